package cn.gundam.sdk.shell.param;

import java.util.HashMap;

/**
 * Stand-in for the UC SDK's call parameters (not rebuilt here): named values.
 */
public class SDKParams extends HashMap<String, Object> {
}
