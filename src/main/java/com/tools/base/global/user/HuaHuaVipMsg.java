/*
 * Holds membership status parsed by fastjson, with a plain getter and setter for each of five
 * fields. Two fields take their values from JSON keys that differ from their Java names, and the
 * other three use their own names. It implements Serializable so a whole instance can be written
 * out or passed along.
 */
package com.tools.base.global.user;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;

public class HuaHuaVipMsg implements Serializable {

    /**
     * Read from the JSON key memberDeadline. Renaming the Java field keeps that mapping, but
     * changing the annotation does not.
     */
    @JSONField(name = "memberDeadline")
    private String commodityDeadline;
    private boolean member;
    /**
     * The annotation pins the key to isPermanentMember rather than the name fastjson would derive
     * from the field or the isPermanentMember getter.
     */
    @JSONField(name = "isPermanentMember")
    private boolean permanentMember;
    private String memberLevelName;
    private int memberLevelType;

    public String getCommodityDeadline() {
        return commodityDeadline;
    }

    public void setCommodityDeadline(String commodityDeadline) {
        this.commodityDeadline = commodityDeadline;
    }

    public boolean isMember() {
        return member;
    }

    public void setMember(boolean member) {
        this.member = member;
    }

    public boolean isPermanentMember() {
        return permanentMember;
    }

    public void setPermanentMember(boolean permanentMember) {
        this.permanentMember = permanentMember;
    }

    public String getMemberLevelName() {
        return memberLevelName;
    }

    public void setMemberLevelName(String memberLevelName) {
        this.memberLevelName = memberLevelName;
    }

    public int getMemberLevelType() {
        return memberLevelType;
    }

    public void setMemberLevelType(int memberLevelType) {
        this.memberLevelType = memberLevelType;
    }
}
