package cn.gundam.sdk.shell.open;

/**
 * Stand-in for the UC SDK's screen orientations (not rebuilt here).
 */
public enum UCOrientation {
    LANDSCAPE,
    PORTRAIT
}
