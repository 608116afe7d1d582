/*
 * With nothing saved, the current watermark is CHECK_IN and the recent list is empty. Each save
 * becomes current. Recent keeps one entry per style, newest first, and a repeated style replaces
 * its earlier entry: saving a, b, a2 gives a2, b.
 */
package com.belrofen.camera.watermark

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import unnamed.WatermarkConfig

@RunWith(RobolectricTestRunner::class)
class WatermarkConfigTest {

    @Test
    fun keepsSelectedAndRecentOnePerStyle() {
        assertEquals(IWatermarkStyle.CHECK_IN, WatermarkConfig.currentWatermark().style)
        assertEquals(0, WatermarkConfig.recentWatermarks().size)

        WatermarkConfig.save(WatermarkBean("a", style = IWatermarkStyle.CHECK_IN_EXTRA, extras = mutableListOf(Extra("L", "C"))))
        WatermarkConfig.save(WatermarkBean("b", style = IWatermarkStyle.PATROL_RECORD, address = "not kept"))
        WatermarkConfig.save(WatermarkBean("a2", style = IWatermarkStyle.CHECK_IN_EXTRA, extras = mutableListOf(Extra("L", "D"))))

        val current = WatermarkConfig.currentWatermark()
        assertEquals("a2", current.title)
        assertEquals(listOf(Extra("L", "D")), current.extras)
        assertEquals(listOf("a2", "b"), WatermarkConfig.recentWatermarks().map { it.title })
        // The stored patrol record comes back without the address it was saved with.
        assertEquals(null, WatermarkConfig.recentWatermarks()[1].address as String?)
    }
}
