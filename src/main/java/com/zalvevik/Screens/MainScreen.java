/*
 * Builds and runs the main menu. The constructor hides ads, sizes a camera to Constants.WIDTH and
 * HEIGHT for the sprite batch and shape renderer, and makes a scene2d Stage the input processor.
 * It then lays out skin-styled buttons and starts the menu music. Every button shares one
 * listener, which reads the button's name back as an integer id and switches on it to toggle sound
 * or music, open a web page, call a platform hook through MainGame.listenerManager, or move to
 * another screen. Sound and music each have an on and an off button stacked at one spot, and
 * setSound and setMusic keep one of each pair visible while storing the flag in Constants and
 * PrefsLoader.
 */
package com.zalvevik.Screens;

import com.badlogic.gdx.Application;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.glutils.ShapeRenderer;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.utils.viewport.StretchViewport;
import com.zalvevik.ZBHelpers.AssetLoader;
import com.zalvevik.ZBHelpers.Constants;
import com.zalvevik.ZBHelpers.PrefsLoader;
import com.zalvevik.ads.AdsManager;
import com.zalvevik.drivesafe.MainGame;
import com.zalvevik.managers.ListenerManager;

import java.util.ArrayList;
import java.util.List;

public class MainScreen implements Screen {

    /**
     * Static, so each new MainScreen overwrites it, and getStage returns whichever stage was built
     * last.
     */
    public static Stage stage;
    private Skin skin = AssetLoader.skin;
    Button playButton, soundOffButton, musicOffButton, soundButton, musicButton, rateButton, shareButton, removeAdsButton, likeButton, leaderButton, gameCenterButton;
    /**
     * These ids are written into button names and matched by the switch in the listener, so each
     * value must stay distinct.
     */
    private final int BUTTON_RATE = 0, BUTTON_SOUND = 1, BUTTON_SOUNDOFF = 2, BUTTON_MUSICOFF = 3, BUTTON_SHARE = 4, BUTTON_MUSIC = 6, BUTTON_PLAY = 7,
            BUTTON_LIKE = 9, BUTTON_LEADER = 11, BUTTON_MAP_STORE = 13, BUTTON_GAME_CENTER = 14, BUTTON_OPTIONS = 15;
    private Button optionsButton;
    AdsManager adsManager = new AdsManager();
    /**
     * Filled at the end of createButtons and walked by setAllButtonsVisibility.
     */
    List<Button> buttons = new ArrayList<>();

    ShapeRenderer shapeRenderer;
    SpriteBatch batcher;
    float gameWidth;
    float gameHeight;
    int midPointY;
    private OrthographicCamera camera;

    private boolean isMapUnclicked = false;
    private boolean isNewsUnClicked = true;

    // Each button's name holds its BUTTON_* id, which selects the action on release
    private InputListener buttonTouchListener = new InputListener() {
        @Override
        public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
            Constants.playSound(AssetLoader.click_sound);
            // Returning true claims the touch, which scene2d requires before it will deliver
            // touchUp to this listener.
            Integer.parseInt(event.getListenerActor().getName());
            return true;
        }

        @Override
        public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
            super.touchUp(event, x, y, pointer, button);

