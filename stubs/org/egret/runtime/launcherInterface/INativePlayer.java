package org.egret.runtime.launcherInterface;

/**
 * Stand-in for the Egret runtime's player interfaces (an engine, not rebuilt here).
 */
public interface INativePlayer {

    /**
     * A native function that the game's script calls by name.
     */
    interface INativeInterface {
        void callback(String message);
    }
}
