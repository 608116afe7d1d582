package com.tools.base.ext

import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.widget.ImageView

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

import unnamed.StringDecoder

import java.util.Calendar
import java.util.Date

/**
 * 倒计时Flow，每秒发射一次剩余时间
 */
 fun countdownFlow(seconds: Long): Flow<Long> = flow {
    // Emits from seconds down to 0 inclusive, one second apart, and then waits one more second
    // before completing. For example, 3 emits 3, 2, 1, 0. A negative value emits nothing.
    var remaining = seconds
    while (remaining >= 0) {
        emit(remaining)
        delay(1000)
        remaining--
    }
}

fun formatWeekday(date: Date): String {
    // The day is taken in the default time zone.
    val calendar = Calendar.getInstance()
    calendar.time = date
    return when (calendar.get(Calendar.DAY_OF_WEEK)) {
        Calendar.SUNDAY -> StringDecoder.decode("")
        Calendar.MONDAY -> StringDecoder.decode("")
        Calendar.TUESDAY -> StringDecoder.decode("")
        Calendar.WEDNESDAY -> StringDecoder.decode("")
        Calendar.THURSDAY -> StringDecoder.decode("")
        Calendar.FRIDAY -> StringDecoder.decode("")
        Calendar.SATURDAY -> StringDecoder.decode("")
        else -> StringDecoder.decode("")
    }
}

fun ImageView.setTintColor(color: Int?) {
    // Without a drawable nothing changes. A null color removes the tint.
    if (this.drawable != null) {
        if (color == null) {
            this.drawable.setColorFilter(null)
        } else {
            val porterDuffColorFilter = PorterDuffColorFilter(color, PorterDuff.Mode.SRC_ATOP)
            this.drawable.setColorFilter(porterDuffColorFilter)
            this.setImageDrawable(this.drawable)
        }
    }
}
