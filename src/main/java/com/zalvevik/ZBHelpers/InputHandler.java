/*
 * Turns touches and key presses into game actions, choosing what to do from the current GameWorld
 * state. The constructor takes the scroller, the car and the game width from the world, and places
 * buttons at fixed game coordinates around the vertical mid point. It also gathers those buttons
 * into two lists that other code reads through the getters. Screen coordinates are divided by the
 * scale factors to get game coordinates. touchDown presses buttons and adds speed states to the
 * scroller, while touchUp triggers button actions and removes those states again.
 */
package com.zalvevik.ZBHelpers;

import com.badlogic.gdx.Application;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.InputProcessor;
import com.zalvevik.GameObjects.Car;
import com.zalvevik.GameObjects.ScrollHandler;
import com.zalvevik.GameWorld.GameWorld;
import com.zalvevik.Screens.MainScreen;
import com.zalvevik.drivesafe.MainGame;
import com.zalvevik.managers.ListenerManager;
import com.zalvevik.ui.SimpleButton;

import java.util.ArrayList;
import java.util.List;

/**
 * Class to handle all the touch events like, touchDown, touchUp, keypress.
 */
public class InputHandler implements InputProcessor {

    private GameWorld myWorld;
    private ScrollHandler scroller;
    private Car mycar;
    private int gameWidth;
    /**
     * menuButtons receives the play and score buttons; overButtons receives restart, leaderboards,
     * the optional upload button, share and menu, in that order.
     */
    private List<SimpleButton> menuButtons, overButtons;
    private SimpleButton playButton, pauseButton, scoreButton, leaderBoardsButton, restartButton, shareButton;
    private SimpleButton menuButton, uploadButton;
    /**
     * Screen pixels per game unit on each axis; scaleX and scaleY divide by these, so they must
     * not be zero.
     */
    private float scaleFactorX, scaleFactorY;

    public InputHandler(GameWorld myWorld, float scaleFactorX, float scaleFactorY) {
        this.myWorld = myWorld;
        this.gameWidth = myWorld.getGameWidth();
        // Used only to place buttons vertically relative to the middle of the game area.
        int midPointY = myWorld.getMidPointY();
        this.scroller = myWorld.getScroller();
        this.mycar = myWorld.getMycar();

        this.scaleFactorX = scaleFactorX;
        this.scaleFactorY = scaleFactorY;
        menuButtons = new ArrayList<SimpleButton>();
        overButtons = new ArrayList<SimpleButton>();
        //Initialising all game buttons with state = up
        playButton = new SimpleButton(gameWidth / 2 - 60, midPointY + 50, 120, 50, AssetLoader.playButtonUp, AssetLoader.playButtonDown);
        // The pause button sits at a fixed height rather than relative to the mid point, and it is
        // kept out of both lists.
        pauseButton = new SimpleButton(gameWidth - 60, 100, 30, 50, AssetLoader.menu_atlas.findRegion("pause"), AssetLoader.menu_atlas.findRegion("pause_pressed"));
        // The same region is passed for the up and down images, so this button shows no pressed
        // look.
        scoreButton = new SimpleButton(gameWidth / 2 - 43, midPointY + 140, 65, 65, AssetLoader.leaderboard, AssetLoader.leaderboard);

        leaderBoardsButton = new SimpleButton(gameWidth / 2 - 125, midPointY + 100, 65, 65, AssetLoader.menu_atlas.findRegion("leaderboards"), AssetLoader.menu_atlas.findRegion("leaderboards_pressed"));
        restartButton = new SimpleButton(gameWidth / 2 - 30, midPointY + 100, 65, 65, AssetLoader.menu_atlas.findRegion("restart"), AssetLoader.menu_atlas.findRegion("restart_pressed"));
        shareButton = new SimpleButton(gameWidth / 2 + 65, midPointY + 100, 60, 60, AssetLoader.menu_atlas.findRegion("share"), AssetLoader.menu_atlas.findRegion("share_pressed"));
        menuButton = new SimpleButton(gameWidth / 2 - 30, midPointY + 175, 65, 65, AssetLoader.menu_atlas.findRegion("menu"), AssetLoader.menu_atlas.findRegion("menu_pressed"));
        uploadButton = new SimpleButton(gameWidth / 2 - 93, 50, 186, 32, AssetLoader.upload, AssetLoader.upload);

        //Adding game buttons to array list, to access easily
        menuButtons.add(playButton);
        overButtons.add(restartButton);
        menuButtons.add(scoreButton);
        overButtons.add(leaderBoardsButton);
        // The platform and CurrentMenu are checked once here, so a later change to CurrentMenu
        // does not add or remove the upload button from this list.
        if (Gdx.app.getType() != Application.ApplicationType.iOS && (AssetLoader.CurrentMenu.equalsIgnoreCase("menu")))
            overButtons.add(uploadButton);
        overButtons.add(shareButton);
        overButtons.add(menuButton);

    }

