package com.tools.base.global.user

import com.alibaba.fastjson.JSON
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

class UserBeansTest {

    @Test
    fun membershipAndUserRecordParseFromTheirKeys() {
        val vip = JSON.parseObject("""{"memberDeadline":"2027-01-01","member":true,"isPermanentMember":true,
            "memberLevelName":"gold","memberLevelType":2}""", HuaHuaVipMsg::class.java)
        assertEquals("2027-01-01", vip.commodityDeadline)
        assertTrue(vip.isMember && vip.isPermanentMember)
        assertEquals("gold", vip.memberLevelName)
        assertEquals(2, vip.memberLevelType)
        assertEquals("2027-01-01", JSON.parseObject(JSON.toJSONString(vip)).getString("memberDeadline"))

        val user = JSON.parseObject("""{"id":7,"nickname":"n","sex":1,"wxOpenid":"o","wxUnionid":"u","prdId":"p",
            "deviceId":"d","appVersion":120,"headImg":"h","ctime":"c","utime":"t"}""", QueryUserInfo::class.java)
        assertEquals(listOf<Any?>(7, "n", 1, "o", "u", "p", "d", 120, "h", "c", "t"), with(user) {
            listOf(id, nickname, sex, wxOpenid, wxUnionid, prdId, deviceId, appVersion, headImg, ctime, utime)
        })
        assertNull(user.updateNum)
    }
}
