/*
 * Initializes UCGameSdk for the game and reports init and exit results to the notifiers held by
 * Platform. init calls channelInit, which registers an event receiver and then starts initSdk with
 * parameters built from AppConfig and the launching intent. Success or failure arrives later
 * through that receiver, which also routes login, logout, exit and payment-cancel events to
 * UserAdapter, PayAdapter and this class. The initSuccessed field, set only by those init events,
 * decides whether exit asks the SDK to exit or reports success directly.
 */
package com.zentalix.apiadapter.uc;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;

import cn.gundam.sdk.shell.even.SDKEventReceiver;
import cn.gundam.sdk.shell.even.Subscribe;
import cn.gundam.sdk.shell.exception.AliLackActivityException;
import cn.gundam.sdk.shell.open.OrderInfo;
import cn.gundam.sdk.shell.open.ParamInfo;
import cn.gundam.sdk.shell.open.UCLogLevel;
import cn.gundam.sdk.shell.open.UCOrientation;
import cn.gundam.sdk.shell.param.SDKParams;
import cn.uc.gamesdk.UCGameSdk;

import com.zentalix.Platform;
import com.zentalix.apiadapter.ISdkAdapter;
import com.zentalix.ex.ExCollector;
import com.zentalix.ex.ExNode;
import com.zentalix.utility.AppConfig;

import java.io.PrintWriter;
import java.io.StringWriter;

public class SdkAdapter implements ISdkAdapter {

	/**
	 * Copied once when this class is initialized, so it holds ActivityAdapter.TAG as of that
	 * moment and does not follow later changes.
	 */
	private static String tag = ActivityAdapter.TAG;
	/**
	 * Nothing here changes it, so isShowExitDialog always answers true.
	 */
	private boolean channelHasExitDialog = true;
	private SDKEventReceiver eventReceiver = null;
	/**
	 * Set by the init success and failure events and read by exit.
	 */
	private boolean initSuccessed = false;

	@Override
	public void checkUpdate(Activity activity) {
	}

	@Override
	public void init(Activity activity) {
		Log.d(tag, "init");
		// Catches anything channelInit throws, such as a NumberFormatException from a non-numeric
		// channel_game_id. The error is reported through ExCollector and then sent to the
		// init-failure notifier.
		try {
			channelInit(activity);
		} catch (Exception ex) {
			ExCollector.reportError(ex, ExNode.INIT);
			initFailed(ex);
		}

	}

	private void channelInit(final Activity activity) {
		//注册事件回调
		this.eventReceiver = new SDKEventReceiver() {
			@Subscribe(event = 1)
			private void onInitSucc() {
				// The field is set before the notifier runs, so a later exit goes through the SDK.
				initSuccessed = true;
				SdkAdapter.this.initSuccessed();
			}

			@Subscribe(event = 2)
			private void onInitFailed(final String message) {
				initSuccessed = false;
				initFailed(message);
			}

			@Subscribe(event = 4)
			private void onLoginSucc(final String sid) {
				Log.d(tag, "onLoginSucc");
				// 调用游戏方Adapter处理方法，继续后续处理
				UserAdapter.getInstance().loginSuccessed(activity, "1", "noName", sid);
			}

			@Subscribe(event = 5)
			private void onLoginFailed(final String message) {
				Log.d(tag, "onLoginFailed: " + message);
				// 若登录失败，调用游戏方Adapter处理方法
				UserAdapter.getInstance().loginFailed(message);
			}

			@Subscribe(event = 23)
			private void onAccountSwitchRequest(final String sid) {
				Log.d(tag, "onAccountSwitchRequest: SDK侧发起切换账号，触发登出");
				UserAdapter.getInstance().logoutSuccessed();
			}

			@Subscribe(event = 13)
			private void onLogoutSucc() {
				Log.d(tag, "onLogoutSucc");
				UserAdapter.getInstance().logoutSuccessed();
			}

			@Subscribe(event = 14)
			private void onLogoutFailed() {
				Log.d(tag, "onLogoutFailed");
				UserAdapter.getInstance().logoutFailed("");
			}
			
			//退出回调
			@Subscribe(event = 15)
			private void onExitSucc() {
				Log.d(tag, "onExitSucc");
				SdkAdapter.this.exitSuccessed(activity);
			}
			
			//充值用户退出回调
			@Subscribe(event = 8)
			private void onPayUserExit(OrderInfo orderInfo) {
				// Cancels only when PayAdapter says a payment is in progress, and clears that
				// state afterwards so a second such event does not cancel again.
				if (orderInfo != null) {
					if(PayAdapter.getInstance().isAtPay()) {
						PayAdapter.getInstance().payCanceled();
						PayAdapter.getInstance().setAtPay(false);
					}
				}
				
			}

		};
		UCGameSdk.defaultSdk().registerSDKEventReceiver(eventReceiver);
		//初始化SDK
		Intent intent = activity.getIntent();
		//闪屏中获取
		String dataString = intent.getDataString();

		ParamInfo param = new ParamInfo();
		param.setGameId(Integer.parseInt(AppConfig.getInstance().getConfigValue("channel_game_id")));
		param.setEnablePayHistory(true);
		param.setEnableUserChange(true);
		// Any value other than exactly "landscape" gives portrait.
		param.setOrientation(AppConfig.getInstance().getConfigValue("screenOrientation").equals("landscape")?UCOrientation.LANDSCAPE:UCOrientation.PORTRAIT);

		SDKParams sdkParams = new SDKParams();
		sdkParams.put("logLevel", UCLogLevel.DEBUG);//设置日志级别
		sdkParams.put("debugMode",false);//设置是否开启SDK的调试模式
		sdkParams.put("gameParams", param);

		// Launch parameters come from the intent's data URI first. If that is null or empty, the
		// "data" string extra is used, and the result, possibly null, is passed as pullup_info.
		if (TextUtils.isEmpty(dataString)) {
			dataString = intent.getStringExtra("data");
		}
		
		sdkParams.put("pullup_info", dataString);//设置闪屏拉起传参

		try {

			Log.d(tag, "闪屏中初始化开始");
			UCGameSdk.defaultSdk().initSdk(activity, sdkParams);

		} catch (AliLackActivityException e) {

			// This exception is handled here, so unlike errors caught in init it is logged and
			// sent to initFailed without an ExCollector report.
			Log.e(tag,"闪屏中初始化异常");
			Log.e(tag, e.toString());
			initFailed(e);
			
		}
	}

