package org.egret.egretnativeandroid;

import android.content.Context;
import android.util.Log;
import android.widget.FrameLayout;

import org.egret.runtime.launcherInterface.INativePlayer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the Egret native runtime (an engine, not rebuilt here). It runs no script: it keeps
 * the game URL and an empty root view, keeps the native functions that the app registers, and keeps,
 * in order, what the app sends to the script side. callFromScript plays the game's script calling a
 * native function, as egret.ExternalInterface.call does.
 */
public class EgretNativeAndroid {
    private static final String TAG = "EgretNativeAndroid";

    private final FrameLayout rootFrameLayout;
    private final Map<String, INativePlayer.INativeInterface> externalInterfaces =
            new HashMap<String, INativePlayer.INativeInterface>();
    private final List<String[]> scriptMessages = new ArrayList<String[]>();
    private String gameUrl;

    public EgretNativeAndroid(Context context) {
        rootFrameLayout = new FrameLayout(context);
    }

    public boolean initialize(String url) {
        Log.i(TAG, "initialize " + url);
        gameUrl = url;
        return true;
    }

    public FrameLayout getRootFrameLayout() {
        return rootFrameLayout;
    }

    public void setExternalInterface(String name, INativePlayer.INativeInterface callback) {
        externalInterfaces.put(name, callback);
    }

    public void callExternalInterface(String name, String message) {
        Log.i(TAG, "to script " + name + ": " + message);
        scriptMessages.add(new String[] {name, message});
    }

    /**
     * pause and resume only write a log line in this stub, unlike the Egret runtime, where pause
     * halts the running game and resume continues it.
     */
    public void pause() {
        Log.i(TAG, "pause");
    }

    public void resume() {
        Log.i(TAG, "resume");
    }

    public void callFromScript(String name, String message) {
        INativePlayer.INativeInterface callback = externalInterfaces.get(name);
        if (callback == null) {
            Log.w(TAG, "no native function " + name);
            return;
        }
        callback.callback(message);
    }

    public String getGameUrl() {
        return gameUrl;
    }

    /**
     * Each entry is {name, message}, in the order the script side received them.
     */
    public List<String[]> getScriptMessages() {
        return scriptMessages;
    }
}
