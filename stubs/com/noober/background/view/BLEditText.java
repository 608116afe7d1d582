package com.noober.background.view;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Stand-in for noober BackgroundLibrary's BLEditText (not served): the plain view; the library's
 * bl_* background attributes are not read.
 */
public class BLEditText extends androidx.appcompat.widget.AppCompatEditText {
    public BLEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
