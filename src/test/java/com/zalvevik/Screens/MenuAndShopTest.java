/*
 * Drives the menu and shop screens through their real scene2d stages, finding the menu's buttons
 * by the actor names kept in the constants. The menu tests check the toggles and whether they are
 * remembered after a reopen, as well as the pages and platform services the buttons reach. The
 * shop tests read the skin buttons, the labels and the tick images to check prices, buying,
 * selecting and the lock sound.
 */
package com.zalvevik.Screens;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.zalvevik.GdxTestSupport;
import com.zalvevik.ZBHelpers.AssetLoader;
import com.zalvevik.ZBHelpers.Constants;
import com.zalvevik.ZBHelpers.InputHandler;
import com.zalvevik.ZBHelpers.PrefsLoader;
import com.zalvevik.managers.ListenerManager.ListenerType;
import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.mockito.ArgumentMatchers.anyFloat;
import static org.mockito.ArgumentMatchers.eq;
import static org.mockito.Mockito.clearInvocations;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.spy;
import static org.mockito.Mockito.verify;
import static org.mockito.Mockito.when;

public class MenuAndShopTest extends GdxTestSupport {
    /**
     * These are the actor names on the stages; BACK can share its name with RATE because it is
     * only looked up on the shop stage.
     */
    private static final String RATE = "0", SOUND = "1", SOUND_OFF = "2", MUSIC_OFF = "3", SHARE = "4", MUSIC = "6",
            PLAY = "7", LIKE = "9", LEADER = "11", GAME_CENTER = "14", OPTIONS = "15", BACK = "0";

    //As after a new start: the menu's stage is static, so the screen shown before it is hidden first
    private Stage openMenu() {
        game.setScreen(null);
        Constants.goToScreen(new MainScreen());
        // The stage is read back as the processor that the screen change installed.
        return (Stage) inputProcessor;
    }

    private Stage openShop() {
        openMenu();
        tapMenu(OPTIONS);
        assertTrue(game.getScreen() instanceof ShopScreen);
        game.getScreen().render(0); //lays the skins out
        return (Stage) inputProcessor;
    }

    private void tapMenu(String button) {
        Stage stage = (Stage) inputProcessor;
        tap(stage, stage.getRoot().findActor(button));
    }

    /**
     * Looks the actor up on the stage that currently handles input.
     */
    private boolean visible(String button) {
        return ((Stage) inputProcessor).getRoot().findActor(button).isVisible();
    }

    @Test
    public void playOpensTheGame() {
        openMenu();
        tapMenu(PLAY);
        assertTrue(game.getScreen() instanceof GameScreen);
        assertTrue(inputProcessor instanceof InputHandler);
        // One frame of the game screen must render without throwing.
        game.getScreen().render(1 / 60f);
    }

    @Test
    public void soundButtonTogglesAndIsRemembered() {
        openMenu();
        tapMenu(SOUND);
        assertFalse(Constants.isSoundOn);
        // Turning the sound off swaps which of the two buttons is visible.
        assertFalse(visible(SOUND));
        assertTrue(visible(SOUND_OFF));

        // The reopened menu builds its buttons from the remembered setting.
        openMenu(); //as after a new start
        assertFalse(Constants.isSoundOn);
        assertTrue(visible(SOUND_OFF));
        tapMenu(SOUND_OFF);
        assertTrue(Constants.isSoundOn);
        assertTrue(PrefsLoader.getSound());
    }

    @Test
    public void musicButtonStopsAndStartsTheMusicAndIsRemembered() {
        Music music = AssetLoader.menuMusic;
        // The music is replaced with a mock so play and stop can be checked; the finally block
        // puts the real music back for later tests.
        AssetLoader.menuMusic = mock(Music.class);
        try {
            openMenu();
            // While the music reports that it is playing, the tap stops it; once it reports that
            // it is not, the tap starts it again.
            when(AssetLoader.menuMusic.isPlaying()).thenReturn(true);
            tapMenu(MUSIC);
            verify(AssetLoader.menuMusic).stop();
            assertTrue(visible(MUSIC_OFF));

            openMenu();
            assertFalse(Constants.isMusicOn);
            when(AssetLoader.menuMusic.isPlaying()).thenReturn(false);
            clearInvocations(AssetLoader.menuMusic);
            tapMenu(MUSIC_OFF);
            verify(AssetLoader.menuMusic).play();
            assertTrue(PrefsLoader.getMusic());
        } finally {
            AssetLoader.menuMusic = music;
        }
    }

    @Test
    public void rateAndLikeOpenTheirPages() {
        openMenu();
        tapMenu(RATE);
        tapMenu(LIKE);
        // Both checks go against this test's own Net mock.
        verify(Gdx.net).openURI("https://play.google.com/store/apps/details?id=YOUR_APP_ID");
        verify(Gdx.net).openURI("https://www.facebook.com/examplestudio");
    }

