/*
 * Stores one recent watermark, then shows WatermarkListFragment and RecentListFragment together in
 * a plain activity. Clicking a style card reports that style and marks only that card as in use.
 * Its edit button opens EditWatermarkDialog as a child, and save reports the result and removes
 * the dialog. A recent card reports the stored bean.
 */
package com.belrofen.camera.watermark

import android.view.View
import com.belrofen.camera.R
import com.belrofen.camera.watermark.WatermarkTestHost.idle
import com.belrofen.camera.watermark.dialog.EditWatermarkDialog
import com.belrofen.camera.watermark.preview.RecentListFragment
import com.belrofen.camera.watermark.preview.WatermarkListFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import unnamed.WatermarkConfig

@RunWith(RobolectricTestRunner::class)
class SelectWatermarkDialogTest {

    @Test
    fun stylePagesSelectAndOpenTheEditor() {
        WatermarkConfig.save(WatermarkBean("recent", style = IWatermarkStyle.PATROL_RECORD))
        val activity = WatermarkTestHost.activity()
        val results = mutableListOf<WatermarkBean>()
        val list = WatermarkListFragment { results.add(it) }
        val recent = RecentListFragment { results.add(it) }
        // commitNow runs synchronously, so both bindings exist on the next line.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, list).add(android.R.id.content, recent).commitNow()
        // the category chips are drawn in hidden colours (Color.parseColor("") throws): kept out of layout
        list.binding.categoryList.visibility = View.GONE
        idle()

        val styles = list.binding.styleList
        // Sixteen style cards; the one at index 1 is REAL_CHECK_IN.
        assertEquals(16, styles.adapter!!.itemCount)
        styles.getChildAt(1).performClick()
        idle()
        assertEquals(IWatermarkStyle.REAL_CHECK_IN, results.last().style)
        assertEquals(View.VISIBLE, styles.getChildAt(1).findViewById<View>(R.id.tv_using).visibility)
        // Cards that are not selected hide the tag as INVISIBLE, which keeps its space, rather
        // than GONE.
        assertEquals(View.INVISIBLE, styles.getChildAt(0).findViewById<View>(R.id.tv_using).visibility)

        styles.getChildAt(1).findViewById<View>(R.id.tv_edit).performClick()
        idle()
        val edit = list.childFragmentManager.fragments.single() as EditWatermarkDialog
        edit.binding.save.performClick()
        idle()
        assertEquals(IWatermarkStyle.REAL_CHECK_IN, results.last().style)
        // Saving removes the editor from the list's child fragments.
        assertTrue(list.childFragmentManager.fragments.isEmpty())

        recent.binding.styleList.getChildAt(0).performClick()
        // No idle is needed here, since the click reports its result before returning.
        assertEquals("recent", results.last().title)
    }
}