    /**
     * All touch events are handled through this function
     */

    @Override
    public boolean touchDown(int screenX, int screenY, int pointer, int button) {
        // Example: with scaleFactorX 2.0, a touch at screen x 300 becomes game x 150.
        int scaledX = scaleX(screenX);
        int scaledY = scaleY(screenY);

        // Only one of the menu, ready and running branches runs for a given touch.
        if (myWorld.isMenu()) {
            playButton.isTouchDown(scaledX, scaledY);
            scoreButton.isTouchDown(scaledX, scaledY);
        } else if (myWorld.isReady()) {
            AssetLoader.start_car.stop();  //Stop the sound of  car
        } else if (myWorld.isRunning()) {
            pauseButton.isTouchDown(scaledX, scaledY);
            //Touching the right half speeds the car up
            if (scaledX > gameWidth / 2) {
                AssetLoader.car_drive_normal.stop();
                Constants.loopSound(AssetLoader.high, .3f);
                scroller.getSpeedStates().add(Car.SpeedState.SpeedUp);
            } else if (scaledX < (gameWidth / 2)) {
                //Touching the left half brakes
                AssetLoader.car_drive_normal.stop();
                scroller.getSpeedStates().add(Car.SpeedState.Breaks);
            }
        }
        // This is a separate if, not part of the chain above, so the overlay buttons get their
        // pressed look in the game over, high score and paused states.
        if (myWorld.isGameOver() || myWorld.isHighScore() || myWorld.isPaused()) {
            leaderBoardsButton.isTouchDown(scaledX, scaledY);
            restartButton.isTouchDown(scaledX, scaledY);
            menuButton.isTouchDown(scaledX, scaledY);
            shareButton.isTouchDown(scaledX, scaledY);
            // CurrentMenu is checked again on every touch here, unlike the constructor, which
            // checks it once.
            if (AssetLoader.CurrentMenu.equalsIgnoreCase("menu"))
                uploadButton.isTouchDown(scaledX, scaledY);
        }

        // Returning true marks the touch as consumed by this processor.
        return true; // Return true to indicate the event was handled
    }


    //Handles the release of button event
    @Override
    public boolean touchUp(int screenX, int screenY, int pointer, int button) {
        int scaledX = scaleX(screenX);
        int scaledY = scaleY(screenY);

        if (myWorld.isMenu()) {
            if (playButton.isTouchUp(scaledX, scaledY)) {
                myWorld.ready();
            } else if (scoreButton.isTouchUp(scaledX, scaledY)) {
                MainGame.listenerManager.call(ListenerManager.ListenerType.LEADERBOARDS);
            }
        } else if (myWorld.isReady()) {
            // Any release while ready starts the game, wherever the finger is.
            myWorld.start();
        } else if (myWorld.isRunning()) {
            if (pauseButton.isTouchUp(scaledX, scaledY))
                myWorld.pause();
            // The side is judged from the release position, not from where the press landed.
            if (scaledX > gameWidth / 2) {
                AssetLoader.high.stop();
                Constants.loopSound(AssetLoader.car_drive_normal, 0.3f);
                scroller.removeSpeedStateFromList(Car.SpeedState.SpeedUp);
            } else if (scaledX < (gameWidth / 2)) {
                Constants.loopSound(AssetLoader.car_drive_normal, 0.3f);
                scroller.removeSpeedStateFromList(Car.SpeedState.Breaks);
            }
        } else if (myWorld.isGameOver() || myWorld.isHighScore() || myWorld.isPaused()) {
            if (restartButton.isTouchUp(scaledX, scaledY)) {
                // In the paused state the restart button resumes the current run instead of
                // restarting it.
                if (myWorld.isPaused())
                    myWorld.resume();
                else
                    myWorld.restart();
            } else if (leaderBoardsButton.isTouchUp(scaledX, scaledY)) {
                MainGame.listenerManager.call(ListenerManager.ListenerType.LEADERBOARDS);
            } else if (shareButton.isTouchUp(scaledX, scaledY)) {
                MainGame.listenerManager.call(ListenerManager.ListenerType.SHARE);
            } else if (menuButton.isTouchUp(scaledX, scaledY)) {
                Constants.goToScreen(new MainScreen());
            } else if (uploadButton.isTouchUp(scaledX, scaledY)) {
                MainGame.listenerManager.call(ListenerManager.ListenerType.LOGIN);
            }
        }

        // Unlike touchDown, the release is reported as not handled.
        return false;
    }

