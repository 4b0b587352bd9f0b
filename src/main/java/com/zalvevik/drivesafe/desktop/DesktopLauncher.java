/*
 * The desktop entry point. It opens a 480 by 800 window and registers desktop services into a
 * shared ListenerManager before starting the game.
 */
package com.zalvevik.drivesafe.desktop;

import com.badlogic.gdx.backends.lwjgl3.Lwjgl3Application;
import com.badlogic.gdx.backends.lwjgl3.Lwjgl3ApplicationConfiguration;
import com.zalvevik.drivesafe.MainGame;
import com.zalvevik.managers.ListenerManager;

public class DesktopLauncher {
    public static void main(String[] arg) {
        Lwjgl3ApplicationConfiguration config = new Lwjgl3ApplicationConfiguration();
        config.setTitle("DriveSafe");
        config.setWindowedMode(480, 800);
        // This must be set before the application is constructed, because the constructor runs the
        // game, including create.
        MainGame.listenerManager = new ListenerManager();
        DesktopServices.register(MainGame.listenerManager);
        new Lwjgl3Application(new MainGame(), config);
    }
}
