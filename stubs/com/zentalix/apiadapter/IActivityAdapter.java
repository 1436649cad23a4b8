package com.zentalix.apiadapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;

/**
 * Stand-in for the game-SDK aggregator's channel lifecycle contract (outside code, not rebuilt
 * here): the methods that a channel's ActivityAdapter implements.
 */
public interface IActivityAdapter {

    void onApplicationInit(Context context);

    void onCreate(Activity activity);

    void onStart(Activity activity);

    void onResume(Activity activity);

    void onPause(Activity activity);

    void onStop(Activity activity);

    void onRestart(Activity activity);

    void onDestroy(Activity activity);

    void onNewIntent(Intent intent);

    void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data);

    ClassLoader getClassLoader();

    Resources getResources();

    void onConfigurationChanged(Configuration configuration);

    void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults);

    void onWindowFocusChanged(boolean hasFocus);

    void startActivityForResult(Intent intent, int requestCode);

    void startActivity(Intent intent);
}
