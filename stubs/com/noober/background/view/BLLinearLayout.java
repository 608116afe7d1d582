package com.noober.background.view;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Stand-in for noober BackgroundLibrary's BLLinearLayout (not served): the plain view; the library's
 * bl_* background attributes are not read.
 */
public class BLLinearLayout extends android.widget.LinearLayout {
    public BLLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
