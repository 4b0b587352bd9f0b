/*
 * Stand-in for the phone platform's services: the online leaderboard, the share sheet and the sign-in
 * that uploads the score. They are not rebuilt on the desktop; each prints what it would have done.
 * The platform's banner ad (HIDEAD) has no desktop counterpart, so nothing is registered for it.
 */
package com.zalvevik.drivesafe.desktop;

import com.zalvevik.ZBHelpers.PrefsLoader;
import com.zalvevik.managers.ListenerManager;
import com.zalvevik.managers.ListenerManager.ListenerType;

public class DesktopServices {
    public static void register(ListenerManager manager) {
        manager.register(ListenerType.LEADERBOARDS,
                () -> System.out.println("Leaderboard: 1. You - " + PrefsLoader.getHighScore()));
        manager.register(ListenerType.SHARE,
                () -> System.out.println("Share: I scored " + PrefsLoader.getHighScore() + " in DriveSafe!"));
        manager.register(ListenerType.LOGIN,
                () -> System.out.println("Sign-in is not available here: no user saved, no score uploaded."));
    }
}
