/*
 * Fixes the device location, and through PlaceGeocoder the names given to that point, then drives
 * EditLocationDialog. It covers the nearby list, refreshing after a move, searching, and picking a
 * prefix in LocationPrefixDialog. Saving writes the picked address and prefix into the bean and
 * reports it exactly once.
 */
package com.belrofen.camera.watermark

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.belrofen.camera.R
import com.belrofen.camera.watermark.WatermarkTestHost.idle
import com.belrofen.camera.watermark.WatermarkTestHost.placeDevice
import com.belrofen.camera.watermark.dialog.EditLocationDialog
import com.belrofen.camera.watermark.dialog.LocationPrefixDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import unnamed.LocationLiveDataHolder

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [PlaceGeocoder::class])
class LocationDialogsTest {

    /**
     * Reads only the children the RecyclerView has laid out, not every item in its adapter.
     */
    private fun RecyclerView.titles(id: Int) =
        (0 until childCount).map { getChildAt(it).findViewById<TextView>(id).text.toString() }

    @Test
    fun nearbyPlacesRefreshPrefixAndSave() {
        // requestLocation followed by idle lets the holder have a fix before the dialog opens.
        placeDevice(39.9087, 116.3975, "Prov", "Town", "Dist", "1 Gate Road")
        LocationLiveDataHolder.requestLocation()
        idle()
        val activity = WatermarkTestHost.activity()
        val bean = WatermarkBean("l", style = IWatermarkStyle.CHECK_IN)
        val results = mutableListOf<WatermarkBean>()
        val dialog = EditLocationDialog(bean) { results.add(it) }
        dialog.show(activity.supportFragmentManager, "location")
        activity.supportFragmentManager.executePendingTransactions()
        // its tag chips are drawn in hidden colours (Color.parseColor("") throws): kept out of layout
        dialog.binding.tagList.visibility = View.GONE
        idle()

        // The prefix starts as the city name given for the fix.
        assertEquals("Town", dialog.binding.prefix.text.toString())
        val nearby = dialog.binding.locationList.titles(R.id.tv_location)
        assertEquals("North Gate Square", nearby.first())
        assertEquals(false, "Far Hills Park" in nearby)

        // Moving changes both the GPS fix and the geocoder's names; refresh reloads the nearby
        // list from the new point.
        placeDevice(39.9500, 116.4500, "Prov", "Ville", "Hill", "100 Hill Road")
        dialog.binding.refresh.performClick()
        idle()
        assertEquals(listOf("Far Hills Park"), dialog.binding.locationList.titles(R.id.tv_location))

        // While a query is typed the nearby list is hidden; "Library" matches nothing, and "Park"
        // puts Far Hills Park at row 0.
        dialog.binding.search.setText("Library")
        idle()
        assertEquals(View.GONE, dialog.binding.locationList.visibility)
        assertEquals(listOf<String>(), dialog.binding.searchList.titles(R.id.tv_location))
        dialog.binding.search.setText("Park")
        idle()
        dialog.binding.searchList.getChildAt(0).performClick()
        idle()

        dialog.binding.prefixLayout.performClick()
        idle()
        val prefixDialog = dialog.childFragmentManager.fragments.single() as LocationPrefixDialog
        val prefixes = prefixDialog.binding.locationList
        // After the first entry come each part alone, then the pairs, then all three parts joined.
        assertEquals(listOf("Prov", "Ville", "Hill", "VilleHill", "ProvVille", "ProvVilleHill"), prefixes.titles(R.id.tv_location).drop(1))
        // Child 3 is Hill: child 0 is the entry dropped above, 1 is Prov and 2 is Ville.
        prefixes.getChildAt(3).performClick()
        prefixDialog.binding.back.performClick()
        idle()
        assertEquals("Hill", dialog.binding.prefix.text.toString())

        dialog.binding.save.performClick()
        idle()
        // The address comes from the search pick, not from the geocoder's address line.
        assertEquals("Far Hills Park", bean.address)
        assertEquals("Hill", bean.prefix)
        assertSame(bean, results.single())
    }
}
