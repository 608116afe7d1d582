package com.belrofen.camera.watermark

import java.io.Serializable
import unnamed.StringDecoder

data class WatermarkBean(
    val title: String,
    @Transient
    var time: String = "",
    @Transient
    var date: String = "",
    @Transient
    var week: String = "",
    @Transient
    var prefix: String = "",
    @Transient
    var address: String = "",
    var category: String = "",
    var style: IWatermarkStyle,
    var extras: MutableList<Extra> = mutableListOf(),
    var previewRes: Int = 0,

    var patrolPerson: String = "",

    ) : Serializable {
    val isExtraStyle: Boolean
        get() = listOf(
            IWatermarkStyle.CHECK_IN_EXTRA,
            IWatermarkStyle.REAL_CHECK_IN_EXTRA,
            IWatermarkStyle.CHECK_IN_WORK_EXTRA,
            IWatermarkStyle.CHECK_IN_OFF_WORK_EXTRA,
            IWatermarkStyle.PROJECT_RECORD_EXTRA,
            IWatermarkStyle.PROJECT_RECORD_2_EXTRA,
            IWatermarkStyle.PATROL_RECORD_EXTRA,
            IWatermarkStyle.PATROL_RECORD_2_EXTRA
        ).contains(style)

    override fun toString(): String {
        return StringDecoder.decode("") + title +
                StringDecoder.decode("") + time +
                StringDecoder.decode("") + date +
                StringDecoder.decode("") + week +
                StringDecoder.decode("") + prefix +
                StringDecoder.decode("") + address +
                StringDecoder.decode("") + category +
                StringDecoder.decode("") + style +
                StringDecoder.decode("") + extras +
                StringDecoder.decode("") + previewRes +
                StringDecoder.decode("") + patrolPerson + ")"
    }
}
