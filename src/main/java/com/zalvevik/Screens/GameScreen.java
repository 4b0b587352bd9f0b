/*
 * A libGDX screen that owns one game world and its renderer. It creates the input handler, which
 * receives the world and the screen-to-world scale. Each frame it updates the world first, then
 * draws it.
 */
package com.zalvevik.Screens;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Screen;
import com.zalvevik.GameWorld.GameRenderer;
import com.zalvevik.GameWorld.GameWorld;
import com.zalvevik.ZBHelpers.Constants;
import com.zalvevik.ZBHelpers.InputHandler;

public class GameScreen implements Screen {
    private GameWorld world;
    private GameRenderer renderer;

    public GameScreen() {
        float screenWidth = Gdx.graphics.getWidth();
        float screenHeight = Gdx.graphics.getHeight();
        world = new GameWorld();
        // The scale factors map screen pixels to world units. For example, a 960-pixel-wide screen
        // over a 480-unit world gives 2.
        InputHandler input = new InputHandler(world, screenWidth / Constants.WIDTH, screenHeight / Constants.HEIGHT);
        Gdx.input.setInputProcessor(input);
        renderer = new GameRenderer(world, input);
    }

    @Override
    public void render(float delta) {
        world.update(delta);
        // Drawing after the update shows the state of the current frame.
        renderer.render(delta);
    }

    @Override
    public void show() {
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
        // Hiding disposes the renderer, so this screen is not meant to be shown again.
        dispose();
    }

    @Override
    public void dispose() {
        renderer.dispose();
    }
}
