package com.zentalix.notifier;

import com.zentalix.entity.UserInfo;

/**
 * Stand-in for the game-SDK aggregator's account switch callback (outside code, not rebuilt here).
 */
public interface SwitchAccountNotifier {

    void onSuccess(UserInfo user);

    void onFailed(String code, String msg);

    void onCancel();
}
