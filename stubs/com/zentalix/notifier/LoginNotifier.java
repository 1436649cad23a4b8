package com.zentalix.notifier;

import com.zentalix.entity.UserInfo;

/**
 * Stand-in for the game-SDK aggregator's login callback (outside code, not rebuilt here).
 */
public interface LoginNotifier {

    void onSuccess(UserInfo user);

    void onCancel();

    void onFailed(String code, String msg);
}
