package com.noober.background.view;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Stand-in for noober BackgroundLibrary's BLView (not served): the plain view; the library's
 * bl_* background attributes are not read.
 */
public class BLView extends android.view.View {
    public BLView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
