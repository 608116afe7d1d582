/*
 * Checks the watermark view that WatermarkViewFactory builds from a WatermarkBean. The check runs
 * under Robolectric, with PlaceGeocoder shadowing geocoding. Each test fakes a place with
 * placeDevice, asks for a fix with LocationLiveDataHolder.requestLocation and runs idle() before
 * reading any text. The view keeps reading the bean it was built from, so the test edits that same
 * bean and requests a fresh fix after each change.
 */
package com.belrofen.camera.watermark

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.belrofen.camera.R
import com.belrofen.camera.watermark.WatermarkTestHost.idle
import com.belrofen.camera.watermark.WatermarkTestHost.placeDevice
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import unnamed.LocationLiveDataHolder
import unnamed.WatermarkViewFactory

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [PlaceGeocoder::class])
class WatermarkViewTest {

    /**
     * Reads a TextView's text by id as a String, so assertions compare with plain literals rather
     * than a CharSequence.
     */
    private fun View.text(id: Int) = findViewById<TextView>(id).text.toString()

    @Test
    fun styleViewShowsBeanAndEachFix() {
        val activity = WatermarkTestHost.activity()
        val bean = WatermarkBean("t", time = "08:30", date = "2026-01-02", week = "Fri",
            style = IWatermarkStyle.CHECK_IN_EXTRA, extras = mutableListOf(Extra("Team", "Blue")))
        val view = WatermarkViewFactory.create(activity, bean)
        activity.setContentView(view)
        idle()
        assertEquals("08:30", view.text(R.id.tv_time))
        // The date row joins the bean's date and week with a single space.
        assertEquals("2026-01-02 Fri", view.text(R.id.tv_date))
        // Child 0 is the row for the bean's one extra, read after idle() so the list has laid out
        // its rows.
        val extra = view.findViewById<RecyclerView>(R.id.extra_list).getChildAt(0)
        assertEquals("Team", extra.text(R.id.tv_label))
        assertEquals("Blue", extra.text(R.id.tv_remark))

        placeDevice(39.9087, 116.3975, "Prov", "Town", "Dist", "1 Gate Road")
        LocationLiveDataHolder.requestLocation()
        idle()
        // With neither address nor prefix set on the bean, the location shows the town and the
        // street joined by a middle dot.
        assertEquals("Town·1 Gate Road", view.text(R.id.tv_location))

        // Editing the bean after the view is built still counts: on the next fix, address takes
        // the place of the street.
        bean.address = "Shop"
        LocationLiveDataHolder.requestLocation()
        idle()
        assertEquals("Town·Shop", view.text(R.id.tv_location))

        // Once set, prefix takes the place of the town as the first part.
        bean.prefix = "Dist"
        LocationLiveDataHolder.requestLocation()
        idle()
        assertEquals("Dist·Shop", view.text(R.id.tv_location))
    }

    @Test
    fun patrolPersonRowFollowsFirstExtra() {
        val activity = WatermarkTestHost.activity()
        placeDevice(39.9087, 116.3975, "Prov", "Town", "Dist", "1 Gate Road")
        LocationLiveDataHolder.requestLocation()
        idle()
        // The fix is requested before this view exists, and the view still shows it, so a newly
        // built view picks up the latest location.
        val none = WatermarkViewFactory.create(activity, WatermarkBean("p", style = IWatermarkStyle.PATROL_RECORD_2))
        idle()
        assertEquals(View.GONE, none.findViewById<View>(R.id.ll_person).visibility)
        assertEquals("Town·1 Gate Road", none.text(R.id.tv_location))

        // the person label is a hidden string: the first extra under it fills the person row
        val person = WatermarkBean("p", style = IWatermarkStyle.PATROL_RECORD_2_EXTRA,
            extras = mutableListOf(Extra(unnamed.StringDecoder.decode("uTJpRYtEViwNxLTh+Sl1Yw=="), "Lee")))
        // With an extra filed under the person label, the _EXTRA style shows the person row with
        // that extra's value.
        val view = WatermarkViewFactory.create(activity, person)
        idle()
        assertEquals(View.VISIBLE, view.findViewById<View>(R.id.ll_person).visibility)
        assertEquals("Lee", view.text(R.id.tv_person))
    }
}
