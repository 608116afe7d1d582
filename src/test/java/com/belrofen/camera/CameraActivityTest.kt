/*
 * Robolectric tests that open the camera page, CameraActivity, on the paused main looper and drive
 * it through its controls. They check the permission guide and its hint, photo capture with and
 * without a countdown, the flash, facing, ratio and zoom controls, the watermark's turning with
 * the device, the watermark and location dialogs, and the remaining entries. MediaStoreProvider is
 * registered for the MediaStore authority so saved photos can be counted, and PlaceGeocoder is
 * installed as a shadow. When a test opens the page twice, the second page sees what the first one
 * stored.
 */
package com.belrofen.camera

import android.app.Application
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.hardware.Sensor
import android.hardware.SensorManager
import android.os.Looper
import android.os.SystemClock
import android.provider.MediaStore
import android.provider.Settings
import android.view.MotionEvent
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.belrofen.camera.album.AlbumActivity
import com.belrofen.camera.watermark.IWatermarkStyle
import com.belrofen.camera.watermark.PlaceGeocoder
import com.belrofen.camera.watermark.WatermarkBean
import com.belrofen.camera.watermark.WatermarkTestHost
import com.belrofen.camera.watermark.dialog.EditLocationDialog
import com.belrofen.camera.watermark.dialog.SelectWatermarkDialog
import com.otaliastudios.cameraview.CameraView
import com.otaliastudios.cameraview.controls.Facing
import com.otaliastudios.cameraview.controls.Flash
import com.tools.base.web.CameraCommonWebActivity
import com.tools.base.widgets.NewPermissionGuideActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.SensorEventBuilder
import org.robolectric.shadows.ShadowSensor
import unnamed.LocationLiveDataHolder
import unnamed.WatermarkConfig
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [PlaceGeocoder::class])
class CameraActivityTest {
    /**
     * The application every page in these tests is built against. Permission grants and started
     * activities are tracked on its shadow.
     */
    private val app: Application = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        // Registers the provider before any page opens, so saved photos go into it and photos()
        // can count them.
        Robolectric.setupContentProvider(MediaStoreProvider::class.java, MediaStore.AUTHORITY)
    }

    /**
     * setup runs create, start and resume. Then 100 ms of main-looper time pass so work posted
     * during startup runs.
     */
    private fun open(): CameraActivity {
        val camera = Robolectric.buildActivity(CameraActivity::class.java, Intent(app, CameraActivity::class.java)).setup().get()
        idle(Duration.ofMillis(100))
        return camera
    }

    /**
     * Moves the paused main looper's clock forward and runs everything due in that span; delayed
     * steps such as countdown ticks fire only this way.
     */
    private fun idle(duration: Duration) = shadowOf(Looper.getMainLooper()).idleFor(duration)

    // the picture is decoded, and Glide loads, on their own threads before posting back
    private fun settle() = repeat(20) {
        // Twenty rounds of 50 ms give off-main work about a second of real time; each round runs
        // whatever has reached the main looper by then.
        Thread.sleep(50)
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * Counts the rows of the external images table. A null cursor fails with NullPointerException,
     * and use closes the cursor afterwards.
     */
    private fun photos(): Int = app.contentResolver.query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, null, null, null, null)!!.use { it.count }

    /**
     * The resource id the image view's current drawable was created from.
     */
    private fun resId(view: android.widget.ImageView) = shadowOf(view.drawable).createdFromResId

    @Test
    fun opensThroughThePermissionGuideAndAsksForALocationFix() {
        // Gives the geocoder a place to report once a location fix is asked for.
        WatermarkTestHost.placeDevice(30.0, 120.0, "Zhejiang", "Hangzhou", "Xihu", "1 Lake Road")
        shadowOf(app).denyPermissions("")
        val camera = open()
        // The overlay holds one watermark view even before any permission is given.
        assertEquals(1, camera.binding.watermarkLayout.childCount)
        // The refused permission makes the page start the permission guide.
        val guideIntent = shadowOf(camera).nextStartedActivity
        assertEquals(NewPermissionGuideActivity::class.java.name, guideIntent.component!!.className)

        // the user allows it in the system's dialog
        shadowOf(app).grantPermissions("")
        // The guide is built from the very intent the camera sent, then handed a granted result
        // for request code 1.
        val guide = Robolectric.buildActivity(NewPermissionGuideActivity::class.java, guideIntent).setup().get()
        guide.onRequestPermissionsResult(1, arrayOf(""), intArrayOf(PackageManager.PERMISSION_GRANTED))
        idle(Duration.ofMillis(100))
        // A granted result closes the guide, hides the camera's hint and asks for a location fix,
        // whose city reaches the shared LiveData.
        assertTrue(guide.isFinishing)
        assertEquals(View.GONE, camera.binding.llPermissionTips.visibility)
        assertEquals("Hangzhou", LocationLiveDataHolder.getLocationLiveData().value!!.city)
    }

    @Test
    fun aRefusalShowsTheHintAndIsNotAskedAgainSoon() {
        shadowOf(app).denyPermissions("")
        val camera = open()
        val guide = Robolectric.buildActivity(NewPermissionGuideActivity::class.java, shadowOf(camera).nextStartedActivity).setup().get()
        // This time the guide gets a refusal.
        guide.onRequestPermissionsResult(1, arrayOf(""), intArrayOf(PackageManager.PERMISSION_DENIED))
        assertEquals(View.VISIBLE, camera.binding.llPermissionTips.visibility)
        // Empties the queue of started activities, so the check on the second page starts from
        // nothing.
        while (shadowOf(app).nextStartedActivity != null) continue

        // A second opening soon after the refusal shows the hint at once and starts no guide.
        val again = open()
        assertEquals(View.VISIBLE, again.binding.llPermissionTips.visibility)
        assertNull(shadowOf(again).nextStartedActivity)
        // The request button then opens the app's system settings page instead of asking again.
        again.binding.tvRequestPermission.performClick()
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, shadowOf(again).nextStartedActivity.action)
    }

    @Test
    fun shutterSavesThePhotoAfterTheChosenCountdown() {
        shadowOf(app).grantPermissions("")
        val camera = open()
        // With no countdown set, the shutter saves at once; settle waits for the save and the
        // album thumbnail.
        camera.binding.ivTakePicture.performClick()
        settle()
        assertEquals(1, photos())
        assertNotNull(camera.binding.ivAlbum.drawable)

        // Two taps move the countdown from 0 through 5 to 10 seconds, in the order
        // controlsDriveTheCamera checks.
        camera.binding.ivCountdown.performClick()
        camera.binding.ivCountdown.performClick()
        camera.binding.ivTakePicture.performClick()
        assertEquals(View.VISIBLE, camera.binding.tvCountdown.visibility)
        // Six of the ten seconds pass; a shutter tap during the countdown adds no photo, so the
        // count stays at 1.
        idle(Duration.ofSeconds(6))
        camera.binding.ivTakePicture.performClick()
        settle()
        assertEquals(1, photos())
        // 6 s plus 5 s passes the 10 s countdown, so the delayed capture fires, the label hides
        // and a second photo is saved.
        idle(Duration.ofSeconds(5))
        settle()
        assertEquals(View.GONE, camera.binding.tvCountdown.visibility)
        assertEquals(2, photos())
    }

    @Test
    fun controlsDriveTheCamera() {
        shadowOf(app).grantPermissions("")
        val camera = open()
        val view: CameraView = camera.binding.camera
        // Flash toggles between TORCH and OFF, and its icon follows.
        camera.binding.ivFlash.performClick()
        assertEquals(Flash.TORCH, view.flash)
        assertEquals(R.drawable.icon_flash_on, resId(camera.binding.ivFlash))
        camera.binding.ivFlash.performClick()
        assertEquals(Flash.OFF, view.flash)
        assertEquals(R.drawable.icon_flash_off, resId(camera.binding.ivFlash))

        val facing = view.facing
        camera.binding.llRotate.performClick()
        // Rotate flips the facing, whichever way it started.
        assertEquals(if (facing == Facing.BACK) Facing.FRONT else Facing.BACK, view.facing)

        // Three taps step the countdown to 5, to 10 and back to 0; the icon is read after each
        // tap.
        val countdowns = (1..3).map { camera.binding.ivCountdown.performClick(); resId(camera.binding.ivCountdown) }
        assertEquals(listOf(R.drawable.icon_countdown_5, R.drawable.icon_countdown_10, R.drawable.icon_countdown_0), countdowns)

        camera.binding.ivRatio.performClick()
        assertTrue(camera.binding.cameraSizeView.isShowing())
        idle(Duration.ofMillis(100))
        val items = camera.binding.cameraSizeView.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.rv_list)
        // the bars are recoloured in hidden colours (Color.parseColor("") throws) after the camera is re-constrained
        assertThrows(StringIndexOutOfBoundsException::class.java) { items.getChildAt(0).performClick() }
        // The first item has already set a 1:1 dimension ratio and closed the panel before the
        // throw; these checks read what it left behind.
        assertFalse(camera.binding.cameraSizeView.isShowing())
        assertEquals("1:1", (view.layoutParams as ConstraintLayout.LayoutParams).dimensionRatio)
        assertEquals(R.drawable.camera_ratio_1_1, resId(camera.binding.ivRatio))
        camera.binding.ivRatio.performClick()
        // The fourth item clears the dimension ratio, so the camera fills its constraints again.
        assertThrows(StringIndexOutOfBoundsException::class.java) { items.getChildAt(3).performClick() }
        assertNull((view.layoutParams as ConstraintLayout.LayoutParams).dimensionRatio)

        camera.binding.ivRatio.performClick()
        idle(Duration.ofMillis(100))
        val now = SystemClock.uptimeMillis()
        // A touch near the window's bottom-left corner closes the open panel.
        camera.window.decorView.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 1f, camera.window.decorView.height - 1f, 0))
        assertFalse(camera.binding.cameraSizeView.isShowing())

        val zoom = camera.binding.cameraZoomView
        // A touch three quarters of the way along the bar's background gives progress 75 and zoom
        // 0.55.
        zoom.onTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, zoom.findViewById<View>(R.id.ivBg).left + zoom.findViewById<View>(R.id.ivBg).width * 0.75f, 1f, 0))
        assertEquals(75, zoom.progress)
        assertEquals(0.55f, view.zoom, 0.01f)
        // Reflection reaches CameraView's private callback dispatcher, so a zoom change can be
        // injected as the engine would report it.
        val callbacks = CameraView::class.java.getDeclaredField("mCameraCallbacks").apply { isAccessible = true }.get(view)
        // a pinch, as the camera engine reports it: the bar moves to where it stands for that zoom
        val pinch = callbacks.javaClass.getDeclaredMethod("dispatchOnZoomChanged", Float::class.java, Array<android.graphics.PointF>::class.java)
        pinch.invoke(callbacks, 0.3f, null)
        idle(Duration.ofMillis(100))
        // Engine zoom 0.3 puts the bar at 61; the next step puts 0.05 at 25.
        assertEquals(61, zoom.progress)
        pinch.invoke(callbacks, 0.05f, null)
        idle(Duration.ofMillis(100))
        assertEquals(25, zoom.progress)
    }

    @Test
    fun watermarkTurnsWithTheDeviceUntilThePageCloses() {
        shadowOf(app).grantPermissions("")
        // The shadow sensor manager lets the test add an accelerometer and push readings to the
        // page's listener.
        val sensors = shadowOf(app.getSystemService(Context.SENSOR_SERVICE) as SensorManager)
        val accelerometer = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER)
        sensors.addSensor(accelerometer)
        // Built directly rather than through open(), so the controller stays at hand to pause,
        // stop and destroy the page.
        val controller = Robolectric.buildActivity(CameraActivity::class.java, Intent(app, CameraActivity::class.java)).setup()
        // the device is turned onto its side
        sensors.sendSensorEventToListeners(SensorEventBuilder.newBuilder(accelerometer, floatArrayOf(-9.8f, 0f, 0f)).build())
        // Gravity of -9.8 along x alone means the device lies on its side, and the overlay turns
        // by -90 degrees.
        assertEquals(-90f, controller.get().binding.watermarkLayout.rotation)
        controller.pause().stop().destroy()
        // Tearing the page down has to unregister its sensor listener.
        assertTrue(sensors.listeners.isEmpty())
    }

    @Test
    fun watermarkAndLocationEntriesRedrawTheOverlay() {
        shadowOf(app).grantPermissions("")
        val camera = open()
        val overlay = camera.binding.watermarkLayout
        camera.binding.ivWatermark.performClick()
        // Runs the pending transaction, so the dialog exists and can be found.
        camera.supportFragmentManager.executePendingTransactions()
        val select = camera.supportFragmentManager.fragments.filterIsInstance<SelectWatermarkDialog>().single()
        // the dialog is not laid out: its tabs are drawn in hidden colours (Color.parseColor("") throws)
        select.onSelected(WatermarkBean("patrol", style = IWatermarkStyle.PATROL_RECORD))
        // Choosing a patrol watermark redraws the overlay with one view and stores it as the
        // current watermark.
        assertEquals(1, overlay.childCount)
        assertEquals(IWatermarkStyle.PATROL_RECORD, WatermarkConfig.currentWatermark().style)
        // The disable button empties the overlay.
        select.binding.disable.performClick()
        assertEquals(0, overlay.childCount)

        camera.binding.llLocation.performClick()
        camera.supportFragmentManager.executePendingTransactions()
        val location = camera.supportFragmentManager.fragments.filterIsInstance<EditLocationDialog>().single()
        // Handing the stored watermark back from the location dialog draws it again.
        location.onResult(WatermarkConfig.currentWatermark())
        assertEquals(1, overlay.childCount)
    }

    @Test
    fun otherEntriesOpenTheirPagesAndCloseTheirPanels() {
        shadowOf(app).grantPermissions("")
        val camera = open()
        // the first run shows the banner instead of the two web entries
        assertEquals(View.VISIBLE, camera.binding.llVipBanner.visibility)
        assertEquals(View.GONE, camera.binding.ivJoinVip.visibility)
        // The banner opens the shared web page.
        camera.binding.ivVipBanner.performClick()
        assertEquals(CameraCommonWebActivity::class.java.name, shadowOf(camera).nextStartedActivity.component!!.className)
        // Closing the banner is remembered, so the next opening shows the join entry instead.
        camera.binding.ivCloseVipBanner.performClick()
        assertEquals(View.GONE, camera.binding.llVipBanner.visibility)
        // Ignoring the location tip hides it.
        camera.binding.tvIgnoreLocation.performClick()
        assertEquals(View.GONE, camera.binding.llLocationTips.visibility)
        camera.binding.llAlbum.performClick()
        assertEquals(AlbumActivity::class.java.name, shadowOf(camera).nextStartedActivity.component!!.className)

        // The second opening sees the closed banner from the store and shows the join entry, which
        // opens the web page.
        val again = open()
        assertEquals(View.GONE, again.binding.llVipBanner.visibility)
        again.binding.ivJoinVip.performClick()
        assertEquals(CameraCommonWebActivity::class.java.name, shadowOf(again).nextStartedActivity.component!!.className)
    }
}
