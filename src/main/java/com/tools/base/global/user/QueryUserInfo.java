/*
 * Holds a user record parsed by fastjson, with one getter and one setter per field. Each field
 * carries a JSONField name equal to its own name, so renaming a Java field leaves its JSON key
 * unchanged. Numbers are boxed Integers and times are kept as unparsed strings. It implements
 * Serializable so the whole record can be stored or passed between components.
 */
package com.tools.base.global.user;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;

public class QueryUserInfo implements Serializable {

    /**
     * Integer rather than int, so a record without an id key leaves null instead of 0. Code that
     * unboxes getId needs a null check first, and the same holds for sex, appVersion and
     * updateNum.
     */
    @JSONField(name = "id")
    private Integer id;
    @JSONField(name = "nickname")
    private String nickname;
    @JSONField(name = "sex")
    private Integer sex;
    @JSONField(name = "wxOpenid")
    private String wxOpenid;
    @JSONField(name = "wxUnionid")
    private String wxUnionid;
    @JSONField(name = "prdId")
    private String prdId;
    @JSONField(name = "deviceId")
    private String deviceId;
    /**
     * Stored as a single Integer, so any version text with dots in it will not fit this field.
     */
    @JSONField(name = "appVersion")
    private Integer appVersion;
    @JSONField(name = "updateNum")
    private Integer updateNum;
    @JSONField(name = "headImg")
    private String headImg;
    /**
     * ctime and utime stay as the raw strings from JSON. Nothing here parses or checks their
     * format, so ordering or comparing them is up to the caller.
     */
    @JSONField(name = "ctime")
    private String ctime;
    @JSONField(name = "utime")
    private String utime;

    public Integer getAppVersion() {
        return appVersion;
    }

    public String getCtime() {
        return ctime;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public String getHeadImg() {
        return headImg;
    }

    public Integer getId() {
        return id;
    }

    public String getNickname() {
        return nickname;
    }

    public String getPrdId() {
        return prdId;
    }

    public Integer getSex() {
        return sex;
    }

    public Integer getUpdateNum() {
        return updateNum;
    }

    public String getUtime() {
        return utime;
    }

    public String getWxOpenid() {
        return wxOpenid;
    }

    public String getWxUnionid() {
        return wxUnionid;
    }

    public void setAppVersion(Integer appVersion) {
        this.appVersion = appVersion;
    }

    public void setCtime(String ctime) {
        this.ctime = ctime;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setHeadImg(String headImg) {
        this.headImg = headImg;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setPrdId(String prdId) {
        this.prdId = prdId;
    }

    public void setSex(Integer sex) {
        this.sex = sex;
    }

    public void setUpdateNum(Integer updateNum) {
        this.updateNum = updateNum;
    }

    public void setUtime(String utime) {
        this.utime = utime;
    }

    public void setWxOpenid(String wxOpenid) {
        this.wxOpenid = wxOpenid;
    }

    public void setWxUnionid(String wxUnionid) {
        this.wxUnionid = wxUnionid;
    }
}
