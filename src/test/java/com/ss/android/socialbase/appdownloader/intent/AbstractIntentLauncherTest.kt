/*
 * Tests AbstractIntentLauncher.canResolve through an anonymous subclass whose createIntent returns
 * whatever the given lambda builds. Robolectric's package manager resolves nothing until a
 * ResolveInfo is added for that exact intent, so the same launcher answers false and then true.
 */
package com.ss.android.socialbase.appdownloader.intent

import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.net.Uri
import com.ss.android.socialbase.downloader.setting.DownloadSetting
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AbstractIntentLauncherTest {
    private val app = RuntimeEnvironment.getApplication()

    private fun launcher(context: Context?, intent: () -> Intent?) =
        object : AbstractIntentLauncher(context, DownloadSetting(), "https://example.org/app.apk") {
            override fun createIntent(): Intent? = intent()
        }

    @Test
    fun resolvesOnlyWhenAnActivityTakesTheIntent() {
        val view = launcher(app) { Intent(Intent.ACTION_VIEW, Uri.parse("https://example.org/app.apk")) }
        assertFalse(view.canResolve())

        val handler = ResolveInfo().apply {
            activityInfo = ActivityInfo().apply { packageName = "org.example.browser"; name = "Browser" }
        }
        shadowOf(app.packageManager).addResolveInfoForIntent(view.createIntent(), handler)
        assertTrue(view.canResolve())

        // With a null context, canResolve answers false without calling createIntent, since that
        // lambda would throw. A null intent also answers false.
        assertFalse(launcher(null) { error("no context, no intent") }.canResolve())
        assertFalse(launcher(app) { null }.canResolve())
    }
}
