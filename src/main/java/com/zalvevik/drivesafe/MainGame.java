/*
 * The libGDX game entry point. It loads all assets before the first screen is set and frees them
 * when the game is disposed.
 */
package com.zalvevik.drivesafe;

import com.badlogic.gdx.Game;
import com.zalvevik.Screens.MainScreen;
import com.zalvevik.ZBHelpers.AssetLoader;
import com.zalvevik.managers.ListenerManager;

public class MainGame extends Game {
    /**
     * The platform launcher fills this in before the game is created.
     */
    public static ListenerManager listenerManager;

    @Override
    public void create() {
        AssetLoader.load();
        setScreen(new MainScreen());
    }

    @Override
    public void dispose() {
        super.dispose();
        AssetLoader.dispose();
    }
}
