package com.belrofen.camera.watermark

import android.Manifest
import android.content.Context
import android.location.Address
import android.location.Geocoder
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import com.blankj.utilcode.util.Utils
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import java.time.Duration
import java.util.Locale

/** An AppCompat page to show watermarks and dialogs in, and the device's location fix. */
object WatermarkTestHost {
    fun activity(): AppCompatActivity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()

    /**
     * Moves the test clock 50 ms, running whatever is due on the main looper by then.
     */
    fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))

    /** The device is at (lat, lon), which the geocoder names province/city/district, addressLine. */
    fun placeDevice(lat: Double, lon: Double, province: String, city: String, district: String, addressLine: String) {
        val app = RuntimeEnvironment.getApplication()
        // utilcode keeps the first test's Application in a static; the app reads its context there
        Utils.init(app)
        // The permission is granted and the GPS provider enabled before a location is simulated on
        // it.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        val manager = app.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        shadowOf(manager).simulateLocation(Location(LocationManager.GPS_PROVIDER).apply {
            latitude = lat
            longitude = lon
            time = System.currentTimeMillis()
        })
        // Setting this again is how a test moves the device to a place with other names.
        PlaceGeocoder.address = Address(Locale.getDefault()).apply {
            adminArea = province
            locality = city
            subLocality = district
            setAddressLine(0, addressLine)
        }
    }
}

/**
 * Every Geocoder names each point by [address] (Robolectric's own shadow keeps its answer per
 * instance, and the app makes its own Geocoder).
 */
@Implements(Geocoder::class)
class PlaceGeocoder {
    companion object {
        /**
         * Shared by every Geocoder instance; null, before any place is set, gives an empty list.
         */
        var address: Address? = null
    }

    @Implementation
    protected fun getFromLocation(latitude: Double, longitude: Double, maxResults: Int): List<Address> = listOfNotNull(address)
}
