package com.zentalix;

import android.app.Activity;

import com.zentalix.apiadapter.uc.PayAdapter;
import com.zentalix.entity.GameRoleInfo;
import com.zentalix.entity.OrderInfo;

/**
 * Stand-in for the game-SDK aggregator's payment API (billing, not rebuilt here): the order goes to
 * the UC channel's PayAdapter.
 */
public class Payment {
    private static final Payment INSTANCE = new Payment();

    public static Payment getInstance() {
        return INSTANCE;
    }

    public void pay(Activity activity, OrderInfo orderInfo, GameRoleInfo roleInfo) {
        PayAdapter.getInstance().pay(activity, orderInfo, roleInfo);
    }
}
