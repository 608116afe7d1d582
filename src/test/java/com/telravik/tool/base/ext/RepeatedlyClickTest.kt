/*
 * Checks RepeatedlyClick's counting against the main looper's fake clock, which the package
 * instrumentation makes it read. Ten clicks 150 ms apart span 1.5 s, so the eleventh click fires
 * onRepeatedClick once. Ten clicks 200 ms apart take 2 s, so the eleventh does not fire, and the
 * count restarts from there.
 */
package com.telravik.tool.base.ext

import android.os.Looper.getMainLooper
import android.view.View
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

// RepeatedlyClick reads System.currentTimeMillis: instrumented, it reads the main looper's clock.
@RunWith(RobolectricTestRunner::class)
@Config(instrumentedPackages = ["com.telravik.tool.base.ext"])
class RepeatedlyClickTest {

    @Test
    fun firesOnTheEleventhClickWithinTwoSeconds() {
        val view = View(RuntimeEnvironment.getApplication())
        var fired = 0
        view.setOnClickListener(object : RepeatedlyClick() {
            override fun onRepeatedClick(v: View) {
                fired++
            }
        })
        repeat(10) { view.performClick(); shadowOf(getMainLooper()).idleFor(Duration.ofMillis(150)) }
        assertEquals(0, fired)
        view.performClick()
        assertEquals(1, fired)

        // A run that takes two seconds or more ends without firing, and the count starts again.
        repeat(10) { view.performClick(); shadowOf(getMainLooper()).idleFor(Duration.ofMillis(200)) }
        view.performClick()
        assertEquals(1, fired)
        // Eleven clicks with no time between them make a fresh run well under two seconds, so
        // fired goes from 1 to 2.
        repeat(11) { view.performClick() }
        assertEquals(2, fired)
    }
}
