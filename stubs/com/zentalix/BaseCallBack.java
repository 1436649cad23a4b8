package com.zentalix;

/**
 * Stand-in for the game-SDK aggregator's callback type (outside code, not rebuilt here).
 */
public interface BaseCallBack {

    void onSuccess(Object... obj);

    void onFailed(Object... obj);
}
