package cn.gundam.sdk.shell.open;

/**
 * Stand-in for the UC SDK's log levels (not rebuilt here).
 */
public enum UCLogLevel {
    DEBUG
}
