package com.zentalix;

import com.zentalix.utility.AppConfig;

/**
 * Stand-in for the game-SDK aggregator's extras API (outside code, not rebuilt here): it reads the
 * channel settings.
 */
public class Extend {
    private static final Extend INSTANCE = new Extend();

    public static Extend getInstance() {
        return INSTANCE;
    }

    public String getExtrasConfig(String key) {
        return AppConfig.getInstance().getConfigValue(key);
    }
}
