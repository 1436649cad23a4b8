/*
 * Runs the game page in the Egret runtime and routes all traffic between the game's script and the
 * channel SDK through one SDKManager. onCreate builds the runtime first, because SDKManager and
 * VideoHelper take it or its root layout. It then registers the five script functions and starts
 * the SDK, and only then loads the game, so a script call made as soon as the page runs already
 * has a handler. Every later lifecycle callback goes to SDKManager after the framework's own
 * handling, and resume and pause also reach the runtime.
 */
package com.quavalin.cs;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import org.egret.egretnativeandroid.EgretNativeAndroid;
import org.egret.runtime.launcherInterface.INativePlayer;

/**
 * Runs the game in the Egret runtime and joins the script side to the SDK through SDKManager.
 */
public class MainActivity extends Activity {
    private static final String TAG = "MainActivity";
    private static final String GAME_URL = "http://game.com/game/index.html";

    /**
     * Index into BuildConfig's text arrays, which hold one language.
     */
    public static int multiLangIdx = 0;

    /**
     * Package-private so the tests in this package can drive the runtime and read what it sent to
     * the script.
     */
    EgretNativeAndroid nativeAndroid;
    private SDKManager sdkManager;
    private VideoHelper videoHelper;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        nativeAndroid = new EgretNativeAndroid(this);
        sdkManager = new SDKManager(this, nativeAndroid);
        videoHelper = new VideoHelper(nativeAndroid.getRootFrameLayout());
        setExternalInterfaces();
        // The SDK is started before init loads the page. The tests show that a login asked this
        // early is held until the SDK's init answer has been handled.
        sdkManager.onCreate(savedInstanceState);
        init();
    }

    /**
     * Starts the game in the runtime and shows its view. SDK event 7 calls it again.
     */
    public void init() {
        // If the runtime refuses the address, the activity is left with no content view and stays
        // open, and nothing here retries.
        if (!nativeAndroid.initialize(GAME_URL)) {
            Log.e(TAG, "initialize native failed");
            return;
        }
        // The runtime's root layout fills the screen, and it is also the layout that VideoHelper
        // searches for videos.
        setContentView(nativeAndroid.getRootFrameLayout());
    }

    public VideoHelper getVidelHelper() {
        return videoHelper;
    }

    private void setExternalInterfaces() {
        // Login and logout ignore the script's message. Pay and role reports pass on the JSON text
        // the script sent, and openUrl passes on the address.
        nativeAndroid.setExternalInterface("sdkLogin", new INativePlayer.INativeInterface() {
            @Override
            public void callback(String message) {
                sdkManager.sdkLogin();
            }
        });
        nativeAndroid.setExternalInterface("sdkLogout", new INativePlayer.INativeInterface() {
            @Override
            public void callback(String message) {
                sdkManager.sdkLogout();
            }
        });
        nativeAndroid.setExternalInterface("sdkPay", new INativePlayer.INativeInterface() {
            @Override
            public void callback(String message) {
                sdkManager.sdkPay(message);
            }
        });
        nativeAndroid.setExternalInterface("subUserInfo", new INativePlayer.INativeInterface() {
            @Override
            public void callback(String message) {
                sdkManager.subUserInfo(message);
            }
        });
        nativeAndroid.setExternalInterface("openUrl", new INativePlayer.INativeInterface() {
            @Override
            public void callback(String message) {
                sdkManager.openUrl(message);
            }
        });
    }

    @Override
    protected void onStart() {
        super.onStart();
        sdkManager.onStart();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The runtime is resumed before the SDK hears of the resume, and it is paused just before
        // the SDK hears of the pause.
        nativeAndroid.resume();
        sdkManager.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        nativeAndroid.pause();
        sdkManager.onPause();
    }

    @Override
    protected void onStop() {
        super.onStop();
        sdkManager.onStop();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        sdkManager.onRestart();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        sdkManager.onDestroy();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        sdkManager.onNewIntent(intent);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        sdkManager.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * The SDK decides how the game exits.
     */
    @Override
    public void onBackPressed() {
        // super is not called, so the activity does not finish here. The tests show it finishing
        // once the SDK's exit answer has been handled, or at once if the SDK has not finished
        // starting.
        sdkManager.onBackPressed();
    }
}
