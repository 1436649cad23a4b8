/*
 * Channel login, logout and role reports without stored state. login and logout only ask the UC
 * SDK, which answers later through an event. That answer comes back into loginSuccessed,
 * loginFailed, logoutSuccessed or logoutFailed, each of which passes the result to Platform's
 * notifier if one is registered and otherwise only logs it. setGameRoleInfo renames the game's
 * role fields to the UC SDK's parameter names.
 */
package com.zentalix.apiadapter.uc;

import android.app.Activity;
import android.util.Log;

import cn.gundam.sdk.shell.param.SDKParams;
import cn.uc.gamesdk.UCGameSdk;

import com.zentalix.Platform;
import com.zentalix.entity.GameRoleInfo;
import com.zentalix.entity.UserInfo;

/**
 * Drives channel login, logout and role reports. Results reach the game through Platform's login
 * and logout notifiers.
 */
public class UserAdapter {

	public void login(Activity activity) {
		Log.d(ActivityAdapter.TAG, "login");
		// No parameters are passed, and nothing comes back here; success or failure arrives later
		// as an SDK event.
		UCGameSdk.defaultSdk().login(activity, null);
	}

	public void logout(Activity activity) {
		Log.d(ActivityAdapter.TAG, "logout");
		UCGameSdk.defaultSdk().logout(activity, null);
	}

	/**
	 * isCreate is passed through as given. The tests show a script action of 0 arriving as false
	 * and an action of 2 as true.
	 */
	public void setGameRoleInfo(Activity activity, GameRoleInfo roleInfo, boolean isCreate) {
		Log.d(ActivityAdapter.TAG, "setGameRoleInfo isCreate:" + isCreate);
		SDKParams params = new SDKParams();
		// The mapping: server becomes zone, user level becomes roleLevel, and party name becomes
		// guildName. Values go in unchanged, so the script's strings stay strings.
		params.put("zoneId", roleInfo.getServerID());
		params.put("zoneName", roleInfo.getServerName());
		params.put("roleId", roleInfo.getGameRoleID());
		params.put("roleName", roleInfo.getGameRoleName());
		params.put("roleLevel", roleInfo.getGameUserLevel());
		params.put("vipLevel", roleInfo.getVipLevel());
		params.put("guildName", roleInfo.getPartyName());
		params.put("isCreate", isCreate);
		UCGameSdk.defaultSdk().submitRoleData(activity, params);
	}

	/**
	 * Wraps the SDK's uid, user name and token in a UserInfo. The tests see the token change with
	 * every login.
	 */
	public void loginSuccessed(Activity activity, String uid, String userName, String token) {
		Log.d(ActivityAdapter.TAG, "login successed");
		UserInfo userInfo = new UserInfo();
		userInfo.setUID(uid);
		userInfo.setUserName(userName);
		userInfo.setToken(token);
		if (Platform.getInstance().getLoginNotifier() != null) {
			Platform.getInstance().getLoginNotifier().onSuccess(userInfo);
		}
	}

	public void loginFailed(String error) {
		Log.e(ActivityAdapter.TAG, "login failed:" + error);
		if (Platform.getInstance().getLoginNotifier() != null) {
			// A null error becomes the empty string, and the second argument is always empty.
			Platform.getInstance().getLoginNotifier()
					.onFailed(null == error ? "" : error, "");
		}
	}

	public void logoutSuccessed() {
		Log.d(ActivityAdapter.TAG, "logout successed");
		if (Platform.getInstance().getLogoutNotifier() != null) {
			Platform.getInstance().getLogoutNotifier().onSuccess();
		}
	}

	/**
	 * Mirrors loginFailed: a null error is sent as the empty string.
	 */
	public void logoutFailed(String error) {
		Log.e(ActivityAdapter.TAG, "logout failed:" + error);
		if (Platform.getInstance().getLogoutNotifier() != null) {
			Platform.getInstance().getLogoutNotifier()
					.onFailed(null == error ? "" : error, "");
		}
	}

	// lazily created singleton holder
	private static class AdapterHolder {
		/**
		 * Replaced only by whoever writes this field; GameTestBase resets the other adapters but
		 * not this one.
		 */
		private static UserAdapter adapter = new UserAdapter();
	}

	public static UserAdapter getInstance() {
		return AdapterHolder.adapter;
	}

}