	@Override
	public void exit(Activity activity) {
		Log.d(tag, "exit");
		try {
			// Before a successful init the SDK is not asked to exit, and success is reported at
			// once so the game can still quit. After init, the result comes back through the exit
			// event handled by the receiver.
			if(this.initSuccessed) {
				UCGameSdk.defaultSdk().exit(activity, null);
			}else {
				exitSuccessed(activity);
			}
			
		} catch (Exception ex) {
			ExCollector.reportError(ex, ExNode.EXIT);
			exitFailed(ex);
		}

	}

	@Override
	public boolean isShowExitDialog() {
		return channelHasExitDialog;
	}

	@Override
	public String getSdkSubVersion() {
		return "89";
	}

	@Override
	public String getChannelSdkVersion() {
		return "9.8.11.10_7.8.5.0";
	}


	public void initSuccessed() {
		Log.d(tag, "init successed");
		if (Platform.getInstance().getInitNotifier() != null) {
			Platform.getInstance().getInitNotifier().onSuccess();
		}
	}

	/**
	 * getMessage may be null and is passed to the notifier as is, whereas the String overload maps
	 * null to an empty string.
	 */
	public void initFailed(Throwable throwable) {
		Log.e(tag, "init failed");
		printThrowableInfo(throwable);
		if (Platform.getInstance().getInitNotifier() != null) {
			Platform.getInstance().getInitNotifier()
					.onFailed(throwable.getMessage(), "");
		}
	}

	public void initFailed(String error) {
		Log.e(tag, "init failed:" + error);
		if (Platform.getInstance().getInitNotifier() != null) {
			Platform.getInstance().getInitNotifier()
				.onFailed(null == error ? "" : error, "");
		}

	}

	public void exitSuccessed(Activity activity) {
		Log.d(tag, "exit successed");
		if (Platform.getInstance().getExitNotifier() != null) {
			Platform.getInstance().getExitNotifier().onSuccess();
		}
	}

	public void exitFailed(Throwable throwable) {
		Log.e(tag, "exit failed");
		printThrowableInfo(throwable);
		if (Platform.getInstance().getExitNotifier() != null) {
			Platform.getInstance().getExitNotifier()
					.onFailed(throwable.getMessage(), "");
		}
	}

	public void exitFailed(String error) {
		Log.e(tag, "exit failed :" + error);
		if (Platform.getInstance().getExitNotifier() != null) {
			Platform.getInstance().getExitNotifier()
					.onFailed(null == error ? "" : error, "");
		}
	}

	/**
	 * Renders the stack trace into a StringWriter so the whole trace goes to the log as one entry
	 * between the begin and end markers.
	 */
	public static void printThrowableInfo(Throwable throwable) {
		Log.e(tag, "====printThrowableInfo begin====");
		StringWriter writer = new StringWriter();
		PrintWriter printWriter = new PrintWriter(writer);
		throwable.printStackTrace(printWriter);
		Log.e(tag, writer.toString());
		Log.e(tag, "====printThrowableInfo end====");
	}

	// lazily created singleton holder
	private static class AdapterHolder {
		/**
		 * Created on the first getInstance call through the holder's one-time class
		 * initialization, so there is exactly one SdkAdapter.
		 */
		private static SdkAdapter adapter = new SdkAdapter();
	}

	public static SdkAdapter getInstance() {
		return AdapterHolder.adapter;
	}

}
