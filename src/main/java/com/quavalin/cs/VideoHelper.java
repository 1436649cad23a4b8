/*
 * Searches only the direct children of the game's root layout for VideoView instances, stops each
 * one and detaches it, so a nested video is left alone.
 */
package com.quavalin.cs;

import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.VideoView;

/**
 * Looks after the game's video on the game view.
 */
public class VideoHelper {
    private static final String TAG = "VideoHelper";

    private final ViewGroup gameView;

    public VideoHelper(ViewGroup gameView) {
        this.gameView = gameView;
    }

    /**
     * Stops the video that is showing, if any, and takes it off the screen.
     */
    public void removeVideo() {
        // Walks from the last child down, so removeViewAt never shifts an index that is still to
        // be visited.
        for (int i = gameView.getChildCount() - 1; i >= 0; i--) {
            View child = gameView.getChildAt(i);
            if (child instanceof VideoView) {
                ((VideoView) child).stopPlayback();
                gameView.removeViewAt(i);
                Log.i(TAG, "removeVideo");
            }
        }
    }
}
