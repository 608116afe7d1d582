package com.cyridor.yun.component.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import wendu.dsbridge.DWebView;

/**
 * Stand-in for the ad framework's pull-to-refresh web view (not served): a holder of its DSBridge
 * web view, with no pull gesture.
 */
public class CommonPullToRefreshWebView extends FrameLayout {
    public CommonPullToRefreshWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DWebView getWebView() {
        return (DWebView) getChildAt(0);
    }
}
