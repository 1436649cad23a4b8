package com.zentalix.apiadapter;

import android.app.Activity;

/**
 * Stand-in for the game-SDK aggregator's channel init and exit contract (outside code, not rebuilt
 * here): the methods that a channel's SdkAdapter implements.
 */
public interface ISdkAdapter {

    void checkUpdate(Activity activity);

    void init(Activity activity);

    void exit(Activity activity);

    boolean isShowExitDialog();

    String getSdkSubVersion();

    String getChannelSdkVersion();
}
