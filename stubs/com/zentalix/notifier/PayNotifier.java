package com.zentalix.notifier;

/**
 * Stand-in for the game-SDK aggregator's payment callback (outside code, not rebuilt here).
 */
public interface PayNotifier {

    void onSuccess(String orderID, String productID, String extras);

    void onFailed(String orderID, String code, String msg);

    void onCancel(String orderID);
}
