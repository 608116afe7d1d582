/*
 * Tests LoginUtils.login, which shows an AlertDialog and reports (ok, code) pairs to its callback,
 * collected here in results. The login helper presses one dialog button and drains the main
 * looper. WeixinSignIn.answer then replays a sign-in result, and UserInfoRepository and
 * UserSession are read to see what was saved. MineActivity is set up before the first login in
 * each test.
 */
package com.tools.base.global.user

import android.content.DialogInterface
import android.os.Looper
import androidx.appcompat.app.AlertDialog
import com.blankj.utilcode.util.Utils
import com.camera.template.mine.MineActivity
import com.tencent.mm.opensdk.modelbase.BaseResp
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import unnamed.UserInfoRepository
import unnamed.UserSession
import unnamed.WeixinSignIn

@RunWith(RobolectricTestRunner::class)
class LoginUtilsTest {
    private val results = mutableListOf<Pair<Boolean, Int?>>()

    @Before
    fun startUtils() {
        // as utilcode's UtilsFileProvider does when the app starts on a device
        Utils.init(RuntimeEnvironment.getApplication())
    }

    private fun login(button: Int) {
        LoginUtils.login { ok, code -> results += ok to code }
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(button).performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun confirmedWechatSignInSavesTheUser() {
        Robolectric.buildActivity(MineActivity::class.java).setup()
        login(DialogInterface.BUTTON_POSITIVE)
        // Confirming alone answers nothing; the callback waits for the sign-in result.
        assertTrue(results.isEmpty())
        WeixinSignIn.answer(BaseResp.ErrCode.ERR_OK, "Amy")

        assertEquals(listOf(true to 0), results)
        val user = UserInfoRepository.getUserInfo()!!
        assertEquals("Amy", user.weixinName)
        assertTrue(user.bindWeixinFlag)
        assertEquals("Amy", UserSession.getNickname())
        assertTrue(UserSession.isLoggedIn())
    }

    @Test
    fun cancelAndFailureAnswerTheirCodes() {
        Robolectric.buildActivity(MineActivity::class.java).setup()
        login(DialogInterface.BUTTON_NEGATIVE)
        login(DialogInterface.BUTTON_POSITIVE)
        WeixinSignIn.answer(BaseResp.ErrCode.ERR_USER_CANCEL, null)
        login(DialogInterface.BUTTON_POSITIVE)
        WeixinSignIn.answer(BaseResp.ErrCode.ERR_AUTH_DENIED, null)

        // Traced in order: the negative button answers false to -2, an ERR_USER_CANCEL result
        // answers false to -1, and ERR_AUTH_DENIED answers false to -2. In none of these cases is
        // a user saved.
        assertEquals(listOf(false to -2, false to -1, false to -2), results)
        assertEquals(null, UserInfoRepository.getUserInfo())
    }
}
