package com.camera.template.module.launch

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.alibaba.android.arouter.launcher.ARouter
import unnamed.Preferences
import unnamed.StringDecoder

/**
 * The launcher: the guide on the first run, else the splash page.
 */
class LaunchActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // GuideActivity clears this flag once it has been shown
        if (Preferences.getBoolean(StringDecoder.decode(""), true)) {
            startActivity(Intent(this, GuideActivity::class.java))
        } else {
            ARouter.getInstance().build("/launch/LaunchAdActivity").navigation(this)
        }
        // Finishing means Back from the next page never returns to this blank screen.
        finish()
    }
}
