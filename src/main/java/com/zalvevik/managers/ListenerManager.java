package com.zalvevik.managers;

import java.util.EnumMap;
import java.util.Map;

/**
 * Runs the platform's services (leaderboards, share, sign-in, banner ad) that the platform registered.
 */
public class ListenerManager {
    public enum ListenerType {
        LEADERBOARDS, SHARE, LOGIN, HIDEAD
    }

    private final Map<ListenerType, Runnable> listeners = new EnumMap<>(ListenerType.class);

    public void register(ListenerType type, Runnable listener) {
        listeners.put(type, listener);
    }

    //A type with nothing registered does nothing
    public void call(ListenerType type) {
        Runnable listener = listeners.get(type);
        if (listener != null) {
            listener.run();
        }
    }
}
