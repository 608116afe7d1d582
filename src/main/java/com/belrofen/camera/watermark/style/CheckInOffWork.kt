/*
 * Shows the off-work check-in watermark (watermark_style_checkin_offwork) and sets its tv_location
 * label whenever a new AMap location arrives. The bean's prefix and address are used first. City
 * or address from the fix fill in the gaps when the stored values are blank.
 */
package com.belrofen.camera.watermark.style

import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity

import com.amap.api.location.AMapLocation
import com.belrofen.camera.R
import com.belrofen.camera.watermark.AbsWatermark
import com.belrofen.camera.watermark.WatermarkBean

import unnamed.StringDecoder

class CheckInOffWork(context: AppCompatActivity, watermarkBean: WatermarkBean) : AbsWatermark(context, watermarkBean) {
    override fun onInit() {
    }

    override fun getLayoutId(): Int {
        return R.layout.watermark_style_checkin_offwork
    }

    override fun updateLocation(location: AMapLocation) {
        // Skips the update while mRootView is still null, so calls that come before layout setup
        // are ignored.
        val rootView = mRootView ?: return
        // Blank means null, empty or whitespace only, so a prefix of spaces counts as unset.
        if (watermarkBean.address.isNullOrBlank().not() || watermarkBean.prefix.isNullOrBlank().not()) {
            // this special prefix shows the stored address on its own
            if (watermarkBean.address.isNullOrBlank()) {
                rootView.findViewById<TextView>(R.id.tv_location).text = if (watermarkBean.prefix == StringDecoder.decode("EwKK1GWUXaWMjBXWyC2GSQ==")) watermarkBean.address else "${watermarkBean.prefix}·${location.address}"
            } else {
                // Stored address wins over the fix's address. Prefix "Site" with address "Block 5"
                // shows "Site·Block 5", and a blank prefix shows "city·Block 5".
                rootView.findViewById<TextView>(R.id.tv_location).text = if (watermarkBean.prefix == StringDecoder.decode("EwKK1GWUXaWMjBXWyC2GSQ==")) watermarkBean.address else "${if (watermarkBean.prefix.isNullOrBlank()) location.city else watermarkBean.prefix}·${watermarkBean.address}"
            }
        } else {
            rootView.findViewById<TextView>(R.id.tv_location).text = "${location.city}·${location.address}"
        }
    }
}
