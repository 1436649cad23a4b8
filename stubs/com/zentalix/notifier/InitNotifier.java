package com.zentalix.notifier;

/**
 * Stand-in for the game-SDK aggregator's init callback (outside code, not rebuilt here).
 */
public interface InitNotifier {

    void onSuccess();

    void onFailed(String code, String msg);
}
