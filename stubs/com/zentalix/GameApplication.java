package com.zentalix;

import android.app.Application;

import com.zentalix.apiadapter.uc.ActivityAdapter;
import com.zentalix.utility.AppConfig;

/**
 * Stand-in for the game-SDK aggregator's Application base (outside code, not rebuilt here): it
 * loads the channel settings from the app's assets and starts the channel adapter.
 */
public class GameApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        AppConfig.getInstance().load(this);
        ActivityAdapter.getInstance().onApplicationInit(this);
    }
}
