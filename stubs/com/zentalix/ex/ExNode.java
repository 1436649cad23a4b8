package com.zentalix.ex;

/**
 * Stand-in for the game-SDK aggregator's error-report stages (outside code, not rebuilt here).
 */
public enum ExNode {
    INIT,
    EXIT
}
