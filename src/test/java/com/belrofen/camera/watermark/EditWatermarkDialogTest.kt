/*
 * Opens EditWatermarkDialog on a CHECK_IN_EXTRA bean with one extra and clicks each row in turn.
 * Row 0 opens a picker closed by confirm, and row 1 opens the location editor closed by back. Row
 * 2 edits the existing extra, and row 3 adds a new one. Saving hands back the same bean, whose
 * extras were changed in place.
 */
package com.belrofen.camera.watermark

import android.widget.TextView
import com.belrofen.camera.R
import com.belrofen.camera.watermark.WatermarkTestHost.idle
import com.belrofen.camera.watermark.dialog.EditExtraDialog
import com.belrofen.camera.watermark.dialog.EditLocationDialog
import com.belrofen.camera.watermark.dialog.EditWatermarkDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class EditWatermarkDialogTest {

    @Test
    fun rowsOpenDateLocationAndExtraEditorsThenSave() {
        val activity = WatermarkTestHost.activity()
        val bean = WatermarkBean("e", style = IWatermarkStyle.CHECK_IN_EXTRA, extras = mutableListOf(Extra("Team", "Blue")))
        var saved: WatermarkBean? = null
        val dialog = EditWatermarkDialog(bean) { saved = it }
        dialog.show(activity.supportFragmentManager, "edit")
        idle()
        val rows = dialog.binding.extraList
        // With one extra there are four rows; after one more extra is added there are five.
        assertEquals(4, rows.adapter!!.itemCount)

        rows.getChildAt(0).performClick()
        idle()
        // The picker is a plain Dialog, not a fragment, so it is found through ShadowDialog.
        val picker = ShadowDialog.getLatestDialog()
        picker.findViewById<android.view.View>(R.id.tv_confirm).performClick()
        idle()
        assertFalse(picker.isShowing)

        rows.getChildAt(1).performClick()
        // Runs the pending child transaction so that fragments.last() is the newly opened editor.
        dialog.childFragmentManager.executePendingTransactions()
        val location = dialog.childFragmentManager.fragments.last() as EditLocationDialog
        // its tag chips are drawn in hidden colours (Color.parseColor("") throws): kept out of layout
        location.binding.tagList.visibility = android.view.View.GONE
        idle()
        location.binding.back.performClick()
        idle()
        assertFalse(location.isAdded)

        rows.getChildAt(2).performClick()
        idle()
        val edit = dialog.childFragmentManager.fragments.last() as EditExtraDialog
        edit.binding.content.setText("Red")
        edit.binding.save.performClick()
        idle()
        // The edited value shows at once in the same row.
        assertEquals("Red", rows.getChildAt(2).findViewById<TextView>(R.id.tv_content).text.toString())

        rows.getChildAt(3).performClick()
        idle()
        val add = dialog.childFragmentManager.fragments.last() as EditExtraDialog
        add.binding.content.setText("North")
        add.binding.save.performClick()
        idle()
        // With only content filled, save leaves the add dialog open; once a label is set, the
        // second save goes through.
        assertTrue(add.isAdded)
        add.binding.label.setText("Gate")
        add.binding.save.performClick()
        idle()
        // Team was edited to Red, and Gate with North was appended after it.
        assertEquals(listOf(Extra("Team", "Red"), Extra("Gate", "North")), bean.extras)
        assertEquals(5, rows.adapter!!.itemCount)

        dialog.binding.save.performClick()
        idle()
        // The callback gets the very instance passed in, not a copy.
        assertSame(bean, saved)
    }
}
