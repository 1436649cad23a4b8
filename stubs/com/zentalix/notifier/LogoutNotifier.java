package com.zentalix.notifier;

/**
 * Stand-in for the game-SDK aggregator's logout callback (outside code, not rebuilt here).
 */
public interface LogoutNotifier {

    void onSuccess();

    void onFailed(String code, String msg);
}
