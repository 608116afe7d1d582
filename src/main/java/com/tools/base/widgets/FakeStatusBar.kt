package com.tools.base.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.View

/**
 * Holds the place of the status bar above a page drawn under it: as tall as the status bar.
 */
class FakeStatusBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : View(context, attrs) {

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Height is the platform's status_bar_height. If that resource is not found, the view is
        // zero tall. Width is whatever the parent offers.
        val id = resources.getIdentifier("status_bar_height", "dimen", "android")
        val height = if (id > 0) resources.getDimensionPixelSize(id) else 0
        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), height)
    }
}