            // The listener actor is the button the listener was added to, so its name is the id
            // set with Integer.toString; an unnamed actor carrying this listener would make
            // parseInt throw NumberFormatException.
            int button_name = Integer.parseInt(event.getListenerActor().getName());
            switch (button_name) {
                case BUTTON_RATE:
                    // Picks the review page by platform, using the iOS page on iOS and the Android
                    // store page everywhere else.
                    if (Gdx.app.getType() == Application.ApplicationType.iOS) {
                        Gdx.net.openURI("https://userpub.itunes.apple.com/WebObjects/MZUserPublishing.woa/wa/addUserReview?id=YOUR_APP_ID&type=Purple+Software");
                    } else {
                        Gdx.net.openURI("https://play.google.com/store/apps/details?id=YOUR_APP_ID");
                    }
                    System.out.println("Rate");
                    break;
                // A visible sound button means sound is on, so pressing it turns sound off and
                // shows the off button in the same spot.
                case BUTTON_SOUND:
                    setSound(false);
                    break;
                case BUTTON_SOUNDOFF:
                    setSound(true);
                    break;
                case BUTTON_MUSICOFF:
                    setMusic(true);
                    break;
                case BUTTON_SHARE:
                    MainGame.listenerManager.call(ListenerManager.ListenerType.SHARE);
                    break;
                case BUTTON_MUSIC:
                    setMusic(false);
                    break;
                case BUTTON_PLAY:
                    Constants.goToScreen(new GameScreen());
                    break;
                case BUTTON_LIKE:
                    System.out.println("like page!");
                    Gdx.net.openURI("https://www.facebook.com/examplestudio");
                    break;
                case BUTTON_LEADER:
                    MainGame.listenerManager.call(ListenerManager.ListenerType.LEADERBOARDS);
                    break;
                case BUTTON_GAME_CENTER:
                    MainGame.listenerManager.call(ListenerManager.ListenerType.LEADERBOARDS);
                    break;
                case BUTTON_OPTIONS:
                    Constants.goToScreen(new ShopScreen());
                    break;
                case BUTTON_MAP_STORE:
                    isMapUnclicked = false;
                    break;
            }
        }
    };


    public MainScreen() {
        MainGame.listenerManager.call(ListenerManager.ListenerType.HIDEAD);

        gameWidth = Constants.WIDTH;
        gameHeight = Constants.HEIGHT;
        // Truncated toward zero, so a height of 801 gives 400.
        midPointY = (int) (gameHeight / 2);
        camera = new OrthographicCamera();
        // A yDown of false puts the origin at the bottom left with y growing upward.
        camera.setToOrtho(false, gameWidth, gameHeight);
        shapeRenderer = new ShapeRenderer();
        shapeRenderer.setProjectionMatrix(camera.combined);
        batcher = new SpriteBatch();
        batcher.setProjectionMatrix(camera.combined);

        // The stage works in a space half the game size, stretched to fill the screen, so stage
        // coordinates are half of camera coordinates.
        stage = new Stage(new StretchViewport(gameWidth / 2, gameHeight / 2));
        // Touches reach the buttons only while this stage is the input processor.
        Gdx.input.setInputProcessor(stage);

        createButtons();

        Constants.playMusic(AssetLoader.menuMusic, 1);
        AdsManager.requestAd();
    }

    /**
     * Combines the style lookup with the id naming that the listener relies on.
     */
    private Button createButton(String name, int buttonId) {
        Button button = new Button(skin, name);
        button.setName(Integer.toString(buttonId));
        return button;
    }


    private void createButtons() {
        likeButton = new Button(skin, "like");
        leaderButton = new Button(skin, "leaderboards");
        soundButton = new Button(skin, "sound");
        musicButton = new Button(skin, "music");
        soundOffButton = new Button(skin, "sound_off");
        musicOffButton = new Button(skin, "music_off");
        shareButton = new Button(skin, "share");
        rateButton = new Button(skin, "rate");
        removeAdsButton = new Button(skin, "rate");
        gameCenterButton = new Button(skin, "rate");
        optionsButton = new Button(skin, "levels");
        // For example, with gameWidth 480 and SCALE 0.5 this is -480*0.5/4+15 = -45.
        float xShift = -gameWidth * Constants.SCALE / 4 + 15;
        playButton = new Button(skin, "play");
        // With the numbers above and a play button 200 wide, x = 240 - 45 - (200*0.5 + 40) = 55.
        playButton.setPosition(gameWidth * Constants.SCALE + xShift - (((playButton.getWidth() * Constants.SCALE) + 40)), midPointY * Constants.SCALE - ((playButton.getHeight() * Constants.SCALE) / 2) + 20);
        // Uses the play button's size, so options shares its x and sits 70 units lower, from +20
        // versus -50.
        optionsButton.setPosition(gameWidth * Constants.SCALE + xShift - (((playButton.getWidth() * Constants.SCALE) + 40)), midPointY * Constants.SCALE - ((playButton.getHeight() * Constants.SCALE) / 2) - 50);

        optionsButton.setName(Integer.toString(BUTTON_OPTIONS));
        leaderButton.setName(Integer.toString(BUTTON_LEADER));
        playButton.setName(Integer.toString(BUTTON_PLAY));
        soundButton.setName(Integer.toString(BUTTON_SOUND));
        soundOffButton.setName(Integer.toString(BUTTON_SOUNDOFF));
        musicButton.setName(Integer.toString(BUTTON_MUSIC));
        likeButton.setName(Integer.toString(BUTTON_LIKE));
        musicOffButton.setName(Integer.toString(BUTTON_MUSICOFF));
        gameCenterButton.setName(Integer.toString(BUTTON_GAME_CENTER));
        rateButton.setName(Integer.toString(BUTTON_RATE));
        shareButton.setName(Integer.toString(BUTTON_SHARE));

        // Button is a group, and groups draw with scale only when transform is on; without it
        // setScale would leave the drawing unchanged.
        playButton.setTransform(true);
        playButton.setScale(Constants.SCALE);

        optionsButton.setTransform(true);
        optionsButton.setScale(Constants.SCALE);

        leaderButton.setTransform(true);
        leaderButton.setScale(Constants.SCALE);

        soundButton.setTransform(true);
        soundButton.setScale(Constants.SCALE);

        musicButton.setTransform(true);
        musicButton.setScale(Constants.SCALE);

        musicOffButton.setTransform(true);
        musicOffButton.setScale(Constants.SCALE);

        likeButton.setTransform(true);
        likeButton.setScale(Constants.SCALE);

        soundOffButton.setTransform(true);
        soundOffButton.setScale(Constants.SCALE);

        shareButton.setTransform(true);
        shareButton.setScale(Constants.SCALE);

        rateButton.setTransform(true);
        rateButton.setScale(Constants.SCALE);

        removeAdsButton.setTransform(true);
        removeAdsButton.setScale(Constants.SCALE);

        gameCenterButton.setTransform(true);
        gameCenterButton.setScale(Constants.SCALE);


        // The bottom row sits 10 units above the bottom edge and is shifted 60 units left.
        float roundYShift = 10, roundXShift = -60;
        if (Gdx.app.getType() == Application.ApplicationType.iOS) {
            likeButton.setPosition(220 + roundXShift + Constants.SCALE * 65, 0 + roundYShift);
        } else {
            likeButton.setPosition(220 + roundXShift + Constants.SCALE * 65, 0 + roundYShift);

        }

        // The y value leaves a 10-unit margin from the top for a button 70 units tall at this
        // scale.
        gameCenterButton.setPosition(10, gameHeight * Constants.SCALE - 10 - 70 * (Constants.SCALE));
        removeAdsButton.setPosition(10, gameHeight * Constants.SCALE - 10 - 70 * (Constants.SCALE));

        leaderButton.setPosition(160 + Constants.SCALE * 65, gameHeight * Constants.SCALE - 10 - Constants.SCALE * 65);
        // Each on and off pair shares one position, so only the visible member of a pair can be
        // seen.
        soundButton.setPosition(175 + roundXShift + Constants.SCALE * 65, 0 + roundYShift);
        soundOffButton.setPosition(175 + roundXShift + Constants.SCALE * 65, 0 + roundYShift);
        musicButton.setPosition(130 + roundXShift + Constants.SCALE * 65, 0 + roundYShift);
        musicOffButton.setPosition(130 + roundXShift + Constants.SCALE * 65, 0 + roundYShift);
        rateButton.setPosition(75 + roundXShift, 0 + roundYShift);
        shareButton.setPosition(85 + roundXShift + Constants.SCALE * 65, 0 + roundYShift);


        optionsButton.addListener(buttonTouchListener);
        leaderButton.addListener(buttonTouchListener);
        playButton.addListener(buttonTouchListener);
        likeButton.addListener(buttonTouchListener);
        musicButton.addListener(buttonTouchListener);
        soundButton.addListener(buttonTouchListener);
        removeAdsButton.addListener(buttonTouchListener);
        rateButton.addListener(buttonTouchListener);
        shareButton.addListener(buttonTouchListener);
        gameCenterButton.addListener(buttonTouchListener);
        soundOffButton.addListener(buttonTouchListener);
        musicOffButton.addListener(buttonTouchListener);


        // The game center button joins the stage on every platform except Android.
        if (Gdx.app.getType() != Application.ApplicationType.Android) {
            stage.addActor(gameCenterButton);
        }

        stage.addActor(playButton);
        stage.addActor(leaderButton);
        if (Gdx.app.getType() == Application.ApplicationType.Android) {

        }
        stage.addActor(optionsButton);

        stage.addActor(likeButton);
        stage.addActor(soundOffButton);
        stage.addActor(musicOffButton);
        stage.addActor(musicButton);
        stage.addActor(soundButton);

        stage.addActor(rateButton);
        stage.addActor(shareButton);

        // Runs after every button exists, because both methods toggle visibility; setMusic(true)
        // also starts menu music at 0.3, and the constructor then calls playMusic again with
        // volume 1.
        setSound(PrefsLoader.getSound());
        setMusic(PrefsLoader.getMusic());


        buttons.add(optionsButton);
        buttons.add(playButton);
        buttons.add(leaderButton);
        buttons.add(soundButton);
        buttons.add(musicButton);
        buttons.add(soundOffButton);
        buttons.add(musicOffButton);
        buttons.add(shareButton);
        buttons.add(rateButton);
        buttons.add(removeAdsButton);
        buttons.add(gameCenterButton);
        buttons.add(likeButton);

    }

    @Override
    public void render(float delta) {

        // Each frame clears to black, draws the background and title, then the ads and the stage
        // on top.
        Gdx.gl.glClearColor(0, 0, 0, 1);
        Gdx.gl.glBlendFunc(GL20.GL_SRC_ALPHA,
                GL20.GL_ONE_MINUS_SRC_ALPHA);
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
        batcher.begin();
        // A half-alpha tint dims the background. It is reset to 1 before the title so the title is
        // not dimmed too.
        batcher.setColor(1, 1, 1, 0.5f);
        batcher.draw(AssetLoader.bg_texture, 0, 0);
        batcher.setColor(1, 1, 1, 1f);
        // Doubling converts the play button's stage coordinates into camera coordinates, so the
        // title follows the play button; a stage x of 100 gives a title x of 190.
        batcher.draw(AssetLoader.menu_atlas.findRegion("name"), (playButton.getX() * 2) - 10, (playButton.getY() * 2) + 250);
        batcher.end();
        adsManager.draw(batcher, shapeRenderer);
        stage.draw();

        // Checked every frame, so the button hides as soon as ads become disabled during the
        // session.
        if (Constants.isAdsDisabled) {
            removeAdsButton.setVisible(false);
        }

        // Updates the ads state before the second draw of the frame.
        adsManager.update();

        adsManager.draw(batcher, shapeRenderer);
    }

    /**
     * Writes the flag to Constants for playback and to PrefsLoader for persistence, then shows the
     * button matching the new state.
     */
    private void setSound(boolean on) {
        Constants.isSoundOn = on;
        PrefsLoader.setSound(on);
        if (on) {
            soundButton.setVisible(true);
            soundOffButton.setVisible(false);
        } else {
            soundButton.setVisible(false);
            soundOffButton.setVisible(true);
        }
    }

    /**
     * Besides swapping the visible button, turning music off stops menu music only if it is
     * playing, and turning it on plays it at volume 0.3.
     */
    private void setMusic(boolean on) {
        Constants.isMusicOn = on;
        PrefsLoader.setMusic(on);
        if (on) {
            musicButton.setVisible(true);
            musicOffButton.setVisible(false);
        } else {
            musicButton.setVisible(false);
            musicOffButton.setVisible(true);
        }
        if (!on) {
            if (AssetLoader.menuMusic.isPlaying()) AssetLoader.menuMusic.stop();
        } else {
            Constants.playMusic(AssetLoader.menuMusic, 0.3f);
        }
    }

    @Override
    public void resize(int width, int height) {

    }

    @Override
    public void show() {

    }

    @Override
    public void hide() {
        // The stage is disposed on hide, so this screen cannot be shown again and a new MainScreen
        // must be built instead.
        dispose();
    }

    @Override
    public void pause() {

    }

    @Override
    public void resume() {

    }

    @Override
    public void dispose() {
        // Only the stage is released here.
        stage.dispose();
    }

    public Stage getStage() {
        return stage;
    }

    /**
     * Affects every button added to the list in createButtons.
     */
    public void setAllButtonsVisibility(boolean visibility) {
        for (Button button : buttons) {
            button.setVisible(visibility);
        }
    }

    /**
     * Hides all buttons and then reveals each of the twelve by name, so every button ends visible,
     * including both members of the sound and music pairs.
     */
    public void showOnlyMenuButtons() {
        setAllButtonsVisibility(false);
        playButton.setVisible(true);
        soundOffButton.setVisible(true);
        musicOffButton.setVisible(true);
        musicButton.setVisible(true);
        soundButton.setVisible(true);
        rateButton.setVisible(true);
        shareButton.setVisible(true);
        gameCenterButton.setVisible(true);
        removeAdsButton.setVisible(true);
        likeButton.setVisible(true);
        optionsButton.setVisible(true);
        leaderButton.setVisible(true);
    }

}