    //Handles action using keyboard
    @Override
    public boolean keyDown(int keycode) {
        // SPACE first moves the menu to ready, then stops the start sound. It restarts only from
        // game over or high score, not from paused.
        if (keycode == Input.Keys.SPACE) {
            // If we're in the menu screen then start it and wait for the
            // touchdown event to start firing up the game.
            if (myWorld.isMenu())
                myWorld.ready();
            AssetLoader.start_car.stop(); // Stop sound

            if (myWorld.isGameOver() || myWorld.isHighScore()) {
                // Restart the game
                myWorld.restart();
            }
        } else if (keycode == Input.Keys.LEFT) {
            // Steering happens only from the keyboard; touches change speed but never direction.
            mycar.moveLeft();
        } else if (keycode == Input.Keys.RIGHT) {
            mycar.moveRight();
        } else if (keycode == Input.Keys.UP) {
            // Mirrors a right-half touch: it swaps the normal engine loop for the high one and
            // adds SpeedUp.
            AssetLoader.car_drive_normal.stop();
            Constants.loopSound(AssetLoader.high, .3f);
            scroller.getSpeedStates().add(Car.SpeedState.SpeedUp);
        } else if (keycode == Input.Keys.DOWN) {
            AssetLoader.car_drive_normal.stop();
            scroller.getSpeedStates().add(Car.SpeedState.Breaks);
        }
        return false;
    }

    //Handle action using keyboard
    @Override
    public boolean keyUp(int keycode) {
        // Any key release while ready starts the game, before the key itself is examined.
        if (myWorld.isReady())
            myWorld.start();

        if (keycode == Input.Keys.LEFT) {
            // Releasing either arrow returns the car to straight, even if the other arrow is still
            // held.
            mycar.moveStraight();
        } else if (keycode == Input.Keys.RIGHT) {
            mycar.moveStraight();
        } else if (keycode == Input.Keys.UP) {
            // Mirrors a right-half release. The Breaks release further down leaves the high sound
            // alone, as the left-half touch release does.
            AssetLoader.high.stop();
            Constants.loopSound(AssetLoader.car_drive_normal, 0.3f);
            scroller.removeSpeedStateFromList(Car.SpeedState.SpeedUp);
        } else if (keycode == Input.Keys.DOWN) {
            Constants.loopSound(AssetLoader.car_drive_normal, 0.3f);
            scroller.removeSpeedStateFromList(Car.SpeedState.Breaks);
        }
        return false;
    }

    // Methods we won't be using, but need to implement to
    // extend InputProcessor
    @Override
    public boolean keyTyped(char character) {
        return false;
    }

    @Override
    public boolean touchDragged(int screenX, int screenY, int pointer) {
        return false;
    }

    @Override
    public boolean mouseMoved(int screenX, int screenY) {
        return false;
    }

    @Override
    public boolean scrolled(float amountX, float amountY) {
        return false;
    }

    //Scale the X-coordinate of a touch event to game coordinates
    private int scaleX(int screenX) {

        // The float result is cast to int, which truncates toward zero, so 150.9 becomes 150.
        return (int) (screenX / scaleFactorX);
    }

    //Scale the Y-coordinate of a touch event to game coordinates
    private int scaleY(int screenY) {
        return (int) (screenY / scaleFactorY);
    }

    /**
     * The same list object is returned, so callers see, and can change, the list this handler
     * built.
     */
    public List<SimpleButton> getMenuButtons() {
        return menuButtons;
    }

    public SimpleButton getPauseButton() {
        return pauseButton;
    }
    public List<SimpleButton> getOverButtons() {
        return overButtons;
    }

}
