/*
 * Checks that MeteorTrack.reportEvent and reportEventWithDevice both reach EventServer, which the
 * test reads as a list of [name, params] entries. Only entries added after the size taken at the
 * start are compared, so events from earlier tests do not count. The device variant's params carry
 * the app's versionName under the key read below.
 */
package com.cyridor.yun.meteor.util

import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import unnamed.EventServer

@RunWith(RobolectricTestRunner::class)
class MeteorTrackTest {
    @Test
    fun eventsWithAndWithoutDeviceGoToTheOneSink() {
        val before = EventServer.received().size
        val params = JSONObject().put("k", 1)
        MeteorTrack.reportEvent("play", params)
        MeteorTrack.reportEventWithDevice("loss", JSONObject())
        val sent = EventServer.received().drop(before)
        assertEquals(listOf("play", "loss"), sent.map { it[0] })
        // reportEvent passes on the caller's JSONObject instance itself.
        assertSame(params, sent[0][1])
        // the device fields (brand, then app version) are added under one hidden key: the last stays
        val app = org.robolectric.RuntimeEnvironment.getApplication()
        val version = app.packageManager.getPackageInfo(app.packageName, 0).versionName
        assertEquals(version, (sent[1][1] as JSONObject).opt(""))
    }

    @Test
    fun playEndWithoutATaskIsNotAnError() {
        // Passes as long as no exception is thrown for a null task.
        MeteorTrack.trackPlayEnd(null, 0L, 10L, 1)
    }
}
