/*
 * Web activity that adjusts the inherited XYWebActivity views after the parent's onCreate. It
 * makes the swipe target transparent, gives the web view a background colour parsed from a decoded
 * string, and turns pull actions off. clearWebState has an empty body and no super call, so the
 * parent's version never runs here.
 */
package com.tools.base.web

import android.graphics.Color
import android.os.Bundle
import android.view.View
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.tools.base.R
import com.cyridor.yun.component.views.CommonPullToRefreshWebView
import com.cyridor.yun.major.adcore.web.XYWebActivity
import unnamed.StringDecoder

class CameraCommonWebActivity : XYWebActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        findViewById<View>(R.id.swipe_target).setBackgroundColor(Color.TRANSPARENT)
        val v: View? = findViewById(R.id.webView)
        if (v == null) {
            // A missing webView ends creation with a NullPointerException instead of carrying on
            // without it.
            throw NullPointerException(StringDecoder.decode(""))
        }
        val webView = v as CommonPullToRefreshWebView
        webView.setBackgroundColor(Color.parseColor(StringDecoder.decode("")))
        // The same view is also tried as a SmartRefreshLayout with a safe cast; if it is not one,
        // the load-more and refresh switches are simply skipped.
        val smartRefreshLayout = v as? SmartRefreshLayout
        if (smartRefreshLayout != null) {
            smartRefreshLayout.setEnableLoadMore(false)
            smartRefreshLayout.setEnableRefresh(false)
        }
    }

    override fun clearWebState() {
    }
}
