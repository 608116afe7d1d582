/*
 * Shows the extra check-in watermark from watermark_style_checkin_extra and rewrites its
 * tv_location text on each AMap update. Stored address and prefix from the bean are preferred. The
 * fix's city or address fills in only where the stored value is blank.
 */
package com.belrofen.camera.watermark.style

import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity

import com.amap.api.location.AMapLocation
import com.belrofen.camera.R
import com.belrofen.camera.watermark.AbsWatermark
import com.belrofen.camera.watermark.WatermarkBean

import unnamed.StringDecoder

class CheckInExtra(context: AppCompatActivity, watermarkBean: WatermarkBean) : AbsWatermark(context, watermarkBean) {
    override fun onInit() {
    }

    override fun getLayoutId(): Int {
        return R.layout.watermark_style_checkin_extra
    }

    override fun updateLocation(location: AMapLocation) {
        // A null mRootView means the layout is not inflated yet, so the update is skipped.
        val rootView = mRootView ?: return
        if (watermarkBean.address.isNullOrBlank().not() || watermarkBean.prefix.isNullOrBlank().not()) {
            // this special prefix shows the stored address on its own
            if (watermarkBean.address.isNullOrBlank()) {
                // Address is blank here but prefix is not, so an ordinary prefix "HQ" is joined to
                // the fix's street address as "HQ·address".
                rootView.findViewById<TextView>(R.id.tv_location).text = if (watermarkBean.prefix == StringDecoder.decode("EwKK1GWUXaWMjBXWyC2GSQ==")) watermarkBean.address else "${watermarkBean.prefix}·${location.address}"
            } else {
                rootView.findViewById<TextView>(R.id.tv_location).text = if (watermarkBean.prefix == StringDecoder.decode("EwKK1GWUXaWMjBXWyC2GSQ==")) watermarkBean.address else "${if (watermarkBean.prefix.isNullOrBlank()) location.city else watermarkBean.prefix}·${watermarkBean.address}"
            }
        } else {
            // Neither field is set, so both parts come from the fix, giving "city·address" with a
            // middle dot between them.
            rootView.findViewById<TextView>(R.id.tv_location).text = "${location.city}·${location.address}"
        }
    }
}
