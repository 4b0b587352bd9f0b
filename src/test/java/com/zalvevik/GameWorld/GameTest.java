/*
 * Plays the game through an InputHandler, the way the game screen connects it to a world, with
 * taps, touches and keys at screen positions. A fresh world is built before each test, and the
 * helpers start a run, line an enemy car up with the player's car and force a crash. The tests
 * check speed and steering controls, scoring and bonuses, how a run ends with coins and high
 * score, the pause and over buttons, the platform calls they reach, and that the renderer draws
 * each state.
 */
package com.zalvevik.GameWorld;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.zalvevik.GameObjects.Car;
import com.zalvevik.GameObjects.EnemyCars;
import com.zalvevik.GameObjects.Road;
import com.zalvevik.GdxTestSupport;
import com.zalvevik.Screens.MainScreen;
import com.zalvevik.ZBHelpers.InputHandler;
import com.zalvevik.ZBHelpers.PrefsLoader;
import com.zalvevik.managers.ListenerManager.ListenerType;
import org.junit.Before;
import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.mockito.Mockito.when;

/**
 * The game as GameScreen joins it: a world, and an InputHandler on a 480 x 800 screen.
 */
public class GameTest extends GdxTestSupport {
    /**
     * Rebuilt before every test, so no state carries over apart from what GdxTestSupport resets.
     */
    private GameWorld world;
    private InputHandler input;
    private Car mycar;

    @Before
    public void newGame() {
        world = new GameWorld();
        input = new InputHandler(world, 1, 1);
        mycar = world.getMycar();
    }

    /**
     * A tap is a touch down and a touch up at the same point, as one finger would make.
     */
    private void tap(int x, int y) {
        input.touchDown(x, y, 0, 0);
        input.touchUp(x, y, 0, 0);
    }

    /**
     * The first tap hits the play button and makes the world ready; any second tap then starts the
     * run.
     */
    private void startRun() {
        tap(240, 475); //the play button
        assertTrue(world.isReady());
        tap(240, 300);
        assertTrue(world.isRunning());
    }

    //Puts an enemy car level with the player's: beside it, or on it
    private EnemyCars placeCar(boolean beside) {
        // Always uses the third enemy car. It is placed 10 px above the player's car at the
        // current road speed.
        EnemyCars car = world.getScroller().getCars()[2];
        car.reset(mycar.getY() - 10, 0, (int) world.getScroller().getRoad().getSpeedY());
        // Beside means the player's car starts 4 px to the right of the enemy's image; otherwise
        // both cars share the same x and overlap.
        mycar.setX(beside ? car.getX() + car.getImage().getRegionWidth() + 4 : car.getX());
        return car;
    }

    private void frames(int count, float delta) {
        for (int i = 0; i < count; i++) {
            world.update(delta);
        }
    }

    private void crash() {
        placeCar(false);
        // A very short update lets the world see the overlap without moving anything far.
        world.update(0.001f);
    }

    @Test
    public void playMakesTheGameReadyAndATouchStartsTheRun() {
        assertTrue(world.isMenu());
        startRun();
        assertEquals(1, world.getCheckpoint().getLevel());
        assertEquals(30, world.getCheckpoint().getTimer().timeLeft());
    }

    @Test
    public void touchingTheRightHalfSpeedsUpAndTheLeftHalfBrakes() {
        startRun();
        Road road = world.getScroller().getRoad();
        world.update(0.01f);
        float cruising = road.getSpeedY();
        // x 400 is in the right half of a 480-wide screen and x 100 in the left half; releasing
        // both touches leaves only the Normal state in the list.
        input.touchDown(400, 600, 0, 0);
        frames(30, 0.05f);
        assertTrue(road.getSpeedY() > cruising);
        input.touchUp(400, 600, 0, 0);
        input.touchDown(100, 600, 0, 0);
        frames(10, 0.01f);
        assertTrue(road.getSpeedY() < cruising);
        input.touchUp(100, 600, 0, 0);
        assertEquals(Car.SpeedState.Normal, world.getScroller().getSpeedStates().get(0));
        assertEquals(1, world.getScroller().getSpeedStates().size());
    }

    @Test
    public void upAndDownKeysSpeedUpAndBrake() {
        startRun();
        input.keyDown(Input.Keys.UP);
        assertEquals(Car.SpeedState.SpeedUp, lastSpeedState());
        input.keyUp(Input.Keys.UP);
        input.keyDown(Input.Keys.DOWN);
        assertEquals(Car.SpeedState.Breaks, lastSpeedState());
        input.keyUp(Input.Keys.DOWN);
        assertEquals(Car.SpeedState.Normal, lastSpeedState());
    }

    private Car.SpeedState lastSpeedState() {
        return world.getScroller().getSpeedStates().get(world.getScroller().getSpeedStates().size() - 1);
    }

