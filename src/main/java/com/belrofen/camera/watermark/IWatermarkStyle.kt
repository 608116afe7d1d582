package com.belrofen.camera.watermark

/** The watermark styles; each has a class of the same name in the style package. */
enum class IWatermarkStyle {
    /**
     * Renaming a constant also means renaming its style class.
     */
    CHECK_IN, REAL_CHECK_IN, CHECK_IN_EXTRA, REAL_CHECK_IN_EXTRA,
    CHECK_IN_WORK, CHECK_IN_OFF_WORK, CHECK_IN_WORK_EXTRA, CHECK_IN_OFF_WORK_EXTRA,
    PROJECT_RECORD, PROJECT_RECORD_2, PROJECT_RECORD_EXTRA, PROJECT_RECORD_2_EXTRA,
    PATROL_RECORD, PATROL_RECORD_2, PATROL_RECORD_EXTRA, PATROL_RECORD_2_EXTRA
}
