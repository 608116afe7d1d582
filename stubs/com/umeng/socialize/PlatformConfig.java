package com.umeng.socialize;

/**
 * Stand-in for Umeng's share SDK configuration (not served): takes the WeChat app id and secret;
 * nothing shares on this host.
 */
public class PlatformConfig {
    public static void setWeixin(String id, String secret) {
    }
}
