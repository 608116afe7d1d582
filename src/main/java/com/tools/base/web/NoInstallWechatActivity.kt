/*
 * Screen opened when the Weixin app is missing before a payment. It shows the
 * activity_no_install_wechat layout and closes when tv_ok is tapped. closeDialog does nothing.
 */
package com.tools.base.web

import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.tools.base.R

class NoInstallWechatActivity :AppCompatActivity() {

    private var okView: TextView?=null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_no_install_wechat)

        okView = findViewById(R.id.tv_ok)
        okView?.setOnClickListener {
            finish()
        }
    }

    fun closeDialog() {}
}
