package com.umeng.socialize;

/**
 * Stand-in for Umeng's share SDK configuration (not served): keeps the WeChat app id and secret.
 */
public class PlatformConfig {
    private static String weixinId;
    private static String weixinSecret;

    public static void setWeixin(String id, String secret) {
        weixinId = id;
        weixinSecret = secret;
    }
}
