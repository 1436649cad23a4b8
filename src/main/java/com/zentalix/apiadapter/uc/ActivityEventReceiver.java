/*
 * Subscriber that turns SDK events, chosen by the integer in each @Subscribe, into calls on the
 * shared UserAdapter and SdkAdapter singletons. Login success and failure, logout success and
 * failure, and the account-switch request go to UserAdapter, with the account switch treated as a
 * logout. The exit event goes to SdkAdapter with the stored activity. The two payment events are
 * received but not acted on.
 */
package com.zentalix.apiadapter.uc;

import android.app.Activity;
import android.util.Log;

import cn.gundam.sdk.shell.even.SDKEventReceiver;
import cn.gundam.sdk.shell.even.Subscribe;
import cn.gundam.sdk.shell.open.OrderInfo;

/**
 * 处理SDK EventReceiver回调事件
 */
class ActivityEventReceiver extends SDKEventReceiver
{
	/**
	 * Both are fixed at construction; activity is the one passed on to login and exit handling.
	 */
	final ActivityAdapter activityAdapter;
	final Activity activity;

	ActivityEventReceiver(ActivityAdapter activityAdapter, Activity activity){
		this.activityAdapter=activityAdapter;
		this.activity=activity;
	}

	//登陆成功回调
	@Subscribe(event = 4)
	private void onLoginSucc(final String sid) {
		// The session id is not logged. It is passed to UserAdapter.loginSuccessed together with
		// the fixed strings "1" and "noName".
		Log.d(ActivityAdapter.TAG, "sessionid received");
		//调用游戏方Adapter处理方法，继续后续处理
		UserAdapter.getInstance().loginSuccessed(activity, "1", "noName", sid);
	}
	
	//切换账号回调
	@Subscribe(event = 23)
	private void onAccountSwitchRequest(final String sid) {
		Log.d(ActivityAdapter.TAG, "onAccountSwitchRequest: switch //注意：sid是兼容旧版本保留下来的，9.5.10.2版本及以上请不要使\u2f64sid！");
		// The account switch is reported to the game as a completed logout; the sid argument is
		// not used.
		UserAdapter.getInstance().logoutSuccessed();
	}
	
	//登录失败回调
	@Subscribe(event = 5)
	private void onLoginFailed(final String message) {
		UserAdapter.getInstance().loginFailed(message);

	}
	//登出回调
	@Subscribe(event = 13)
	private void onLogoutSucc() {
		UserAdapter.getInstance().logoutSuccessed();
	}

	//登出失败回调
	@Subscribe(event = 14)
	private void onLogoutFailed() {

		// A logout failure carries no message from the SDK, so an empty string is reported.
		UserAdapter.getInstance().logoutFailed("");
	}
	
	//退出回调
	@Subscribe(event = 15)
	private void onExitSucc() {
		SdkAdapter.getInstance().exitSuccessed(activity);
	}

	//充值完成回调
	@Subscribe(event = 7)
	private void onPaySucc(OrderInfo orderInfo) {

	}
	
	//充值用户退出回调
	@Subscribe(event = 8)
	private void onPayUserExit(OrderInfo orderInfo) {

	}
}
