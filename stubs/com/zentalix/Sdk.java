package com.zentalix;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.util.Log;

import com.zentalix.apiadapter.uc.ActivityAdapter;
import com.zentalix.apiadapter.uc.SdkAdapter;

/**
 * Stand-in for the game-SDK aggregator's entry point (a sign-in and billing aggregator, not
 * rebuilt here): a plain privacy prompt, and every other call handed on to the UC channel adapter.
 */
public class Sdk {
    private static final String TAG = "Sdk";
    private static final Sdk INSTANCE = new Sdk();

    public static Sdk getInstance() {
        return INSTANCE;
    }

    public void showPrivace(Activity activity, final BaseCallBack callBack) {
        new AlertDialog.Builder(activity)
                .setTitle("Privacy")
                .setMessage("Please read and agree to the user agreement and the privacy policy.")
                .setCancelable(false)
                .setPositiveButton("Agree", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        callBack.onSuccess();
                    }
                })
                .setNegativeButton("Refuse", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        callBack.onFailed();
                    }
                })
                .show();
    }

    public void init(Activity activity, String productCode, String productKey) {
        Log.d(TAG, "init " + productCode);
        SdkAdapter.getInstance().init(activity);
    }

    public void exit(Activity activity) {
        SdkAdapter.getInstance().exit(activity);
    }

    public void onCreate(Activity activity) {
        ActivityAdapter.getInstance().onCreate(activity);
    }

    public void onStart(Activity activity) {
        ActivityAdapter.getInstance().onStart(activity);
    }

    public void onResume(Activity activity) {
        ActivityAdapter.getInstance().onResume(activity);
    }

    public void onPause(Activity activity) {
        ActivityAdapter.getInstance().onPause(activity);
    }

    public void onStop(Activity activity) {
        ActivityAdapter.getInstance().onStop(activity);
    }

    public void onRestart(Activity activity) {
        ActivityAdapter.getInstance().onRestart(activity);
    }

    public void onDestroy(Activity activity) {
        ActivityAdapter.getInstance().onDestroy(activity);
    }

    public void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
        ActivityAdapter.getInstance().onActivityResult(activity, requestCode, resultCode, data);
    }

    public void onNewIntent(Intent intent) {
        ActivityAdapter.getInstance().onNewIntent(intent);
    }
}
