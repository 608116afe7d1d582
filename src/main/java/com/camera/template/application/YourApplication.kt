package com.camera.template.application

import android.app.Application
import android.content.Context
import android.os.Build
import android.text.TextUtils
import android.webkit.WebView
import androidx.multidex.MultiDexApplication
import com.alibaba.android.arouter.launcher.ARouter
import com.camera.template.R
import com.camera.template.module.launch.LaunchActivity
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.ClassicsHeader
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshFooter
import com.scwang.smart.refresh.layout.api.RefreshHeader
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.tencent.mmkv.MMKV
import unnamed.AppConfig
import unnamed.AppDelegate
import unnamed.AppInitializer
import unnamed.ChannelInfo
import unnamed.ComponentManager
import unnamed.LaunchModule
import unnamed.MainProcessDelegate
import unnamed.OtherProcessDelegate
import unnamed.ProcessUtil
import unnamed.SdkConfig
import unnamed.StartupTask
import unnamed.StringDecoder
import unnamed.ThirdPartySdk
import unnamed.ToolSdk

class YourApplication : MultiDexApplication() {
    companion object {
        private lateinit var instance: YourApplication
        private lateinit var delegate: AppDelegate

        @JvmStatic
        fun getInstance(): YourApplication = instance

        private fun createRefreshHeader(context: Context, layout: RefreshLayout): RefreshHeader {
            return ClassicsHeader(context)
        }

        private fun createRefreshFooter(context: Context, layout: RefreshLayout): RefreshFooter {
            return ClassicsFooter(context).setDrawableSize(20f)
        }
    }

    private fun setupSmartRefresh() {
        SmartRefreshLayout.setDefaultRefreshHeaderCreator(YourApplication.Companion::createRefreshHeader)
        SmartRefreshLayout.setDefaultRefreshFooterCreator(YourApplication.Companion::createRefreshFooter)
    }

    private fun createAppDelegate(application: Application): AppDelegate {
        val processName = ProcessUtil.getCurrentProcessName()
        if (!TextUtils.isEmpty(processName)) {
            if (processName == application.packageName) {
                return MainProcessDelegate(application)
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                WebView.setDataDirectorySuffix(processName)
            }
        }
        return OtherProcessDelegate(application)
    }

    private fun buildSdkConfig(): SdkConfig {
        return SdkConfig.Builder()
            .E(StringDecoder.decode(""))
            .o(false)
            .g(AppConfig.versionCode.toString())
            .d(StringDecoder.decode(""))
            .S(StringDecoder.decode(""))
            .h(StringDecoder.decode(""))
            .G(StringDecoder.decode(""))
            .H(StringDecoder.decode(""))
            .I(StringDecoder.decode(""))
            .X("")
            .Y("")
            .c(R.mipmap.ic_launcher)
            .V(StringDecoder.decode(""))
            .W(StringDecoder.decode(""))
            .B("")
            .C("")
            .t("")
            .u("")
            .n(mutableListOf(LaunchActivity::class.java))
            .D(LaunchActivity::class.java)
            .y(LaunchActivity::class.java).e()
    }

    private fun initRouter() {
        if (ChannelInfo.isDebug()) {
            ARouter.openLog()
            ARouter.openDebug()
            ARouter.printStackTrace()
        }
        ARouter.init(this)
    }

    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)
        ComponentManager.getInstance().attachContext(base)
        MMKV.initialize(this)
        initRouter()
        ThirdPartySdk.init(this, buildSdkConfig())
        ToolSdk.preInit(base, this)
        ToolSdk.attach(this)
    }

    override fun onCreate() {
        super.onCreate()
        instance = this
        StartupTask().run()
        ComponentManager.getInstance().init(this)
        ToolSdk.initSdk(this, false)

        LaunchModule.init(
            this,
            AppInitializer(),
            true,
            10 * 60 * 1000L
        )
        delegate = createAppDelegate(this)
        delegate.onCreate()

        setupSmartRefresh()
    }

}
