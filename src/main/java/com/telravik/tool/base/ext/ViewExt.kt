/*
 * View helpers: hide/show switch visibility between GONE and VISIBLE, and setGradientBackground
 * builds a rounded left-to-right gradient.
 */
package com.telravik.tool.base.ext

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.View
import unnamed.DensityUtils

fun View.hide() {
    visibility = View.GONE
}

fun View.show() {
    visibility = View.VISIBLE
}

/** A rounded background: a gradient from startColor to endColor with a stroke; sizes in dp. */
fun View.setGradientBackground(startColor: String, endColor: String, strokeColor: String, strokeWidth: String, radius: String) {
    // Color.parseColor throws on an unknown colour string, and toFloat throws on a non-numeric
    // size.
    background = GradientDrawable(
        GradientDrawable.Orientation.LEFT_RIGHT,
        intArrayOf(Color.parseColor(startColor), Color.parseColor(endColor))
    ).apply {
        setStroke(DensityUtils.dp2px(strokeWidth.toFloat()), Color.parseColor(strokeColor))
        cornerRadius = DensityUtils.dp2px(radius.toFloat()).toFloat()
    }
}
