/*
 * Exercises the web page activity and the CustomWebInterface bridge that its pages call. One
 * bridge serves each test, and every answer it gives through its callback is kept in answers as a
 * string and read back as JSON. Tests first set process-wide state (UserSession's saved sign-in,
 * BillingService's commodities, ServiceLocator's key, the process importance). They then check
 * what the bridge answers or which activity it starts.
 */
package com.tools.base.web

import android.app.ActivityManager
import android.app.Application
import android.content.Context
import android.graphics.Color
import android.widget.TextView
import com.blankj.utilcode.util.Utils
import com.camera.template.mine.MineActivity
import com.tools.base.R
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import unnamed.BillingService
import unnamed.ServiceLocator
import unnamed.StringDecoder
import unnamed.UserSession
import unnamed.WebPageLauncher
import wendu.dsbridge.DWebView

@RunWith(RobolectricTestRunner::class)
class WebPageTest {
    private val app: Application = RuntimeEnvironment.getApplication()
    private val bridge = CustomWebInterface()
    private val answers = mutableListOf<String>()

    @Before
    fun startUtils() {
        // as utilcode's UtilsFileProvider does when the app starts on a device
        Utils.init(app)
    }

    private fun page() = Robolectric.buildActivity(MineActivity::class.java).setup().get()

    @Test
    fun theLauncherOpensTheWebPageWhichLoadsTheUrlWithTheBridge() {
        val url = "file:///android_asset/privacy.html"
        val from = page()
        WebPageLauncher.start(from, url, true, false, "Privacy")
        // Builds the web activity from the intent the launcher started, so it receives the url,
        // flags and title passed to start.
        val controller = Robolectric.buildActivity(CameraCommonWebActivity::class.java, shadowOf(from).nextStartedActivity)
        // the page's own background colour is a hidden string: Color.parseColor("") stops it there
        assertThrows(StringIndexOutOfBoundsException::class.java) { controller.setup() }
        val activity = controller.get()
        val webView = activity.findViewById<DWebView>(R.id.swipe_target)
        assertEquals(url, shadowOf(webView).lastLoadedUrl)
        assertTrue(shadowOf(webView).getJavascriptInterface("") is CustomWebInterface)
        assertEquals(Color.TRANSPARENT, shadowOf(webView).backgroundColor)
        assertEquals("Privacy", activity.findViewById<TextView>(R.id.tv_web_title).text.toString())
    }

    @Test
    fun theNoWechatPageClosesOnOk() {
        val activity = Robolectric.buildActivity(NoInstallWechatActivity::class.java).setup().get()
        activity.findViewById<TextView>(R.id.tv_ok).performClick()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun closeCurrentPageFinishesTheTopPage() {
        val page = page()
        // Even with null arguments, closeCurrentPage finishes the top activity, which here is the
        // page built just above.
        bridge.closeCurrentPage(null, null)
        assertTrue(page.isFinishing)
    }

    @Test
    fun userInfoAnswersTheResolvedKey() {
        // The key registered under the app's package name is what getWechatMsg returns in its one
        // answer.
        ServiceLocator.instance().register(app.packageName, "key-1")
        bridge.getWechatMsg(JSONObject()) { answers += it }
        assertEquals("key-1", JSONObject(answers.single()).getString(StringDecoder.decode("")))
    }

    @Test
    fun commodityListAnswersOnlyOnScreenWithTheBillingServicesListOrItsError() {
        val activityManager = shadowOf(app.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager)
        // Makes the app's own process the only running one, with the given importance. This is
        // what queryCommodityList consults before answering.
        fun rank(importance: Int) = activityManager.setProcesses(listOf(ActivityManager.RunningAppProcessInfo().also {
            it.processName = app.packageName
            it.importance = importance
        }))
        rank(ActivityManager.RunningAppProcessInfo.IMPORTANCE_CACHED)
        // A cached process gets no answer at all.
        bridge.queryCommodityList(null) { answers += it }
        assertTrue(answers.isEmpty())

        rank(ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND)
        bridge.queryCommodityList(null) { answers += it }
        // In the foreground but before a user is saved and a commodity added, the answer carries
        // code 0. Afterwards it carries code 200 and the commodity list.
        assertEquals(0, JSONObject(answers.last()).getInt("code"))

        UserSession.saveWeixinInfo("token", "Amy", null, "open-1", "open-1", "7")
        BillingService.addCommodity(JSONObject().put("id", "vip-month"))
        bridge.queryCommodityList(null) { answers += it }
        assertEquals(200, JSONObject(answers.last()).getInt("code"))
        assertTrue(answers.last().contains("vip-month"))
    }

    @Test
    fun payWithoutWechatOpensTheNoWechatPage() {
        val page = page()
        bridge.wechartPay(JSONObject()) { answers += it }
        // Without the payment app the bridge starts NoInstallWechatActivity from the top page and
        // gives no answer.
        assertEquals(NoInstallWechatActivity::class.java.name, shadowOf(page).nextStartedActivity.component!!.className)
        assertTrue(answers.isEmpty())
    }

    @Test
    fun loginAnswersSignedInAtOnceForASignedInUser() {
        UserSession.saveWeixinInfo("token", "Amy", null, "open-1", "open-1", "7")
        bridge.wechatLogin(null) { answers += it }
        // With a user already saved, wechatLogin answers at once with a true flag rather than
        // starting a sign-in.
        assertTrue(JSONObject(answers.single()).getBoolean(StringDecoder.decode("")))
    }
}
