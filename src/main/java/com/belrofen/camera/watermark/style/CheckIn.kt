/*
 * Shows a check-in watermark from the watermark_style_checkin layout and rewrites its tv_location
 * label on each location update. The label is built from the bean's stored address and prefix.
 * Wherever either is blank, the city or address from the AMap fix fills in.
 */
package com.belrofen.camera.watermark.style

import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity

import com.amap.api.location.AMapLocation
import com.belrofen.camera.R
import com.belrofen.camera.watermark.AbsWatermark
import com.belrofen.camera.watermark.WatermarkBean

import unnamed.StringDecoder

class CheckIn(context: AppCompatActivity, watermarkBean: WatermarkBean) : AbsWatermark(context, watermarkBean) {
    override fun onInit() {
    }

    override fun getLayoutId(): Int {
        return R.layout.watermark_style_checkin
    }

    override fun updateLocation(location: AMapLocation) {
        // Updates are dropped until the base class has set mRootView, so nothing is drawn before
        // the layout exists.
        val rootView = mRootView ?: return
        // A non-blank stored address or prefix means the user's text takes priority over the fix.
        if (watermarkBean.address.isNullOrBlank().not() || watermarkBean.prefix.isNullOrBlank().not()) {
            // this special prefix shows the stored address on its own
            if (watermarkBean.address.isNullOrBlank()) {
                rootView.findViewById<TextView>(R.id.tv_location).text = if (watermarkBean.prefix == StringDecoder.decode("EwKK1GWUXaWMjBXWyC2GSQ==")) watermarkBean.address else "${watermarkBean.prefix}·${location.address}"
            } else {
                // For an ordinary prefix, a blank prefix with address "Gate 2" gives "city·Gate
                // 2", and prefix "HQ" gives "HQ·Gate 2".
                rootView.findViewById<TextView>(R.id.tv_location).text = if (watermarkBean.prefix == StringDecoder.decode("EwKK1GWUXaWMjBXWyC2GSQ==")) watermarkBean.address else "${if (watermarkBean.prefix.isNullOrBlank()) location.city else watermarkBean.prefix}·${watermarkBean.address}"
            }
        } else {
            rootView.findViewById<TextView>(R.id.tv_location).text = "${location.city}·${location.address}"
        }
    }
}
