/*
 * Models one run of the driving game as a set of states (MENU, READY, RUNNING, PAUSED, GAMEOVER,
 * HIGHSCORE) that callers move through with ready, start, pause, resume and restart. While the
 * state is RUNNING, each update steps the scroller, the car, the checkpoint and the bonuses in
 * turn. The run ends on a collision, or when the checkpoint has scrolled down and its timer is
 * spent. Ending a run banks the score as coins and picks HIGHSCORE or GAMEOVER against the stored
 * best. The car, scroller and checkpoint are built once and reused across restarts.
 */
package com.zalvevik.GameWorld;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.zalvevik.GameObjects.Bonus;
import com.zalvevik.GameObjects.Car;
import com.zalvevik.GameObjects.Checkpoint;
import com.zalvevik.GameObjects.ScrollHandler;
import com.zalvevik.ZBHelpers.AssetLoader;
import com.zalvevik.ZBHelpers.Constants;
import com.zalvevik.ZBHelpers.PrefsLoader;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Holds the game objects and the rules of a run: its states, its score and its end.
 */
public class GameWorld {
    private Car mycar;
    private ScrollHandler scroller;
    private Checkpoint checkpoint;
    /**
     * getBonuses hands out this same list; update drops a bonus once it is no longer visible, and
     * restart empties the list.
     */
    private List<Bonus> bonuses = new ArrayList<Bonus>();
    private int score = 0;
    /**
     * The logical world size comes from Constants and is truncated to whole units.
     */
    private int gameWidth = (int) Constants.WIDTH;
    private int gameHeight = (int) Constants.HEIGHT;
    private GameState currentState;

    public enum GameState {
        MENU, READY, RUNNING, GAMEOVER, HIGHSCORE, PAUSED
    }

    public GameWorld() {
        // The region for the chosen skin is used only to size the car.
        TextureRegion image = AssetLoader.menu_atlas.findRegion(PrefsLoader.getSkin());
        //The player's car must exist before the scroller, which reads it
        mycar = new Car(gameWidth / 2 + 60, gameHeight - 200, image.getRegionWidth(), image.getRegionHeight());
        scroller = new ScrollHandler(this);
        // The checkpoint starts 200 units above the top edge, the same offset resetCheckpoint
        // uses.
        checkpoint = new Checkpoint(0, -200, gameWidth, gameHeight, scroller.getRoad());
        currentState = GameState.MENU;
    }

    public void update(float delta) {
        // Nothing moves in the menu, ready, paused or end states.
        if (!isRunning()) {
            return;
        }
        // Tilt steering applies only where an accelerometer exists, so on desktop this step is
        // skipped.
        if (Gdx.input.isPeripheralAvailable(Input.Peripheral.Accelerometer)) {
            mycar.move(Gdx.input.getAccelerometerX());
        }
        scroller.update(delta);
        mycar.update(delta);
        checkpoint.update(delta);
        // An explicit iterator lets spent bonuses be removed during the walk without a
        // ConcurrentModificationException.
        Iterator<Bonus> iterator = bonuses.iterator();
        while (iterator.hasNext()) {
            Bonus bonus = iterator.next();
            bonus.update();
            if (!bonus.isVisible()) {
                iterator.remove();
            }
        }
        //A crash, or the timer running out before the checkpoint is reached, ends the run
        if (scroller.collides() || (checkpoint.isScrolledDown() && checkpoint.getTimer().timeLeft() <= 0)) {
            endRun();
        }
    }

    private void endRun() {
        AssetLoader.car_drive_normal.stop();
        AssetLoader.high.stop();
        // The whole score of the run is added as coins, whatever the outcome.
        PrefsLoader.addCoins(score);
        // The comparison is made before the new high score is written. A tie with the stored best
        // gives GAMEOVER.
        currentState = score > PrefsLoader.getHighScore() ? GameState.HIGHSCORE : GameState.GAMEOVER;
        PrefsLoader.setHighScore(score);
    }

    private void resetCheckpoint() {
        checkpoint.setLevel(0);
        checkpoint.reset(-200);
    }

    public void addScore(int increment) {
        score += increment;
    }

    public void ready() {
        currentState = GameState.READY;
        Constants.playSound(AssetLoader.start_car);
    }

    public void start() {
        // The checkpoint goes back to level 0 before each run starts.
        resetCheckpoint();
        currentState = GameState.RUNNING;
        Constants.loopSound(AssetLoader.car_drive_normal, 0.3f);
    }

    public void pause() {
        currentState = GameState.PAUSED;
    }

    public void resume() {
        currentState = GameState.RUNNING;
    }

    public void restart() {
        score = 0;
        bonuses.clear();
        scroller.onRestart();
        resetCheckpoint();
        // Restart stops at READY, so start must still be called to resume driving and the engine
        // loop.
        currentState = GameState.READY;
    }

    public boolean isMenu() {
        return currentState == GameState.MENU;
    }

    public boolean isReady() {
        return currentState == GameState.READY;
    }

    public boolean isRunning() {
        return currentState == GameState.RUNNING;
    }

    public boolean isGameOver() {
        return currentState == GameState.GAMEOVER;
    }

    public boolean isHighScore() {
        return currentState == GameState.HIGHSCORE;
    }

    public boolean isPaused() {
        return currentState == GameState.PAUSED;
    }

    public int getGameWidth() {
        return gameWidth;
    }

    public int getMidPointY() {
        // Integer division, so an odd height rounds down.
        return gameHeight / 2;
    }

    public ScrollHandler getScroller() {
        return scroller;
    }

    public Car getMycar() {
        return mycar;
    }

    public Checkpoint getCheckpoint() {
        return checkpoint;
    }

    public List<Bonus> getBonuses() {
        return bonuses;
    }

    public int getScore() {
        return score;
    }
}
