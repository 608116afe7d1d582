/*
 * A splash screen that requests an ad for SPLASH_POSITION into a full-screen container and then
 * moves on to the camera main page. The listener shows the ad once it has loaded. A failed load, a
 * failed show or a closed ad each call goOn, which navigates and finishes at most once. onDestroy
 * releases the handler.
 */
package com.camera.template.module.launch

import android.os.Bundle
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.cyridor.yun.common.base.common.ad.XYAdRequest
import com.cyridor.yun.major.adcore.core.XYAdHandler
import unnamed.AdContext
import unnamed.AdListener

/**
 * The splash page: shows the splash ad, then goes on to the camera main page when the ad closes
 * or fails.
 */
@Route(path = "/launch/LaunchAdActivity")
class LaunchAdActivity : AppCompatActivity() {
    private var adHandler: XYAdHandler? = null
    /**
     * Guards goOn, so navigation and finish happen once even if several ending callbacks arrive.
     */
    private var goneOn = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val container = FrameLayout(this)
        // The bare container fills the screen and is handed to the ad as the place to render.
        setContentView(container)
        adHandler = XYAdHandler(this, XYAdRequest(SPLASH_POSITION), AdContext(container), object : AdListener {
            override fun onAdLoaded() {
                // Shows the ad only after a successful load, in the activity that owns the
                // container.
                adHandler?.show(this@LaunchAdActivity)
            }

            override fun onAdFailed(message: String) = goOn()
            override fun onAdShowFailed() = goOn()
            override fun onAdClosed() = goOn()
            override fun onAdClicked() {}
            override fun onAdShowed() {}
            override fun onRewardFinish() {}
            override fun onSkippedVideo() {}
            override fun onVideoFinish() {}
            override fun onRewarded() {}
        }).also { it.load() }
    }

    private fun goOn() {
        if (goneOn) return
        goneOn = true
        // The splash finishes right after navigating, so going back from the main page does not
        // return to it.
        ARouter.getInstance().build("/camera/mainPage").navigation(this)
        finish()
    }

    override fun onDestroy() {
        // Released before super, so the ad handler is cleaned up with the activity even if no
        // ending callback came.
        adHandler?.destroy()
        super.onDestroy()
    }

    companion object {
        const val SPLASH_POSITION = "splash_launch"
    }
}
