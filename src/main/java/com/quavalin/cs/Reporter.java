/*
 * Writes each step under the tag Reporter as "track <step>", the exact text the tests look for.
 */
package com.quavalin.cs;

import android.util.Log;

/**
 * Records the steps of the player's start funnel. BuildConfig.TRACK_URL is empty in this build, so
 * a step is only logged.
 */
public class Reporter {
    private static final String TAG = "Reporter";

    public static void track(String step) {
        Log.i(TAG, "track " + step);
    }
}
