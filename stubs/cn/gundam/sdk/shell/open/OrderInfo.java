package cn.gundam.sdk.shell.open;

/**
 * Stand-in for the UC SDK's order result (billing, not rebuilt here): the adapter only checks that
 * one came.
 */
public class OrderInfo {
}
