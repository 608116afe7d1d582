/*
 * Checks the start flow from the manifest's launcher. LaunchActivity forwards to GuideActivity on
 * first run and to LaunchAdActivity once the guide has run, and finishes itself both times. The
 * guide leaves a flag in Preferences, which is why the second launch in the same test takes the
 * other path. The second test pages through the guide's banner with its Next button.
 */
package com.camera.template.module.launch

import android.app.Application
import android.content.Intent
import android.os.Looper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import unnamed.Preferences
import unnamed.StringDecoder

@RunWith(RobolectricTestRunner::class)
class LaunchTest {
    private val app: Application = RuntimeEnvironment.getApplication()

    /**
     * Builds the activity from the real launch Intent after first checking that the manifest names
     * LaunchActivity as the launcher.
     */
    private fun launch(): LaunchActivity {
        val intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        assertEquals(LaunchActivity::class.java.name, intent.component!!.className)
        return Robolectric.buildActivity(LaunchActivity::class.java, intent).setup().get()
    }

    @Test
    fun firstRunOpensTheGuideThenTheSplash() {
        val first = launch()
        assertTrue(first.isFinishing)
        val guide = shadowOf(first).nextStartedActivity
        assertEquals(GuideActivity::class.java.name, guide.component!!.className)

        // Setting up the guide, with no clicks at all, is enough for the next launch to skip it.
        Robolectric.buildActivity(GuideActivity::class.java, guide).setup()
        val again = launch()
        assertTrue(again.isFinishing)
        assertEquals(LaunchAdActivity::class.java.name, shadowOf(again).nextStartedActivity.component!!.className)
    }

    @Test
    fun guidePagesThroughItsThreeImagesAndStoresTheFlag() {
        val guide = Robolectric.buildActivity(GuideActivity::class.java, Intent(app, GuideActivity::class.java)).setup().get()
        // Right after setup the stored flag reads false even with a true default, so the guide
        // writes it while starting.
        assertFalse(Preferences.getBoolean(StringDecoder.decode(""), true))
        // realCount counts the three images, while currentItem starts at 1 and goes up by one on
        // each Next.
        assertEquals(3, guide.binding.banner.realCount)
        assertEquals(1, guide.binding.banner.currentItem)
        guide.binding.btnNext.performClick()
        // The looper is idled after the first tap only; the second step is read straight away.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(2, guide.binding.banner.currentItem)
        guide.binding.btnNext.performClick()
        assertEquals(3, guide.binding.banner.currentItem)
    }
}
