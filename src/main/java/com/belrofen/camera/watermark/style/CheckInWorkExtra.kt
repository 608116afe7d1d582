/*
 * Shows the extended on-work check-in watermark from watermark_style_checkin_work_extra and sets
 * its tv_location text when AMap delivers a location. The stored prefix and address are chosen
 * over live data. The fix supplies the city or address only for blank fields.
 */
package com.belrofen.camera.watermark.style

import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity

import com.amap.api.location.AMapLocation
import com.belrofen.camera.R
import com.belrofen.camera.watermark.AbsWatermark
import com.belrofen.camera.watermark.WatermarkBean

import unnamed.StringDecoder

class CheckInWorkExtra(context: AppCompatActivity, watermarkBean: WatermarkBean) : AbsWatermark(context, watermarkBean) {
    override fun onInit() {
    }

    override fun getLayoutId(): Int {
        return R.layout.watermark_style_checkin_work_extra
    }

    override fun updateLocation(location: AMapLocation) {
        // A missing root view means the layout is not attached yet, so this update is dropped.
        val rootView = mRootView ?: return
        // Either stored field being non-blank switches the label to the user-text branches below.
        if (watermarkBean.address.isNullOrBlank().not() || watermarkBean.prefix.isNullOrBlank().not()) {
            // this special prefix shows the stored address on its own
            if (watermarkBean.address.isNullOrBlank()) {
                rootView.findViewById<TextView>(R.id.tv_location).text = if (watermarkBean.prefix == StringDecoder.decode("EwKK1GWUXaWMjBXWyC2GSQ==")) watermarkBean.address else "${watermarkBean.prefix}·${location.address}"
            } else {
                // A stored address always replaces the fix's address. The left part is an ordinary
                // prefix if one is set, otherwise the fix's city, e.g. "city·Room 12".
                rootView.findViewById<TextView>(R.id.tv_location).text = if (watermarkBean.prefix == StringDecoder.decode("EwKK1GWUXaWMjBXWyC2GSQ==")) watermarkBean.address else "${if (watermarkBean.prefix.isNullOrBlank()) location.city else watermarkBean.prefix}·${watermarkBean.address}"
            }
        } else {
            rootView.findViewById<TextView>(R.id.tv_location).text = "${location.city}·${location.address}"
        }
    }
}