    @Test
    public void leftAndRightSteerAndTheCarStaysOnTheRoad() {
        startRun();
        float x = mycar.getX();
        input.keyDown(Input.Keys.LEFT);
        world.update(0.1f);
        assertTrue(mycar.getX() < x);
        input.keyUp(Input.Keys.LEFT);
        x = mycar.getX();
        world.update(0.1f);
        // Once the key is released, the car keeps its x over the next update.
        assertEquals(x, mycar.getX(), 0.001f);
        input.keyDown(Input.Keys.RIGHT);
        frames(100, 0.05f);
        // After five seconds of steering right, the car stays within the right road limit of 370
        // plus a 10 px margin.
        assertTrue(mycar.getX() <= 480 - 480 * 23 / 100 + 10);
    }

    @Test
    public void tiltingSteersWhereThereIsAnAccelerometer() {
        startRun();
        // Gdx.input is the Mockito mock from GdxTestSupport, so its accelerometer can be stubbed
        // here. A tilt of -2 moves the car to the right.
        when(Gdx.input.isPeripheralAvailable(Input.Peripheral.Accelerometer)).thenReturn(true);
        when(Gdx.input.getAccelerometerX()).thenReturn(-2f);
        try {
            float x = mycar.getX();
            world.update(0.1f);
            assertTrue(mycar.getX() > x);
        } finally {
            // Switches the accelerometer off again even if the check fails, so later tests do not
            // steer by tilt.
            when(Gdx.input.isPeripheralAvailable(Input.Peripheral.Accelerometer)).thenReturn(false);
        }
    }

    @Test
    public void overtakingScoresTheSkinsMultiplierAndShowsIt() {
        startRun();
        placeCar(true);
        world.update(0.001f);
        assertTrue(world.isRunning());
        // With fresh preferences, the default skin makes one overtake worth 10 points, and that 10
        // is shown as a bonus.
        assertEquals(10, world.getScore());
        assertEquals(1, world.getBonuses().size());
        assertEquals(10, world.getBonuses().get(0).getScore());
        // 40 frames of 1 ms are enough for the bonus label to expire.
        frames(40, 0.001f);
        assertTrue(world.getBonuses().isEmpty());
    }

    @Test
    public void aCrashEndsTheRunAndAddsTheScoreToTheCoins() {
        startRun();
        // The 25 points make the first run's score exceed the empty stored high score, which leads
        // to the high-score state.
        world.addScore(25);
        crash();
        int score = world.getScore();
        assertTrue(mycar.isCarCrashed());
        assertTrue(world.isHighScore());
        assertEquals(score, PrefsLoader.getCoins());
        assertEquals(score, PrefsLoader.getHighScore());

        // The restart button returns the world to ready with the score set back to 0.
        tap(240, 530); //restart
        assertTrue(world.isReady());
        assertEquals(0, world.getScore());
        tap(240, 300);
        // An immediate crash scores less than the first run, so the game ends as game over. The
        // coins add up both runs while the high score keeps the first run's score.
        crash();
        assertTrue(world.getScore() < score);
        assertTrue(world.isGameOver());
        assertEquals(score + world.getScore(), PrefsLoader.getCoins());
        assertEquals(score, PrefsLoader.getHighScore());
    }

    @Test
    public void thePauseButtonPausesAndTheRestartButtonResumes() {
        startRun();
        // The pause button sits at the top right; in the paused state, the restart button position
        // resumes the run.
        tap(435, 125);
        assertTrue(world.isPaused());
        tap(240, 530);
        assertTrue(world.isRunning());
    }

    @Test
    public void afterARunTheButtonsReachLeaderboardsShareUploadAndTheMenu() {
        startRun();
        crash();
        // The left and right over buttons and the top button each reach one platform service,
        // counted by GdxTestSupport.
        tap(140, 530);
        tap(335, 530);
        tap(240, 66);
        assertEquals(1, calls(ListenerType.LEADERBOARDS));
        assertEquals(1, calls(ListenerType.SHARE));
        assertEquals(1, calls(ListenerType.LOGIN));
        // The screen is cleared first, so a MainScreen afterwards can only come from the menu
        // button.
        game.setScreen(null);
        tap(240, 610);
        assertTrue(game.getScreen() instanceof MainScreen);
    }

    @Test
    public void theTimerRunningOutEndsTheRun() {
        startRun();
        world.getCheckpoint().getTimer().setTimer(0);
        world.update(0.001f);
        // When the timer runs out, the run ends without marking the car as crashed.
        assertTrue(world.isHighScore() || world.isGameOver());
        assertFalse(mycar.isCarCrashed());
    }

    @Test
    public void theRendererDrawsEveryState() {
        GameRenderer renderer = new GameRenderer(world, input);
        // Renders the menu, a running game and the end of a run against the mocked GL; the test
        // passes as long as drawing does not throw.
        renderer.render(0.1f);
        startRun();
        renderer.render(0.1f);
        crash();
        renderer.render(0.1f);
        assertTrue(world.isHighScore() || world.isGameOver());
    }
}
