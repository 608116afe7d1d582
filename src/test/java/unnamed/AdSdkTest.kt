/*
 * Robolectric tests of what app start leaves in place, plus tests of the report task and the
 * countdown timer. Reading the application makes Robolectric start it. Idling the main looper and
 * then draining the background worker lets the work queued at startup finish before anything is
 * asserted. Main-looper time is virtual, so the timer test moves the clock forward with idleFor
 * and counts the callbacks that become due.
 */
package unnamed

import android.app.Application
import android.os.Looper.getMainLooper
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit

/** Waits until the background worker has run what was handed to it. */
fun drainBackground() {
    // The latch is counted down only when the worker gets to this task, so a return from await
    // means the worker has reached it.
    val latch = CountDownLatch(1)
    ThreadUtils.runInBackground { latch.countDown() }
    // await gives false after five seconds, which fails the assertion instead of hanging the test.
    assertTrue(latch.await(5, TimeUnit.SECONDS))
}

@RunWith(RobolectricTestRunner::class)
class AdSdkTest {
    private val app: Application = RuntimeEnvironment.getApplication()

    @Test
    fun appStartInitsTheMeteorSourceConfigAndDeviceId() {
        // Runs the main-thread work posted during startup. The background work it starts is then
        // drained.
        shadowOf(getMainLooper()).idle()
        drainBackground()
        val source = AdNetworkSource.get(StringDecoder.decode(""))
        assertTrue(source is com.cyridor.yun.major.adunit.meteorcore.meteorSource)
        assertTrue(source.isReady)
        assertTrue(source.generator is com.cyridor.yun.major.adunit.meteorcore.meteorAdLoaderGenerator)
        // The configuration loaded at startup is expected to hold exactly three scene rules.
        assertEquals(3, AdConfigManager.getInstance().config.sceneRules.size)
        var id: String? = null
        // The id may reach the callback only through the main looper, so it is read after the next
        // idle.
        DeviceIdManager.getInstance().requestDeviceId { id = it }
        shadowOf(getMainLooper()).idle()
        assertTrue(!id.isNullOrEmpty())
    }

    @Test
    fun reportTaskSendsItsEventToTheSink() {
        // The event list lives for the whole test process, so only events added after this count
        // belong to this test.
        val before = EventServer.received().size
        ReportTask(-1, 2).run()
        ReportTask(1000L, 3).run()
        val sent = EventServer.received().drop(before)
        // Of the two tasks, only one sends an event. Its payload holds 3, so it came from the
        // second task and the one built with -1 sent nothing.
        assertEquals(1, sent.size)
        assertEquals(3, (sent[0][1] as JSONObject).getInt(""))
    }

    @Test
    fun countdownTicksTheTimeLeftEveryHalfSecondForFiveSeconds() {
        var ticks = 0
        var left = -1
        CountdownTimer.create { ticks++; left = it }
        // After 2100 ms, with one tick every 500 ms, four or five ticks are due, depending on
        // whether the first tick comes at once.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(2100))
        val early = ticks
        assertTrue(early in 4..5)
        // The time left matches the tick count: with five ticks, 5000 - left falls in 2000..2499,
        // so left lies in 2501..3000 ms.
        assertTrue(5000 - left in 500 * (early - 1) until 500 * early)
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(5))
        // At 7.1 s in all, only nine or ten ticks have come, so ticking stopped after five
        // seconds.
        assertTrue(ticks in 9..10)
        val timer = CountdownTimer.create { ticks++ }
        // Cancelling before the looper runs must also stop the first tick: the count stays the
        // same over the next five seconds.
        timer.cancel()
        val atCancel = ticks
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(5))
        assertEquals(atCancel, ticks)
    }
}
