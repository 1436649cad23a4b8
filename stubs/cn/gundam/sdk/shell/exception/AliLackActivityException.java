package cn.gundam.sdk.shell.exception;

/**
 * Stand-in for the UC SDK's error when a call comes without an activity (not rebuilt here).
 */
public class AliLackActivityException extends Exception {
}
