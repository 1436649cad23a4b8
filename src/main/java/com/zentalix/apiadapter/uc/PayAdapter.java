/*
 * One process-wide payment adapter. pay stores the order, raises the in-progress flag and hands
 * amount, order id, extras and callback address to the UC SDK. The SDK's answer comes back later
 * through payCanceled, which reports that stored order's id to the pay notifier.
 */
package com.zentalix.apiadapter.uc;

import android.app.Activity;
import android.util.Log;

import cn.gundam.sdk.shell.param.SDKParams;
import cn.uc.gamesdk.UCGameSdk;

import com.zentalix.Platform;
import com.zentalix.entity.GameRoleInfo;
import com.zentalix.entity.OrderInfo;

/**
 * Drives channel payment. The order in progress is kept until the SDK reports its end; results
 * reach the game through Platform's pay notifier.
 */
public class PayAdapter {

	private OrderInfo orderInfo;
	/**
	 * Only pay raises this flag, and only setAtPay lowers it. The tests expect it to be false
	 * again after a cancelled payment.
	 */
	private boolean atPay = false;

	public void pay(Activity activity, OrderInfo orderInfo, GameRoleInfo roleInfo) {
		Log.d(ActivityAdapter.TAG, "pay " + orderInfo.getCpOrderID());
		// Stored because payCanceled runs later, from an SDK event, and reads this order, so pay
		// must have run first.
		this.orderInfo = orderInfo;
		atPay = true;
		SDKParams params = new SDKParams();
		// The amount is passed as OrderInfo gives it. The tests read a script amount of 6 back as
		// the Double 6.0.
		params.put("amount", orderInfo.getAmount());
		params.put("cpOrderId", orderInfo.getCpOrderID());
		params.put("extras", orderInfo.getExtrasParams());
		params.put("callbackUrl", orderInfo.getCallbackUrl());
		UCGameSdk.defaultSdk().pay(activity, params);
	}

	public boolean isAtPay() {
		return atPay;
	}

	public void setAtPay(boolean atPay) {
		this.atPay = atPay;
	}

	public void payCanceled() {
		Log.d(ActivityAdapter.TAG, "pay canceled " + orderInfo.getCpOrderID());
		if (Platform.getInstance().getPayNotifier() != null) {
			Platform.getInstance().getPayNotifier().onCancel(orderInfo.getCpOrderID());
		}
	}

	// lazily created singleton holder
	private static class AdapterHolder {
		/**
		 * Created when getInstance is first called. The tests replace this field with a new
		 * adapter after each test.
		 */
		private static PayAdapter adapter = new PayAdapter();
	}

	public static PayAdapter getInstance() {
		return AdapterHolder.adapter;
	}

}