    @Test
    public void shareLeaderboardsAndGameCentreReachThePlatform() {
        openMenu();
        tapMenu(SHARE);
        tapMenu(LEADER);
        tapMenu(GAME_CENTER);
        assertEquals(1, calls(ListenerType.SHARE));
        // The leaderboard and game-centre buttons both reach the leaderboards service, so it
        // counts 2 calls.
        assertEquals(2, calls(ListenerType.LEADERBOARDS));
    }

    @Test
    public void shopListsTheSkinsAndBackReturnsToTheMenu() {
        PrefsLoader.addCoins(15000);
        BitmapFont font = AssetLoader.font;
        // A spy on the font records the coin total that the shop draws.
        AssetLoader.font = spy(font);
        try {
            Stage stage = openShop();
            // Non-empty labels in layout order: the price and multiplier of each of the three
            // skins.
            assertEquals(List.of("0", "10x SCORE", "10000", "20x SCORE", "20000", "30x SCORE"), labels(stage.getRoot()));
            // The coin total is drawn with a leading space.
            verify(AssetLoader.font).draw(org.mockito.ArgumentMatchers.any(Batch.class), eq(" 15000"), anyFloat(), anyFloat());
        } finally {
            AssetLoader.font = font;
        }
        tapMenu(BACK);
        assertTrue(game.getScreen() instanceof MainScreen);
    }

    @Test
    public void buyingWithEnoughCoinsUnlocksSelectsAndCharges() {
        PrefsLoader.addCoins(15000);
        Stage stage = openShop();
        // The second skin costs 10000, so a balance of 15000 leaves 5000.
        Button brown = skinButtons(stage).get(1);
        tap(stage, brown);
        assertEquals(5000, PrefsLoader.getCoins());
        assertEquals("car_brown", PrefsLoader.getSkin());
        assertTrue(PrefsLoader.prefs.getBoolean("car_brown"));
        assertTrue(hasTick(brown));
    }

    @Test
    public void tooFewCoinsPlaysTheLockSoundAndChangesNothing() {
        Sound lock = AssetLoader.lock_sound;
        AssetLoader.lock_sound = mock(Sound.class);
        try {
            // One coin short of the 10000 price: the lock sound plays, while coins, selected skin
            // and tick stay unchanged.
            PrefsLoader.addCoins(9999);
            Stage stage = openShop();
            Button brown = skinButtons(stage).get(1);
            tap(stage, brown);
            verify(AssetLoader.lock_sound).play();
            assertEquals(9999, PrefsLoader.getCoins());
            assertEquals("car_white", PrefsLoader.getSkin());
            assertFalse(hasTick(brown));
        } finally {
            AssetLoader.lock_sound = lock;
        }
    }

    @Test
    public void anUnlockedSkinIsSelectedOnTouch() {
        PrefsLoader.prefs.putBoolean("car_red", true);
        PrefsLoader.prefs.putBoolean("car_white", true);
        Stage stage = openShop();
        List<Button> buttons = skinButtons(stage);
        // The white car is ticked as the selected skin; touching an unlocked skin selects it
        // without charging.
        assertTrue(hasTick(buttons.get(0)));
        tap(stage, buttons.get(2));
        assertEquals("car_red", PrefsLoader.getSkin());
        assertTrue(hasTick(buttons.get(2)));
        assertEquals(0, PrefsLoader.getCoins());
    }

    /**
     * The skin buttons are the only Buttons without a name, which separates them from named
     * buttons such as Back.
     */
    private static List<Button> skinButtons(Stage stage) {
        List<Button> buttons = new ArrayList<>();
        for (Actor actor : descendants(stage.getRoot())) {
            if (actor instanceof Button && actor.getName() == null) {
                buttons.add((Button) actor);
            }
        }
        return buttons;
    }

    private static boolean hasTick(Button button) {
        for (Actor actor : button.getChildren()) {
            // Regions are compared by reference, so this relies on findRegion returning the
            // atlas's stored region each time.
            if (actor instanceof Image && ((TextureRegionDrawable) ((Image) actor).getDrawable()).getRegion()
                    == AssetLoader.menu_atlas.findRegion("tick")) {
                return true;
            }
        }
        return false;
    }

    private static List<String> labels(Group group) {
        List<String> texts = new ArrayList<>();
        for (Actor actor : descendants(group)) {
            // Empty labels are skipped, so only visible text is compared.
            if (actor instanceof Label && ((Label) actor).getText().length() > 0) {
                texts.add(((Label) actor).getText().toString());
            }
        }
        return texts;
    }

    /**
     * Pre-order walk: each actor comes before its own children, which keeps the buttons and labels
     * in layout order.
     */
    private static List<Actor> descendants(Group group) {
        List<Actor> actors = new ArrayList<>();
        for (Actor actor : group.getChildren()) {
            actors.add(actor);
            if (actor instanceof Group) {
                actors.addAll(descendants((Group) actor));
            }
        }
        return actors;
    }
}
