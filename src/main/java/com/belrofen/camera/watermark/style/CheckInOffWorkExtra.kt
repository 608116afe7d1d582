/*
 * Shows the extended off-work check-in watermark from watermark_style_checkin_offwork_extra and
 * updates its tv_location text per AMap fix. A stored prefix and address take priority. Only the
 * blank parts are taken from the fix's city and address.
 */
package com.belrofen.camera.watermark.style

import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity

import com.amap.api.location.AMapLocation
import com.belrofen.camera.R
import com.belrofen.camera.watermark.AbsWatermark
import com.belrofen.camera.watermark.WatermarkBean

import unnamed.StringDecoder

class CheckInOffWorkExtra(context: AppCompatActivity, watermarkBean: WatermarkBean) : AbsWatermark(context, watermarkBean) {
    override fun onInit() {
    }

    override fun getLayoutId(): Int {
        return R.layout.watermark_style_checkin_offwork_extra
    }

    override fun updateLocation(location: AMapLocation) {
        // Without an inflated root view there is no label to set, so the method returns early.
        val rootView = mRootView ?: return
        if (watermarkBean.address.isNullOrBlank().not() || watermarkBean.prefix.isNullOrBlank().not()) {
            // this special prefix shows the stored address on its own
            if (watermarkBean.address.isNullOrBlank()) {
                // With only a prefix stored, an ordinary value like "Depot" is joined to the live
                // street address: "Depot·address".
                rootView.findViewById<TextView>(R.id.tv_location).text = if (watermarkBean.prefix == StringDecoder.decode("EwKK1GWUXaWMjBXWyC2GSQ==")) watermarkBean.address else "${watermarkBean.prefix}·${location.address}"
            } else {
                rootView.findViewById<TextView>(R.id.tv_location).text = if (watermarkBean.prefix == StringDecoder.decode("EwKK1GWUXaWMjBXWyC2GSQ==")) watermarkBean.address else "${if (watermarkBean.prefix.isNullOrBlank()) location.city else watermarkBean.prefix}·${watermarkBean.address}"
            }
        } else {
            // No stored text at all, so the label is "city·address" from the fix, e.g. city "A"
            // and address "B Road" give "A·B Road".
            rootView.findViewById<TextView>(R.id.tv_location).text = "${location.city}·${location.address}"
        }
    }
}
