/*
 * Runs the game's real classes in tests without a window. The setup runs once per JVM, because the
 * libGDX application and the Gdx globals are static: it builds a headless application, mocks GL,
 * graphics and input, loads the assets and registers a counting listener for each platform
 * service. Before each test, the preferences, sound and music flags and call counts are reset and
 * Gdx.net is replaced with a new mock. Subclasses reach the active stage or InputHandler through
 * inputProcessor and tap stage actors with tap.
 */
package com.zalvevik;

import com.badlogic.gdx.Game;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Graphics;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.Net;
import com.badlogic.gdx.backends.headless.HeadlessApplication;
import com.badlogic.gdx.backends.headless.HeadlessApplicationConfiguration;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.zalvevik.ZBHelpers.AssetLoader;
import com.zalvevik.ZBHelpers.Constants;
import com.zalvevik.ZBHelpers.PrefsLoader;
import com.zalvevik.drivesafe.MainGame;
import com.zalvevik.managers.ListenerManager;
import org.junit.Before;
import org.junit.BeforeClass;
import org.mockito.stubbing.Answer;

import java.nio.IntBuffer;
import java.util.EnumMap;
import java.util.Map;

import static org.mockito.ArgumentMatchers.any;
import static org.mockito.ArgumentMatchers.anyInt;
import static org.mockito.Mockito.doAnswer;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.when;

/**
 * Runs the game's real classes without a window: a headless libGDX application whose GL is a mock
 * that compiles every shader, a 480 x 800 screen, and the shipped assets loaded by AssetLoader.
 */
public abstract class GdxTestSupport {
    protected static Game game;
    protected static InputProcessor inputProcessor;
    /**
     * Number of calls per service, filled by the listeners registered in startGdx and read through
     * calls.
     */
    protected static Map<ListenerManager.ListenerType, Integer> platformCalls = new EnumMap<>(ListenerManager.ListenerType.class);

    @BeforeClass
    public static void startGdx() {
        // Later test classes reuse the application and mocks built by the first one.
        if (game != null) {
            return;
        }
        game = new Game() {
            @Override
            public void create() {
            }

            @Override
            public void dispose() {
            }
        };
        HeadlessApplicationConfiguration config = new HeadlessApplicationConfiguration();
        config.updatesPerSecond = -1; //the tests drive every frame themselves
        // Keeps the tests' preferences in their own directory.
        config.preferencesDirectory = ".prefs/drivesafe-tests/";
        new HeadlessApplication(game, config);

        GL20 gl = mock(GL20.class);
        // Non-zero handles for every shader and program the code creates.
        when(gl.glCreateShader(anyInt())).thenReturn(1);
        when(gl.glCreateProgram()).thenReturn(1);
        Answer<Void> status = invocation -> {
            int name = invocation.getArgument(1);
            // Every status query made with glGetShaderiv or glGetProgramiv reads 1, while the
            // active uniform and attribute counts read 0.
            boolean count = name == GL20.GL_ACTIVE_UNIFORMS || name == GL20.GL_ACTIVE_ATTRIBUTES;
            invocation.<IntBuffer>getArgument(2).put(0, count ? 0 : 1);
            return null;
        };
        doAnswer(status).when(gl).glGetShaderiv(anyInt(), anyInt(), any(IntBuffer.class));
        doAnswer(status).when(gl).glGetProgramiv(anyInt(), anyInt(), any(IntBuffer.class));
        // Set after the HeadlessApplication constructor, so these mocks are the values in effect
        // for every test.
        Gdx.gl = Gdx.gl20 = gl;

        Graphics graphics = mock(Graphics.class);
        when(graphics.getWidth()).thenReturn(480);
        when(graphics.getHeight()).thenReturn(800);
        when(graphics.getBackBufferWidth()).thenReturn(480);
        when(graphics.getBackBufferHeight()).thenReturn(800);
        Gdx.graphics = graphics;

        Input input = mock(Input.class);
        // Records the processor each time the code installs one, so inputProcessor always holds
        // the latest stage or InputHandler.
        doAnswer(invocation -> inputProcessor = invocation.getArgument(0)).when(input).setInputProcessor(any());
        Gdx.input = input;

        AssetLoader.load();
        MainGame.listenerManager = new ListenerManager();
        for (ListenerManager.ListenerType type : ListenerManager.ListenerType.values()) {
            // Each service is registered with a listener that adds 1 to its count; merge starts a
            // missing count at 1.
            MainGame.listenerManager.register(type, () -> platformCalls.merge(type, 1, Integer::sum));
        }
    }

    @Before
    public void freshPlayer() {
        PrefsLoader.prefs.clear();
        PrefsLoader.prefs.flush();
        Constants.isSoundOn = true;
        Constants.isMusicOn = true;
        platformCalls.clear();
        // A new mock for each test, so verifying openURI sees only that test's calls.
        Gdx.net = mock(Net.class);
    }

    protected static int calls(ListenerManager.ListenerType type) {
        // A service that was never called counts as 0.
        return platformCalls.getOrDefault(type, 0);
    }

    //Touches the middle of an actor and lifts the finger, as a player taps it
    protected static void tap(Stage stage, Actor actor) {
        // The actor's centre is converted to stage and then to screen coordinates, because
        // Stage.touchDown takes screen coordinates.
        Vector2 point = actor.localToStageCoordinates(new Vector2(actor.getWidth() / 2, actor.getHeight() / 2));
        stage.stageToScreenCoordinates(point);
        stage.touchDown((int) point.x, (int) point.y, 0, 0);
        stage.touchUp((int) point.x, (int) point.y, 0, 0);
    }
}
