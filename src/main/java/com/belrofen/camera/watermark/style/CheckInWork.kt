/*
 * Shows the on-work check-in watermark (watermark_style_checkin_work) and rebuilds its tv_location
 * label on each AMap location update. The bean's address and prefix override the fix. The fix's
 * city or address is used for whichever part is left blank.
 */
package com.belrofen.camera.watermark.style

import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity

import com.amap.api.location.AMapLocation
import com.belrofen.camera.R
import com.belrofen.camera.watermark.AbsWatermark
import com.belrofen.camera.watermark.WatermarkBean

import unnamed.StringDecoder

class CheckInWork(context: AppCompatActivity, watermarkBean: WatermarkBean) : AbsWatermark(context, watermarkBean) {

    override fun getLayoutId(): Int {
        return R.layout.watermark_style_checkin_work
    }

    override fun updateLocation(location: AMapLocation) {
        // Returns quietly while mRootView is null, since the location can arrive before the view
        // is ready.
        val rootView = mRootView ?: return
        if (watermarkBean.address.isNullOrBlank().not() || watermarkBean.prefix.isNullOrBlank().not()) {
            // this special prefix shows the stored address on its own
            if (watermarkBean.address.isNullOrBlank()) {
                rootView.findViewById<TextView>(R.id.tv_location).text = if (watermarkBean.prefix == StringDecoder.decode("EwKK1GWUXaWMjBXWyC2GSQ==")) watermarkBean.address else "${watermarkBean.prefix}·${location.address}"
            } else {
                // Both stored values are considered here, e.g. prefix "Office" with address "Floor
                // 3" gives "Office·Floor 3", and a blank prefix uses the fix's city.
                rootView.findViewById<TextView>(R.id.tv_location).text = if (watermarkBean.prefix == StringDecoder.decode("EwKK1GWUXaWMjBXWyC2GSQ==")) watermarkBean.address else "${if (watermarkBean.prefix.isNullOrBlank()) location.city else watermarkBean.prefix}·${watermarkBean.address}"
            }
        } else {
            // Neither value is stored, so the label uses only the fix and reads "city·address".
            rootView.findViewById<TextView>(R.id.tv_location).text = "${location.city}·${location.address}"
        }
    }

    override fun onInit() {

    }
}
