/*
 * Exercises the splash ad, both on LaunchAdActivity and through XYAdHandler directly, and advances
 * the main looper's clock to step through its countdown. splash() clears ads before building and
 * idling the activity. Views are looked up by the ad unit's R ids, because the ad layouts come
 * from that module.
 */
package com.camera.template.module.launch

import android.app.Activity
import android.os.Looper.getMainLooper
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import com.belrofen.camera.CameraActivity
import com.cyridor.yun.common.base.common.ad.XYAdRequest
import com.cyridor.yun.major.adcore.core.XYAdHandler
import com.cyridor.yun.major.adunit.meteorcore.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import unnamed.AdContext
import unnamed.Recorder
import unnamed.clearAds
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class LaunchAdTest {
    private fun splash(): LaunchAdActivity {
        clearAds()
        val activity = Robolectric.buildActivity(LaunchAdActivity::class.java).setup().get()
        // Idles once so that work posted during setup has run before the test looks at the ad
        // views.
        shadowOf(getMainLooper()).idle()
        return activity
    }

    @Test
    fun theSplashAdShowsUntilSkipped() {
        val activity = splash()
        assertFalse(activity.isFinishing)
        val big = activity.findViewById<View>(R.id.meteor_big_img)!!
        assertEquals(View.VISIBLE, big.visibility)
        assertEquals("Download", activity.findViewById<TextView>(R.id.meteor_download)!!.text.toString())
        // Two seconds in, the ad is still showing. Only the tap on skip ends it, which finishes
        // the activity and opens CameraActivity.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(2))
        assertFalse(activity.isFinishing)
        activity.findViewById<View>(R.id.meteor_skip)!!.performClick()
        assertTrue(activity.isFinishing)
        assertEquals(CameraActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }

    @Test
    fun aSkippedSplashIsClosedOnceWhenItsViewIsRemoved() {
        // This test hosts the ad in a plain Activity's container with a Recorder listener, so it
        // counts callbacks rather than watching the launch page.
        clearAds()
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val container = FrameLayout(activity).also { activity.setContentView(it) }
        val listener = Recorder()
        XYAdHandler(activity, XYAdRequest(LaunchAdActivity.SPLASH_POSITION), AdContext(container), listener).apply {
            load()
            shadowOf(getMainLooper()).idle()
            // show() is called only after the load's posted work has run.
            show(activity)
        }
        shadowOf(getMainLooper()).idle()
        container.findViewById<View>(R.id.meteor_skip)!!.performClick()
        // Removing the views after a skip must not report a second close: exactly one closed event
        // is allowed.
        container.removeAllViews()
        assertEquals(1, listener.events.count { it == "closed" })
    }

    @Test
    fun theCountdownEndsInTheLandingCardWhoseCloseGoesOn() {
        val activity = splash()
        // The countdown is checked on both sides of its end: at 4.9 s the landing card is still
        // hidden, and by 5.2 s it has replaced the big image.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(4900))
        assertEquals(View.GONE, activity.findViewById<View>(R.id.meteor_land)!!.visibility)
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(300))
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.meteor_land)!!.visibility)
        assertEquals(View.GONE, activity.findViewById<View>(R.id.meteor_big_img)!!.visibility)
        // One more second lets the card fill in its app name and button text.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertEquals("Demo App", activity.findViewById<TextView>(R.id.meteor_land_app_name)!!.text.toString())
        assertEquals("Download", activity.findViewById<TextView>(R.id.meteor_land_app_download)!!.text.toString())
        assertFalse(activity.isFinishing)
        // Closing the landing card finishes the splash.
        activity.findViewById<View>(R.id.meteor_land_close)!!.performClick()
        assertTrue(activity.isFinishing)
    }
}
