/*
 * Receives host-activity lifecycle callbacks for a channel integration and mainly guards against a
 * duplicate launch. onCreate finishes an activity started with FLAG_ACTIVITY_BROUGHT_TO_FRONT and
 * records that in mRepeatCreate, and the other callbacks log when that flag is set. onDestroy
 * either clears the flag for the duplicate or exits the process for the real activity.
 * onApplicationInit must run first, because it stores the static Context used by getResId and
 * builds the log TAG from configuration.
 */
package com.zentalix.apiadapter.uc;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.util.Log;

import com.zentalix.apiadapter.IActivityAdapter;
import com.zentalix.utility.AppConfig;

public class ActivityAdapter implements IActivityAdapter {

	/**
	 * Stays empty until onApplicationInit sets it to "channel." plus the configured channel name.
	 * Code that copies it earlier keeps the empty value.
	 */
	public static String TAG = "";
	/**
	 * Static, so it is shared across instances even though it is assigned through this; onDestroy
	 * clears it.
	 */
	private static Context mContext;
	/**
	 * True only between a duplicate onCreate and the matching onDestroy.
	 */
	public boolean mRepeatCreate = false;

	@Override
	public void onApplicationInit(Context context) {
		
		this.mContext = context;
		TAG = "channel."+AppConfig.getInstance().getConfigValue("quicksdk_channel_name");
		Log.d(TAG, "onApplicationInit");
	}

	@Override
	public void onCreate(Activity activity) {
		Log.d(TAG, "onCreate");
		
		//防止重复启动管理
		Intent intent = activity.getIntent();
		int flags = intent.getFlags();
		// A bit test on the intent flags: a nonzero result means the launch brought an existing
		// task forward, so this instance is marked as a repeat and finished at once.
		if ((flags & intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT) != 0) {
			Log.i(TAG, "onCreate with flag FLAG_ACTIVITY_BROUGHT_TO_FRONT");
			mRepeatCreate = true;
			activity.finish();
		} 
	}

	@Override
	public void onStart(Activity activity) {
		Log.d(TAG, "onStart");
		if (mRepeatCreate) {
			Log.i(TAG, "onStart is repeat activity!");
		}
	}

	@Override
	public void onResume(Activity activity) {
		Log.d(TAG, "onResume");
		if (mRepeatCreate) {
			Log.i("onResume", "onResume is repeat activity!");
		}
	}

	@Override
	public void onPause(Activity activity) {
		Log.d(TAG, "onPause");
		if (mRepeatCreate) {
			Log.i("onPause", "onPause is repeat activity!");
		}
	}

	@Override
	public void onStop(Activity activity) {
		Log.d(TAG, "onStop");
		if (mRepeatCreate) {
			Log.i(TAG, "onStop is repeat activity!");
		}
	}

	@Override
	public void onRestart(Activity activity) {
		Log.d(TAG, "onRestart");
		if (mRepeatCreate) {
			Log.i(TAG, "onRestart is repeat activity!");
		}
	}

	@Override
	public void onDestroy(Activity activity) {
		Log.d(TAG, "onDestroy");
		mContext=null;
		
		// Destroying the duplicate only resets the flag, so the next real lifecycle is not treated
		// as a repeat. Destroying the main activity terminates the process with System.exit(0).
		if (mRepeatCreate) {
			Log.i("onDestroy", "onDestroy is repeat activity!");
			mRepeatCreate = false;
		} else {
			System.exit(0);
		}
	}

	@Override
	public void onNewIntent(Intent intent) {
		Log.d(TAG, "onNewIntent");
		if (mRepeatCreate) {
			Log.i(TAG, "onNewIntent is repeat activity!");
		}
	}

	@Override
	public void onActivityResult(Activity activity,int requestCode, int resultCode, Intent data) {
		Log.d(TAG, "onActivityResult");
		if (mRepeatCreate) {
			Log.i(TAG, "onActivityResult is repeat activity!");
		}
	}

	// lazily created singleton holder
	private static class AdapterHolder {
		/**
		 * The holder class is initialized on the first getInstance call, and JVM class
		 * initialization runs once, so exactly one ActivityAdapter is created without explicit
		 * locking.
		 */
		private static ActivityAdapter	adapter = new ActivityAdapter();
	}
	
	public static ActivityAdapter getInstance() {
		return AdapterHolder.adapter;
	}
	
	/**
	 * Looks up a resource id by name and type in the app's own package; getIdentifier returns 0
	 * when nothing matches. It needs mContext, so it only works after onApplicationInit and before
	 * onDestroy clears it.
	 */
	public static int getResId(String name, String type) {
		return mContext.getResources().getIdentifier(name, type, mContext.getPackageName());
	}

	@Override
	public ClassLoader getClassLoader() {
		return null;
	}

	@Override
	public Resources getResources() {
		return null;
	}

	@Override
	public void onConfigurationChanged(Configuration configuration) {

	}

	@Override
	public void onRequestPermissionsResult(int i, String[] strings, int[] ints) {

	}

	@Override
	public void onWindowFocusChanged(boolean b) {

	}

	@Override
	public void startActivityForResult(Intent intent, int i) {

	}

	@Override
	public void startActivity(Intent intent) {

	}

}
