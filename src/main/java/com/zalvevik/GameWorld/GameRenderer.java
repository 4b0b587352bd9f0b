/*
 * Draws each frame of the game world and its overlays into one SpriteBatch, using a y-down 480 x
 * 800 camera. Each render call clears the screen to black and then draws from back to front: the
 * two road pieces, the checkpoint banner, the enemy cars, the player's car, the bonus labels, the
 * HUD, and last the buttons or banners for the world's current state. The world, the
 * InputHandler's buttons and the AssetLoader assets are read fresh on every frame. The renderer
 * itself keeps only the batch, a flipped copy of the player car region and the accumulated run
 * time.
 */
package com.zalvevik.GameWorld;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.zalvevik.GameObjects.Bonus;
import com.zalvevik.GameObjects.Car;
import com.zalvevik.GameObjects.Checkpoint;
import com.zalvevik.GameObjects.EnemyCars;
import com.zalvevik.GameObjects.Road;
import com.zalvevik.GameObjects.ScrollHandler;
import com.zalvevik.ZBHelpers.AssetLoader;
import com.zalvevik.ZBHelpers.Constants;
import com.zalvevik.ZBHelpers.InputHandler;
import com.zalvevik.ZBHelpers.PrefsLoader;
import com.zalvevik.ui.SimpleButton;

/**
 * Draws the game world with a y-down camera of 480 x 800.
 */
public class GameRenderer {
    private GameWorld myWorld;
    private InputHandler input;
    private SpriteBatch batcher;
    /**
     * The font object is shared with AssetLoader, so the scale set in the constructor applies to
     * every other use of AssetLoader.font as well.
     */
    private BitmapFont font = AssetLoader.font;
    private TextureRegion playerCar;
    /**
     * Sum of every delta passed to render; the smoke and explosion animations pick their key frame
     * from this value.
     */
    private float runTime = 0;

    public GameRenderer(GameWorld world, InputHandler input) {
        this.myWorld = world;
        this.input = input;
        OrthographicCamera cam = new OrthographicCamera();
        // With y pointing down, textures and text would appear upside down, which is why the
        // player car region and the font are flipped below.
        cam.setToOrtho(true, Constants.WIDTH, Constants.HEIGHT);
        batcher = new SpriteBatch();
        batcher.setProjectionMatrix(cam.combined);
        //The shop sets the font's scale to (1, 1); the y-down camera needs it flipped
        font.getData().setScale(1, -1);
        // Copies the atlas region for the skin chosen at construction before flipping it, so the
        // atlas's own region stays unflipped; a skin chosen later shows only in a new renderer.
        playerCar = new TextureRegion(AssetLoader.menu_atlas.findRegion(Car.skin));
        playerCar.flip(false, true);
    }

    public void render(float delta) {
        runTime += delta;
        Gdx.gl.glClearColor(0, 0, 0, 1);
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
        ScrollHandler scroller = myWorld.getScroller();
        Car mycar = myWorld.getMycar();
        Checkpoint checkpoint = myWorld.getCheckpoint();

        batcher.begin();
        drawRoad(scroller.getRoad());
        drawRoad(scroller.getSecond_road());
        // The banner is drawn only while the checkpoint is not scrolled down.
        if (!checkpoint.isScrolledDown()) {
            batcher.draw(AssetLoader.checkpoint, checkpoint.getX(), checkpoint.getY());
        }
        // Enemies are drawn before the player car, so the player car covers an enemy wherever the
        // two overlap.
        for (EnemyCars car : scroller.getCars()) {
            TextureRegion image = car.getImage();
            batcher.draw(image, car.getX(), car.getY());
            if (car.isCarCrashed()) {
                // The smoke is stretched to the enemy's own image size, so it covers the whole
                // car.
                batcher.draw(AssetLoader.smoke_animation.getKeyFrame(runTime), car.getX(), car.getY(),
                        image.getRegionWidth(), image.getRegionHeight());
            }
        }
        batcher.draw(playerCar, mycar.getX(), mycar.getY(), mycar.getWidth(), mycar.getHeight());
        if (mycar.isCarCrashed()) {
            // The explosion is grown by 30 px on each side and 10 px above and below; a 40 x 80
            // car at (100, 520) gets a 100 x 100 explosion at (70, 510).
            batcher.draw(AssetLoader.explosion_animation.getKeyFrame(runTime), mycar.getX() - 30,
                    mycar.getY() - 10, mycar.getWidth() + 60, mycar.getHeight() + 20);
        }
        for (Bonus bonus : myWorld.getBonuses()) {
            font.draw(batcher, "+" + bonus.getScore(), bonus.getX(), bonus.getY());
        }
        // The HUD and state overlays come after the world, so they stay on top of cars and
        // bonuses.
        drawHud(checkpoint);
        drawStateButtons();
        batcher.end();
    }

    private void drawRoad(Road road) {
        batcher.draw(AssetLoader.road, road.getX(), road.getY(), road.getWidth(), road.getHeight());
    }

    private void drawHud(Checkpoint checkpoint) {
        batcher.draw(AssetLoader.timer, 10, 10);
        // A timer that has run below zero is shown as 0.
        font.draw(batcher, "" + Math.max(checkpoint.getTimer().timeLeft(), 0), 60, 10);
        font.draw(batcher, "Level " + checkpoint.getLevel(), 10, 60);
        font.draw(batcher, "" + myWorld.getScore(), 300, 10);
        // Draws the player's car texture shrunk to 20 x 40 at the position the checkpoint reports
        // for its car.
        batcher.draw(playerCar, checkpoint.getCarX(), checkpoint.getCarY(), 20, 40);
    }

    /**
     * The states are checked in the order menu, ready, running. Every other state reaches the last
     * branch, where only game over and high score add a banner, while the best score and the over
     * buttons are drawn in each case.
     */
    private void drawStateButtons() {
        if (myWorld.isMenu()) {
            for (SimpleButton button : input.getMenuButtons()) {
                button.draw(batcher);
            }
        } else if (myWorld.isReady()) {
            // Centred horizontally: with a width of 480, the 136-wide banner starts at 240 - 68 =
            // 172.
            batcher.draw(AssetLoader.ready, Constants.WIDTH / 2 - 68, myWorld.getMidPointY() - 14, 136, 28);
        } else if (myWorld.isRunning()) {
            input.getPauseButton().draw(batcher);
        } else {
            if (myWorld.isGameOver()) {
                batcher.draw(AssetLoader.gameOver, Constants.WIDTH / 2 - 92, 250, 184, 28);
            } else if (myWorld.isHighScore()) {
                batcher.draw(AssetLoader.highScore, Constants.WIDTH / 2 - 96, 250, 192, 28);
            }
            font.draw(batcher, "Best " + PrefsLoader.getHighScore(), Constants.WIDTH / 2 - 100, 300);
            for (SimpleButton button : input.getOverButtons()) {
                button.draw(batcher);
            }
        }
    }

    /**
     * Only the batch created here is disposed; the font and textures come from AssetLoader and are
     * left alone.
     */
    public void dispose() {
        batcher.dispose();
    }
}
