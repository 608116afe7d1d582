package com.belrofen.camera.watermark.style

import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.amap.api.location.AMapLocation
import com.belrofen.camera.R
import com.belrofen.camera.watermark.AbsWatermark
import com.belrofen.camera.watermark.WatermarkBean
import unnamed.StringDecoder

/**
 * 实景签到拓展
 */
class RealCheckInExtra(context: AppCompatActivity, watermarkBean: WatermarkBean) : AbsWatermark(context, watermarkBean) {

    override fun getLayoutId(): Int {
        return R.layout.watermark_style_realcheckin_extra
    }

    override fun onInit() {

    }

    override fun updateLocation(location: AMapLocation) {
        mRootView?.apply {
            if (watermarkBean.address.isNullOrBlank() && watermarkBean.prefix.isNullOrBlank()) {
                findViewById<TextView>(R.id.tv_location).text = "${location.city}·${location.address}"
            } else {
                if (watermarkBean.address.isNullOrBlank()) {
                    findViewById<TextView>(R.id.tv_location).text =
                        if (watermarkBean.prefix == StringDecoder.decode("")) watermarkBean.address else "${if (watermarkBean.prefix.isNullOrBlank()) location.city else watermarkBean.prefix}·${location.address}"
                } else {
                    findViewById<TextView>(R.id.tv_location).text =
                        if (watermarkBean.prefix == StringDecoder.decode("")) watermarkBean.address else "${if (watermarkBean.prefix.isNullOrBlank()) location.city else watermarkBean.prefix}·${watermarkBean.address}"
                }

            }
        }
    }
}
