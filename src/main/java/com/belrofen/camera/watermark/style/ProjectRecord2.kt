/*
 * Renders a second project-record watermark style. Each location update rewrites its location line
 * from the fix combined with the watermark's own address and prefix. Nothing is set while the root
 * view is null.
 */
package com.belrofen.camera.watermark.style

import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.amap.api.location.AMapLocation
import com.belrofen.camera.R
import com.belrofen.camera.watermark.AbsWatermark
import com.belrofen.camera.watermark.WatermarkBean
import unnamed.StringDecoder

class ProjectRecord2(context: AppCompatActivity, watermarkBean: WatermarkBean) :
    AbsWatermark(context, watermarkBean) {
    /**
     * This resource is the same one ProjectRecord2Extra inflates, so changes to that layout affect
     * both styles.
     */
    override fun getLayoutId(): Int = R.layout.watermark_style_project_record_2_extra

    override fun onInit() {

    }

    override fun updateLocation(location: AMapLocation) {
        // If the root view has not been created, the fix is dropped.
        mRootView?.let {

            // Neither a custom address nor a prefix: show the located city and address
            if (watermarkBean.address.isNullOrBlank() && watermarkBean.prefix.isNullOrBlank()) {
                it.findViewById<TextView>(R.id.tv_location).text =
                    location.city + "·" + location.address
            } else if (watermarkBean.address.isNullOrBlank()) {
                // Reaching this branch implies a non-blank prefix, which replaces the city. A
                // marker-valued prefix makes the text the custom address field alone.
                it.findViewById<TextView>(R.id.tv_location).text =((if (watermarkBean.prefix == StringDecoder.decode("EwKK1GWUXaWMjBXWyC2GSQ=="))  watermarkBean.address else   (( if (watermarkBean.prefix.isNullOrBlank())
                    location.city
                else watermarkBean.prefix) + "·" + location.address)))
            } else {
                // With a custom address set, the line is prefix-or-city, then "·", then that
                // address. For example, a blank prefix with city "A" and address "B" gives "A·B".
                it.findViewById<TextView>(R.id.tv_location).text = ((if (watermarkBean.prefix == StringDecoder.decode("EwKK1GWUXaWMjBXWyC2GSQ=="))  watermarkBean.address else   (( if (watermarkBean.prefix.isNullOrBlank())
                    location.city
                else watermarkBean.prefix) + "·" + watermarkBean.address)))
            }
        }
    }

}
