/*
 * Drives MineActivity from its route through each of its rows. The checks cover the version label,
 * the feedback row emptying the cache directory, and the privacy and user-protocol rows opening
 * the common web page on bundled asset files. The last check confirms the back arrow finishes the
 * page.
 */
package com.camera.template.mine

import android.app.Application
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.Utils
import com.cyridor.yun.major.adcore.web.XYWebActivity
import com.tools.base.web.CameraCommonWebActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File

@RunWith(RobolectricTestRunner::class)
class MineActivityTest {
    private val app: Application = RuntimeEnvironment.getApplication()

    @Before
    fun startUtils() {
        // as utilcode's UtilsFileProvider does when the app starts on a device
        Utils.init(app)
    }

    @Test
    fun showsTheVersionClearsTheCacheOpensThePagesAndGoesBack() {
        // navigation() starts the page through the app context, where Robolectric only records the
        // Intent; that recorded Intent then builds the real activity.
        ARouter.getInstance().build("/user/mineActivity").navigation()
        val intent = shadowOf(app).nextStartedActivity
        val mine = Robolectric.buildActivity(MineActivity::class.java, intent).setup().get()
        assertEquals("1.0.0", mine.binding.tvVersion.text.toString())

        // A file is written to the cache first, so an empty listing afterwards shows the feedback
        // row cleared it.
        File(app.cacheDir, "picture.jpg").writeText("x")
        mine.binding.llFeedback.performClick()
        assertEquals(0, app.cacheDir.list()!!.size)

        mine.binding.llPrivacy.performClick()
        val privacy = shadowOf(mine).nextStartedActivity
        assertEquals(CameraCommonWebActivity::class.java.name, privacy.component!!.className)
        // The page address travels in the web activity's KEY_URL extra.
        assertEquals("file:///android_asset/privacy.html", privacy.getStringExtra(XYWebActivity.KEY_URL))
        mine.binding.llUserProtocol.performClick()
        assertEquals("file:///android_asset/user_protocol.html", shadowOf(mine).nextStartedActivity.getStringExtra(XYWebActivity.KEY_URL))

        mine.binding.ivBack.performClick()
        assertTrue(mine.isFinishing)
    }
}
