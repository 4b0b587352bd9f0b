/*
 * Builds the shop screen: a stage of buttons and a scrolling list of player skins, drawn over a
 * background and the player's coin count. show() sets up the camera, batch and stage, then creates
 * the buttons and the character layout. Each layout builds a new ScrollPane and swaps it in for
 * the previous one. A shared listener reads each top button's integer name to decide what to do.
 * Skin cards buy, select and save skins through PlayerSkin and PrefsLoader.
 */
package com.zalvevik.Screens;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.List;
import com.badlogic.gdx.scenes.scene2d.ui.ScrollPane;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.utils.Align;
import com.badlogic.gdx.utils.viewport.StretchViewport;
import com.zalvevik.GameObjects.PlayerSkin;
import com.zalvevik.ZBHelpers.AssetLoader;
import com.zalvevik.ZBHelpers.Constants;
import com.zalvevik.ZBHelpers.PrefsLoader;

import java.util.ArrayList;

public class ShopScreen implements Screen {

    // Listeners
    private InputListener buttonTouchListener = new InputListener() {
        @Override
        public boolean touchDown(InputEvent event, float x, float y,
                                 int pointer, int button) {
            try {
                Integer.parseInt(event.getListenerActor().getName());
            } catch (Exception e) {
                System.out.println("Exception: " + e.getMessage());
            }
            // Scene2d sends touchUp only to listeners whose touchDown returned true, so this must
            // stay true.
            return true;
        }

        @Override
        public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
            super.touchUp(event, x, y, pointer, button);
            // This parse has no catch, so a button whose name is not an integer string throws
            // here.
            int button_name = Integer.parseInt(event.getListenerActor().getName());

            // The click plays for every release before the switch, including ids that fall through
            // to default.
            Constants.playSound(AssetLoader.click_sound);

            switch (button_name) {
                case BUTTON_BACK:
                    try {
                        // If building or switching to MainScreen throws, the message is printed
                        // and the shop stays shown.
                        Constants.goToScreen(new MainScreen());
                    } catch (Exception e) {
                        System.out.println("Exception: " + e.getMessage());
                    }
                    break;
                case BUTTON_CHARACTER:
                    try {
                        showCharactersLayout();
                    } catch (Exception e) {
                        System.out.println("Exception: " + e.getMessage());
                    }
                    break;
                case BUTTON_POWERS:
                    try {
                        showPowersLayout();
                    } catch (Exception e) {
                        System.out.println("Exception: " + e.getMessage());
                    }
                    break;
                default:
                    break;
            }
        }
    };

    /**
     * These are copied from Constants in show(), so layout code reads them only after show() has
     * run.
     */
    float gameWidth;
    float gameHeight;

    Skin skin = AssetLoader.skin;

    SpriteBatch batcher;
    private Stage stage;

    private OrthographicCamera camera;
    BitmapFont font = new BitmapFont();

    private static final int BUTTON_BACK = 0, BUTTON_CHARACTER = 1, BUTTON_POWERS = 2;
    Button backButton, characterButton, powersButton;

    ScrollPane scrollPane;
    List<Table> scrollList;
    java.util.List<PlayerSkin> skins;
    Label space = new Label("", skin);

    float backgroundX = 0;

    @Override
    public void show() {
        // AssetLoader.font is a shared field, so its scale is set to 1 here before render draws
        // the coin count with it.
        AssetLoader.font.getData().setScale(1, 1);

        gameWidth = Constants.WIDTH;
        gameHeight = Constants.HEIGHT;

        batcher = new SpriteBatch();

        camera = new OrthographicCamera();
        camera.setToOrtho(false, gameWidth, gameHeight);
        // The camera never moves, so the projection is set once here rather than every frame.
        batcher.setProjectionMatrix(camera.combined);

        // The stage works in half the batch's units, stretched to the window, so stage actors
        // appear twice as large as batch drawings of the same size.
        stage = new Stage(new StretchViewport(gameWidth / 2, gameHeight / 2));


        Gdx.input.setInputProcessor(stage);
        // Buttons come first: the layout only removes ScrollPane actors, so the buttons survive
        // later layout switches.
        createButtons();
        showCharactersLayout();
    }

    private void showCharactersLayout() {

        skins = PlayerSkin.getSkins();

        scrollList = new List<Table>(AssetLoader.skin);

        Table innerContainer = new Table();

        // One tick Image is shared by all cards; a scene2d actor has one parent, so adding it to a
        // card moves it there and only one card shows it.
        Image tick = new Image(AssetLoader.menu_atlas.findRegion("tick"));

        for (int i = 0; i < skins.size(); i++) {
            final PlayerSkin pskin = skins.get(i);
            Table rowLayout = new Table(skin);

            Button charButton = new Button(skin, "price_buy");

            // The anonymous subclass keeps this card's button and skin; its actors list collects
            // the price widgets to strip once the skin is bought.
            final charButtonListener listener = new charButtonListener(charButton, pskin) {
                @Override
                public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                    return true;
                }

                @Override
                public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                    // A locked skin tries a purchase: on success the price widgets go, the card
                    // turns into a face card and the buy sound plays; otherwise the lock sound
                    // plays. An unlocked skin just plays the select sound.
                    if (!pskin.isUnclocked()) {
                        pskin.buySkin();

                        if (pskin.isUnclocked()) {
                            // Only actors recorded in the list are removed, namely the price label
                            // and coin icon.
                            for (Actor actor : actors) {
                                charButton.removeActor(actor);
                            }
                            charButton.setStyle(skin.get("character_bg", Button.ButtonStyle.class));

                            charButton = getPlayerSkinTable(charButton, pskin.id);
                            Constants.playSound(AssetLoader.buy_sound);
                        } else {
                            Constants.playSound(AssetLoader.lock_sound);
                        }
                    } else {
                        Constants.playSound(AssetLoader.select_sound);
                    }

                    // This runs after a successful purchase as well, so buying a skin also selects
                    // and saves it.
                    if (pskin.isUnclocked()) {
                        charButton.add(tick).bottom().right();
                        PrefsLoader.saveSkin(pskin.getId());
                    }
                }
            };
            charButton.addListener(listener);
            charButton.align(Align.top);
            charButton.padTop(35);

            // A locked card shows the price and coin on one row and the score multiplier on the
            // next.
            if (!pskin.isUnclocked()) {
                Image icon = new Image(AssetLoader.menu_atlas.findRegion("coin"));
                Label priceLabel = new Label(skins.get(i).getPrice() + "", skin);
                Label multiplier = new Label(skins.get(i).multiplier + "x SCORE", skin);
                priceLabel.setFontScale(1);

                charButton.add(priceLabel).bottom();
                charButton.add(icon).height(15).width(20);
                charButton.row();
                charButton.add(multiplier).bottom();
                listener.actors.add(priceLabel);
                listener.actors.add(icon);

                rowLayout.add(charButton).top().height(170).width(150).pad(20);
            } else {
                // An unlocked card shows the skin's face on the character_bg style.
                charButton = getPlayerSkinTable(charButton, pskin.id);
                charButton.setStyle(skin.get("character_bg", Button.ButtonStyle.class));

                // The tick marks the saved skin; ids are compared ignoring case.
                if (pskin.getId().equalsIgnoreCase(PrefsLoader.getSkin())) {
                    charButton.add(tick).bottom().right();
                }

                rowLayout.add(charButton).top().height(170).width(150).pad(20);
            }

            // Each row holds a single card, so the list scrolls through one skin per row.
            innerContainer.add(rowLayout).pad(2, 0, 2, 0).expandX().top().fillX();

            innerContainer.row();
        }

        scrollPane = new ScrollPane(innerContainer);
        // The pane is half the game width wide, and its left edge sits a quarter across minus 20;
        // with gameWidth 480 that gives a width of 240 at x 100.
        scrollPane.setBounds(0, 0, gameWidth / 2, gameHeight - 100);
        scrollPane.setSmoothScrolling(true);

        scrollPane.setPosition(gameWidth / 4 - 20, 20);
        // Transform must be on for setScale to affect how the pane and its children are drawn.
        scrollPane.setTransform(true);
        scrollPane.setScale(Constants.SCALE);

        // Removing the old pane stops layouts from piling up when the player switches tabs; other
        // actors are kept.
        for (Actor actor : stage.getActors()) {
            if (actor instanceof ScrollPane) {
                actor.remove();
            }
        }
        stage.addActor(scrollPane);
    }

    /**
     * Adds the face drawable named by id across three columns, then a spacer cell, the background
     * and padding, and returns the same button so callers can reassign it. Skin.getDrawable throws
     * if the skin has no drawable with that name.
     */
    private Button getPlayerSkinTable(Button table, String id) {
        Image face = new Image(skin.getDrawable(id));
        table.add(face).colspan(3).expand().row();

        table.add(space).width(20);
        table.setBackground(skin.getDrawable("character_bg"));
        table.pad(20);

        return table;
    }

    /**
     * Builds an empty powers pane with table debug lines drawn, and replaces the current pane with
     * it.
     */
    private void showPowersLayout() {
        scrollList = new List<Table>(AssetLoader.skin);
        Table innerContainer = new Table();

        scrollPane = new ScrollPane(innerContainer);
        scrollPane.setDebug(true, true);
        scrollPane.setBounds(0, 0, gameWidth + 120, gameHeight + 100);
        scrollPane.setSmoothScrolling(true);

        scrollPane.setTransform(true);
        scrollPane.setScale(Constants.SCALE);

        for (Actor actor : stage.getActors()) {
            if (actor instanceof ScrollPane) {
                actor.remove();
            }
        }
        stage.addActor(scrollPane);
    }

    /**
     * Each button is named with its id for the shared listener, scaled, and placed down the left
     * edge. The y values subtract one, two and three scaled heights plus 10, 30 and 40 of spacing.
     */
    private void createButtons() {

        backButton = new Button(skin, "back");
        backButton.setName(Integer.toString(BUTTON_BACK));
        backButton.setTransform(true);
        backButton.setScale(Constants.SCALE);
        backButton.setPosition(20, gameHeight * Constants.SCALE - backButton.getHeight() * Constants.SCALE - 10);
        backButton.addListener(buttonTouchListener);
        stage.addActor(backButton);

        powersButton = new Button(skin, "back");
        powersButton.setName(Integer.toString(BUTTON_POWERS));
        powersButton.setTransform(true);
        powersButton.setScale(Constants.SCALE);
        powersButton.setPosition(20, gameHeight * Constants.SCALE - powersButton.getHeight() * Constants.SCALE - powersButton.getHeight() * Constants.SCALE - 30);
        powersButton.addListener(buttonTouchListener);

        characterButton = new Button(skin, "back");
        characterButton.setName(Integer.toString(BUTTON_CHARACTER));
        characterButton.setTransform(true);
        characterButton.setScale(Constants.SCALE);
        characterButton.setPosition(20, gameHeight * Constants.SCALE - characterButton.getHeight() * Constants.SCALE - 2 * characterButton.getHeight() * Constants.SCALE - 40);
        characterButton.addListener(buttonTouchListener);
    }

    @Override
    public void render(float delta) {
        Gdx.gl.glClearColor(1, 1, 1, 1);
        Gdx.gl.glBlendFunc(GL20.GL_SRC_ALPHA, GL20.GL_ONE_MINUS_SRC_ALPHA);
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);

        // Sprite Batch - Start
        batcher.begin();

        // The batch draws in full game units through the camera, starting at the bottom-left
        // corner.
        batcher.draw(AssetLoader.bg_texture, 0, 0);

        //draw coins
        batcher.draw(AssetLoader.menu_atlas.findRegion("coin"), 130, gameHeight - 60);
        AssetLoader.font.setColor(Color.BLACK);
        // The color is set to black for the count, then reset to white, because the font is
        // shared.
        AssetLoader.font.draw(batcher, " " + PrefsLoader.getCoins(), 170, 765);
        AssetLoader.font.setColor(Color.WHITE);

        batcher.end();
        // Sprite Batch - End


        stage.act(delta);
        stage.draw();
    }

    @Override
    public void resize(int width, int height) {
    }

    @Override
    public void pause() {
    }

    @Override
    public void resume() {
    }

    @Override
    public void hide() {
    }

    @Override
    public void dispose() {
        // Disposing the stage also releases the batch it created.
        stage.dispose();
    }

    /**
     * Holds the card's button, its skin and the price widgets to remove; the touch handling comes
     * from the anonymous subclasses in showCharactersLayout.
     */
    private class charButtonListener extends InputListener {

        public java.util.List<Actor> actors = new ArrayList<Actor>();
        PlayerSkin pskin;
        Button charButton;

        public charButtonListener(Button charButton, PlayerSkin pskin) {
            this.pskin = pskin;
            this.charButton = charButton;
        }

    }
}
