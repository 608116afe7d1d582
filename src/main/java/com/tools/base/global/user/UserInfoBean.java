/*
 * Holds a logged-in user's identity, profile and access tokens as read by fastjson. The fields are
 * public and also have getters and setters, so callers may use either, and any value is null if
 * its key is absent. Each JSONField name matches its field name, so renaming a field leaves its
 * key fixed.
 */
package com.tools.base.global.user;

import androidx.annotation.Keep;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * Keep stops code shrinking from removing or renaming the class and its members, which fastjson's
 * name-based field and accessor lookup needs at runtime.
 */
@Keep
public class UserInfoBean {

    @JSONField(name = "userId")
    public String userId;
    @JSONField(name = "headImgUrl")
    public String headImgUrl;
    @JSONField(name = "weixinName")
    public String weixinName;
    @JSONField(name = "prdId")
    public String prdId;
    @JSONField(name = "winningIdea")
    public String winningIdea;
    /**
     * This is a primitive boolean, so a response without bindWeixinFlag reads as false, the same
     * as an explicit false.
     */
    @JSONField(name = "bindWeixinFlag")
    public boolean bindWeixinFlag;
    @JSONField(name = "unionId")
    public String unionId;
    @JSONField(name = "phoneId")
    public String phoneId;
    /**
     * accessToken and wxAccessToken are separate fields with separate keys, and nothing here
     * copies or syncs one into the other.
     */
    @JSONField(name = "accessToken")
    public String accessToken;
    @JSONField(name = "wxAccessToken")
    public String wxAccessToken;

    public String getAccessToken() {
        return accessToken;
    }

    public String getHeadImgUrl() {
        return headImgUrl;
    }

    public String getPhoneId() {
        return phoneId;
    }

    public String getPrdId() {
        return prdId;
    }

    public String getUnionId() {
        return unionId;
    }

    public String getUserId() {
        return userId;
    }

    public String getWeixinName() {
        return weixinName;
    }

    public String getWinningIdea() {
        return winningIdea;
    }

    public String getWxAccessToken() {
        return wxAccessToken;
    }

    public boolean isBindWeixinFlag() {
        return bindWeixinFlag;
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public void setBindWeixinFlag(boolean bindWeixinFlag) {
        this.bindWeixinFlag = bindWeixinFlag;
    }

    public void setHeadImgUrl(String headImgUrl) {
        this.headImgUrl = headImgUrl;
    }

    public void setPhoneId(String phoneId) {
        this.phoneId = phoneId;
    }

    public void setPrdId(String prdId) {
        this.prdId = prdId;
    }

    public void setUnionId(String unionId) {
        this.unionId = unionId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setWeixinName(String weixinName) {
        this.weixinName = weixinName;
    }

    public void setWinningIdea(String winningIdea) {
        this.winningIdea = winningIdea;
    }

    public void setWxAccessToken(String wxAccessToken) {
        this.wxAccessToken = wxAccessToken;
    }
}
