/*
 * Checks MainActivity's tab screen. It shows a loading view until the tab data arrives and an
 * error view when there is no network. Its two tabs switch a pager that cannot be swiped, and a
 * new Intent can pass in the tab id. The first test drives the lifecycle by hand so it can see the
 * loading view before start; the other tests use start().
 */
package com.camera.template.module.main

import android.app.Application
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import com.camera.template.R
import com.camera.template.mine.MineActivity
import com.camera.template.module.fuli.FuLiFragment
import com.camera.template.module.mine.MineFragment
import com.tools.base.widgets.NoSlideViewPager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    private val app: Application = RuntimeEnvironment.getApplication()

    /**
     * setup() carries the activity all the way to resumed and visible.
     */
    private fun start() = Robolectric.buildActivity(MainActivity::class.java, Intent(app, MainActivity::class.java)).setup()

    /**
     * True only for VISIBLE; both GONE and INVISIBLE count as hidden.
     */
    private fun MainActivity.visible(id: Int) = findViewById<View>(id).visibility == View.VISIBLE

    @Test
    fun showsTheTabsOfTheDataFileAndSwitchesPagesOnATap() {
        val controller = Robolectric.buildActivity(MainActivity::class.java, Intent(app, MainActivity::class.java)).create()
        val activity = controller.get()
        // After create alone the loading view is up; it goes away once the remaining lifecycle
        // steps and an idle looper have let the data load.
        assertTrue(activity.visible(R.id.loading_view))
        controller.start().resume().visible()
        shadowOf(Looper.getMainLooper()).idle()

        assertFalse(activity.visible(R.id.loading_view))
        assertFalse(activity.visible(R.id.error_view))
        val pager = activity.findViewById<NoSlideViewPager>(R.id.view_pager)
        val tabs = activity.findViewById<ViewGroup>(R.id.tab_view)
        assertEquals(2, tabs.childCount)
        // instantiateItem gives the fragment at a position: FuLiFragment first, MineFragment
        // second.
        assertTrue(pager.adapter!!.instantiateItem(pager, 0) is FuLiFragment)
        assertTrue(tabs.getChildAt(0).isSelected)

        tabs.getChildAt(1).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1, pager.currentItem)
        assertTrue(tabs.getChildAt(1).isSelected)
        // Tapping the MineFragment's root opens MineActivity.
        val mine = pager.adapter!!.instantiateItem(pager, 1) as MineFragment
        mine.binding.root.performClick()
        assertEquals(MineActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)

        // Back finishes the activity even while the second tab is selected.
        activity.onBackPressed()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun withoutAConnectionShowsTheErrorViewAndRetryReloads() {
        val connectivity = app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // The current network is saved so it can be restored before the retry.
        val network = connectivity.activeNetworkInfo
        shadowOf(connectivity).setActiveNetworkInfo(null)
        val activity = start().get()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(activity.visible(R.id.error_view))
        assertFalse(activity.visible(R.id.loading_view))

        shadowOf(connectivity).setActiveNetworkInfo(network)
        // Retry reloads in the same activity: the error view hides and both tabs appear.
        activity.findViewById<View>(R.id.no_network_retry_view).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(activity.visible(R.id.error_view))
        assertEquals(2, activity.findViewById<ViewGroup>(R.id.tab_view).childCount)
    }

    @Test
    fun aNewIntentHandsItsTabIdToTheActivity() {
        val controller = start()
        // newIntent on the running activity sets tabId and tabIndex from the Intent's extras.
        controller.newIntent(Intent(app, MainActivity::class.java).putExtra("tabId", 3).putExtra("tabIndex", 1))
        assertEquals(3, controller.get().tabId)
        assertEquals(1, controller.get().tabIndex)
    }
}
