package cn.gundam.sdk.shell.even;

/**
 * Stand-in for the UC SDK's event receiver base (sign-in and billing SDK, not rebuilt here): its
 * subclasses mark their handlers with {@link Subscribe}.
 */
public abstract class SDKEventReceiver {
}
