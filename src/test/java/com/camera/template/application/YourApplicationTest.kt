/*
 * Checks what starting YourApplication under Robolectric leaves in place: the Preferences store,
 * ARouter's route tables for activities and providers, SmartRefreshLayout's default header and
 * footer creators, and the ad request held by AppContextHolder. Robolectric creates the
 * Application before each test, so the tests only read the state that start-up produced. The last
 * check also runs AppInitializer with no network and expects it to skip its setup.
 */
package com.camera.template.application

import android.app.Application
import android.content.Context
import android.net.ConnectivityManager
import com.alibaba.android.arouter.core.LogisticsCenter
import com.alibaba.android.arouter.launcher.ARouter
import com.camera.template.mine.MineActivity
import com.camera.template.module.launch.LaunchActivity
import com.camera.template.module.launch.LaunchAdActivity
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.ClassicsHeader
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.listener.DefaultRefreshFooterCreator
import com.scwang.smart.refresh.layout.listener.DefaultRefreshHeaderCreator
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import unnamed.AppContextHolder
import unnamed.AppInitializer
import unnamed.EcpmService
import unnamed.Preferences
import unnamed.ToolScreenService

@RunWith(RobolectricTestRunner::class)
class YourApplicationTest {
    private val app: Application = RuntimeEnvironment.getApplication()

    /**
     * Resolves a route path to its target class without starting anything:
     * LogisticsCenter.completion fills in the postcard's destination from ARouter's loaded route
     * tables.
     */
    private fun destination(path: String): Class<*> {
        val postcard = ARouter.getInstance().build(path)
        LogisticsCenter.completion(postcard)
        return postcard.destination
    }

    @Test
    fun startRunsTheStoreRouterAndRefreshDefaults() {
        assertTrue(app is YourApplication)
        // A round trip through Preferences shows the store was set up during start-up.
        Preferences.putLong("k", 5L)
        assertEquals(5L, Preferences.getLong("k"))

        assertEquals(LaunchAdActivity::class.java, destination("/launch/LaunchAdActivity"))
        assertEquals(MineActivity::class.java, destination("/user/mineActivity"))
        // Provider routes are checked through navigation(), which hands back the provider instance
        // registered for the path.
        assertTrue(ARouter.getInstance().build("/toolecpm/ecpm").navigation() is EcpmService)
        assertTrue(ARouter.getInstance().build("/toolscreen/provider/ToolScreenService").navigation() is ToolScreenService)

        // The default creators sit in private static fields of SmartRefreshLayout. They are read
        // by reflection and then asked to build a header and a footer for a fresh layout.
        val header = SmartRefreshLayout::class.java.getDeclaredField("sHeaderCreator")
            .apply { isAccessible = true }.get(null) as DefaultRefreshHeaderCreator
        val footer = SmartRefreshLayout::class.java.getDeclaredField("sFooterCreator")
            .apply { isAccessible = true }.get(null) as DefaultRefreshFooterCreator
        val layout = SmartRefreshLayout(app)
        assertTrue(header.createRefreshHeader(app, layout) is ClassicsHeader)
        assertTrue(footer.createRefreshFooter(app, layout) is ClassicsFooter)
    }

    @Test
    fun adSdkStartsWithTheAppsRequestOnlyWithANetwork() {
        // The request the app handed to AppContextHolder names LaunchActivity as its launch page
        // and carries the app's display name.
        assertEquals(LaunchActivity::class.java, AppContextHolder.getRequest().launchActivity)
        assertEquals("Watermark Camera", AppContextHolder.getRequest().appName)

        val cm = app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // With no active network, initIfAllowed must not call onInit; the anonymous subclass only
        // records whether onInit ran.
        shadowOf(cm).setActiveNetworkInfo(null)
        var started = false
        object : AppInitializer() {
            override fun onInit(app: Application?, debug: Boolean) {
                started = true
            }
        }.initIfAllowed(app)
        assertFalse(started)
    }
}
