package com.zentalix.notifier;

/**
 * Stand-in for the game-SDK aggregator's exit callback (outside code, not rebuilt here).
 */
public interface ExitNotifier {

    void onSuccess();

    void onFailed(String code, String msg);
}
