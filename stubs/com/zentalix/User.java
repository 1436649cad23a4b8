package com.zentalix;

import android.app.Activity;

import com.zentalix.apiadapter.uc.UserAdapter;
import com.zentalix.entity.GameRoleInfo;

/**
 * Stand-in for the game-SDK aggregator's user API (outside code, not rebuilt here): each call goes
 * to the UC channel's UserAdapter.
 */
public class User {
    private static final User INSTANCE = new User();

    public static User getInstance() {
        return INSTANCE;
    }

    public void login(Activity activity) {
        UserAdapter.getInstance().login(activity);
    }

    public void logout(Activity activity) {
        UserAdapter.getInstance().logout(activity);
    }

    public void setGameRoleInfo(Activity activity, GameRoleInfo roleInfo, boolean isCreate) {
        UserAdapter.getInstance().setGameRoleInfo(activity, roleInfo, isCreate);
    }
}
