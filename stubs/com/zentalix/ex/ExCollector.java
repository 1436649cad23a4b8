package com.zentalix.ex;

import android.util.Log;

/**
 * Stand-in for the game-SDK aggregator's error reporter (outside code, not rebuilt here): it logs
 * the error with its stage.
 */
public class ExCollector {
    private static final String TAG = "ExCollector";

    public static void reportError(Throwable throwable, ExNode node) {
        Log.e(TAG, "error at " + node, throwable);
    }
}
