/*
 * Shows a patrol-style watermark whose updateLocation fills two parts of the inflated layout. It
 * sets a person row from the first extra entry, and a location line built from the fix and the
 * watermark's own address and prefix settings. Nothing changes until the root view exists.
 */
package com.belrofen.camera.watermark.style

import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.amap.api.location.AMapLocation
import com.telravik.tool.base.ext.hide
import com.telravik.tool.base.ext.show
import com.belrofen.camera.R
import com.belrofen.camera.watermark.AbsWatermark
import com.belrofen.camera.watermark.WatermarkBean
import unnamed.StringDecoder

class PatrolRecord2(context: AppCompatActivity, watermarkBean: WatermarkBean) :
    AbsWatermark(context, watermarkBean) {
    override fun getLayoutId(): Int = R.layout.watermark_style_patrol_record_2

    override fun onInit() {

    }

    override fun updateLocation(location: AMapLocation) {
        // A null root view skips the whole update, so neither the person row nor the location text
        // changes.
        mRootView?.let {
            // Only the first extra is checked, and its label must equal the decoded label. A
            // non-empty list whose first label differs leaves the person row as it was.
            if (!watermarkBean.extras.isEmpty()) {
                if (watermarkBean.extras[0].label == StringDecoder.decode("uTJpRYtEViwNxLTh+Sl1Yw==")) {
                    it.findViewById<LinearLayout>(R.id.ll_person).show()
                    it.findViewById<TextView>(R.id.tv_person).text = watermarkBean.extras[0].content
                }
            } else {
                it.findViewById<LinearLayout>(R.id.ll_person).hide()
            }
            // Neither a custom address nor a prefix: show the located city and address
            if (watermarkBean.address.isNullOrBlank() && watermarkBean.prefix.isNullOrBlank()) {
                it.findViewById<TextView>(R.id.tv_location).text =
                    location.city + "·" + location.address
            } else if (watermarkBean.address.isNullOrBlank()) {
                // Reaching here means the prefix is non-blank. Unless the prefix equals the
                // decoded marker, the text is prefix·located address, so the city fallback is not
                // used in this branch.
                it.findViewById<TextView>(R.id.tv_location).text = ((if (watermarkBean.prefix == StringDecoder.decode("EwKK1GWUXaWMjBXWyC2GSQ=="))  watermarkBean.address else   ((if (watermarkBean.prefix.isNullOrBlank())
                    location.city
                else watermarkBean.prefix) + "·" + location.address)))
            } else {
                // A custom address replaces the located one. With a blank prefix, city "A" and
                // address "B" give "A·B". A prefix equal to the decoded marker shows the custom
                // address alone, with no separator.
                it.findViewById<TextView>(R.id.tv_location).text = ((if (watermarkBean.prefix == StringDecoder.decode("EwKK1GWUXaWMjBXWyC2GSQ=="))  watermarkBean.address else   ((if (watermarkBean.prefix.isNullOrBlank())
                    location.city
                else watermarkBean.prefix) + "·" + watermarkBean.address)))
            }
        }
    }

}
