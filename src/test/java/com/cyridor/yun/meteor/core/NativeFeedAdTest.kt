/*
 * Exercises the meteor ad unit's native and feed ads from load to close. Ads load through
 * NativeAdImpl or AdLoaderManager, and PageRecorder collects their callbacks as event strings.
 * Showing follows view attachment, so each test adds the view and then waits for event1000, while
 * removing the view or calling destroy() reports closed. Video ads run through a player that the
 * tests pause and resume. The last test draws RoundedStyledPlayerView into a bitmap with native
 * graphics to check its rounded clipping.
 */
package com.cyridor.yun.meteor.core

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.os.Looper.getMainLooper
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.cyridor.yun.major.adunit.meteorcore.R
import com.cyridor.yun.meteor.core.view.FeedVideoAd
import com.cyridor.yun.meteor.page.MeteorVideoView
import com.cyridor.yun.meteor.page.PageRecorder
import com.cyridor.yun.meteor.page.RoundedStyledPlayerView
import com.cyridor.yun.meteor.page.VideoPlayerView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import unnamed.AdLoadRequest
import unnamed.AdLoaderManager
import unnamed.SplashAdSlot
import unnamed.NativeAd
import unnamed.NativeAdLoadListener
import unnamed.SplashAdLoadListener
import unnamed.drainBackground
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class NativeFeedAdTest {
    private val app = RuntimeEnvironment.getApplication()

    /**
     * First runs any main-thread and background work still pending, then builds a fresh activity
     * whose content view is the returned container, so ad views added to it are attached to a
     * window.
     */
    private fun container(): FrameLayout {
        shadowOf(getMainLooper()).idle()
        drainBackground()
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        return FrameLayout(activity).also { activity.setContentView(it) }
    }

    /**
     * Polls up to 500 times, each time sleeping 10 ms and advancing the looper 10 ms, which gives
     * roughly five seconds. On timeout it returns quietly and leaves the caller's assertions to
     * report the missing event.
     */
    private fun waitFor(listener: PageRecorder, event: String) {
        var wait = 500
        while (event !in listener.events && wait-- > 0) {
            Thread.sleep(10)
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(10))
        }
    }

    @Test
    fun nativeImageAdLoadsShowsReportsClickAndCloseOnRemoval() {
        val parent = container()
        val reporter = PageRecorder()
        val loaded = mutableListOf<String>()
        val ad = NativeAdImpl()
        ad.setListener(reporter)
        // Slot m_inter_a yields an image ad here, and the listener records the order of load and
        // render.
        ad.loadAd(app, AdLoadRequest("m_inter_a"), object : NativeAdLoadListener {
            override fun onAdLoaded(ad: NativeAd) { loaded += "loaded" }
            override fun onAdRendered(ad: NativeAd) { loaded += "rendered" }
            override fun onFail(code: Int, errorMsg: String?) { loaded += "fail$code" }
        })
        shadowOf(getMainLooper()).idle()
        // One idle is enough for both loaded and rendered to arrive, in that order, with no fail.
        assertEquals(listOf("loaded", "rendered"), loaded)
        assertEquals(100, ad.appCommentNum)
        assertEquals("4.5", ad.appScore)
        assertEquals("Demo App", ad.title)

        val view = ad.adView as ImageView
        parent.addView(view)
        // Attaching the image view brings showed and then event1000; the second arrives later, so
        // the test waits for it.
        waitFor(reporter, "event1000")
        assertEquals(listOf("showed", "event1000"), reporter.events)
        assertNotNull(view.drawable)
        // The click is reported once registerViewForInteraction has hooked the view.
        ad.registerViewForInteraction(parent, listOf(view), null, null, null)
        view.performClick()
        assertEquals("clicked", reporter.events.last())
        // Removing the view from its parent reports closed.
        parent.removeView(view)
        assertEquals("closed", reporter.events.last())
    }

    @Test
    fun nativeVideoAdPlaysMutedAndPausesAndResumes() {
        val parent = container()
        val reporter = PageRecorder()
        val ad = NativeAdImpl()
        ad.setListener(reporter)
        // Slot m_reward_a yields a video ad, loaded here without a load listener.
        ad.loadAd(app, AdLoadRequest("m_reward_a"), null)
        shadowOf(getMainLooper()).idle()
        val view = ad.adView as MeteorVideoView
        // The video ad is registered before it is attached, the reverse of the image test's order.
        ad.registerViewForInteraction(parent, listOf(view), null, null, null)
        parent.addView(view)
        waitFor(reporter, "event1000")
        // A video adds start between showed and event1000.
        assertEquals(listOf("showed", "start", "event1000"), reporter.events)
        val player = view.findViewById<VideoPlayerView>(R.id.video_view).player!!
        // Playback starts muted.
        assertEquals(0f, player.volume)
        // pause() and resume() switch the player's playWhenReady off and on.
        ad.pause()
        assertFalse(player.playWhenReady)
        ad.resume()
        assertTrue(player.playWhenReady)
        // destroy() reports closed even though the view is still attached.
        ad.destroy()
        assertEquals("closed", reporter.events.last())
    }

    /**
     * Loads a splash slot for the video id, wraps it in FeedVideoAd and attaches its view,
     * returning once event1000 has arrived.
     */
    private fun showFeed(parent: FrameLayout, reporter: PageRecorder): FeedVideoAd {
        var slot: SplashAdSlot? = null
        AdLoaderManager.getInstance().loadSplash(app, AdLoadRequest("m_reward_a"), object : SplashAdLoadListener {
            override fun onLoaded(s: SplashAdSlot) { slot = s }
            override fun onFail(code: Int, msg: String?) {}
        })
        shadowOf(getMainLooper()).idle()
        // slot has been set by the idle above. The listener goes on before the view is created, so
        // showed is not missed.
        slot!!.setListener(reporter)
        val feed = FeedVideoAd(slot)
        parent.addView(feed.createView(parent.context, parent))
        waitFor(reporter, "event1000")
        return feed
    }

    @Test
    fun feedVideoAdFirstCloseShowsTheLandingCardSecondRemovesIt() {
        val parent = container()
        val reporter = PageRecorder()
        val feed = showFeed(parent, reporter)
        val root = parent.getChildAt(0)
        // adStyle 0 -> meteor_feed_2, the video in its media container
        assertEquals("Demo App", root.findViewById<TextView>(R.id.feed_app_name).text)
        assertEquals("Open", root.findViewById<TextView>(R.id.feed_app_download).text)
        val media = root.findViewById<FrameLayout>(R.id.feed_advance_container)
        val video = media.getChildAt(0) as MeteorVideoView
        assertEquals(listOf("showed", "start", "event1000"), reporter.events)
        val player = video.findViewById<VideoPlayerView>(R.id.video_view).player!!
        // The feed's own onPause and onResume reach the video player inside it.
        feed.onPause()
        assertFalse(player.playWhenReady)
        feed.onResume()
        assertTrue(player.playWhenReady)

        val land = root.findViewById<View>(R.id.feed_land)
        assertEquals(View.GONE, land.visibility)
        val close = root.findViewById<View>(R.id.feed_close)
        // The first close tap does not remove the ad: it reveals the landing card and reports
        // event1001.
        close.performClick()
        shadowOf(getMainLooper()).idle()
        assertEquals(View.VISIBLE, land.visibility)
        assertEquals("A demo app", root.findViewById<TextView>(R.id.app_summary).text)
        assertEquals("event1001", reporter.events.last())
        // The landing card's download button reports a click.
        root.findViewById<View>(R.id.app_download).performClick()
        assertEquals("clicked", reporter.events.last())

        // A second close detaches the whole root and reports closed.
        close.performClick()
        shadowOf(getMainLooper()).idle()
        assertNull(root.parent)
        assertEquals("closed", reporter.events.last())
    }

    @Test
    fun feedVideoAdPlaysAgainWhenItsViewIsAttachedAgain() {
        val parent = container()
        val reporter = PageRecorder()
        showFeed(parent, reporter)
        val root = parent.getChildAt(0)
        // Detaching counts as a close; clearing the events afterwards lets the reattach be checked
        // on its own.
        parent.removeView(root)
        assertEquals("closed", reporter.events.last())
        reporter.events.clear()
        // Attaching the same root again runs the show sequence again and resumes playback.
        parent.addView(root)
        waitFor(reporter, "event1000")
        assertEquals(listOf("showed", "start", "event1000"), reporter.events)
        assertTrue(root.findViewById<VideoPlayerView>(R.id.video_view).player!!.playWhenReady)
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun roundedPlayerViewDrawsItsPlayerAndClearsOnlyTheCorners() {
        // The view is measured and laid out at exactly 200 by 200, so draw() has a size without
        // any parent.
        val view = RoundedStyledPlayerView(app)
        val size = View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY)
        view.measure(size, size)
        view.layout(0, 0, 200, 200)
        val bitmap = Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        // The centre is opaque, which shows the player is drawn, while pixel (1,1) in the corner
        // is fully transparent because of the rounding.
        assertEquals(255, Color.alpha(bitmap.getPixel(100, 100)))
        assertEquals(0, Color.alpha(bitmap.getPixel(1, 1)))
    }
}
