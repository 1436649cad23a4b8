package com.zentalix.utility;

import android.content.Context;
import android.util.Log;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

/**
 * Stand-in for the game-SDK aggregator's channel settings (outside code, not rebuilt here): the
 * keys of assets/channel.properties.
 */
public class AppConfig {
    private static final String TAG = "AppConfig";
    private static final String SETTINGS = "channel.properties";
    private static final AppConfig INSTANCE = new AppConfig();

    private final Properties settings = new Properties();

    public static AppConfig getInstance() {
        return INSTANCE;
    }

    public void load(Context context) {
        settings.clear();
        try {
            InputStream in = context.getAssets().open(SETTINGS);
            try {
                settings.load(in);
            } finally {
                in.close();
            }
        } catch (IOException e) {
            Log.e(TAG, "no channel settings in assets/" + SETTINGS, e);
        }
    }

    /**
     * Null when the key is absent.
     */
    public String getConfigValue(String key) {
        return settings.getProperty(key);
    }
}
