/*
 * Holds login profile values as public strings with no accessors, and Keep preserves the class and
 * member names through code shrinking.
 */
package com.tools.base.global.user;

import androidx.annotation.Keep;

@Keep
public class WeixinLoginBean {

    public String openid;
    public String iconUrl;
    public String name;
    public String city;
    public String refreshToken;
    public String expiration;
    public String gender;
    public String prvinice;
    public String country;
    public String accessToken;
    public String uid;
}
