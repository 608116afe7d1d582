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
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.footer.ClassicsFooter
import com.scwang.smartrefresh.layout.header.ClassicsHeader
import com.tencent.mmkv.MMKV
import unnamed.AppConfig2
import unnamed.AppDelegate
import unnamed.AppInitializer
import unnamed.AppInitializer2
import unnamed.ChannelInfo
import unnamed.ComponentManager
import unnamed.CrashReporter
import unnamed.MainProcessDelegate
import unnamed.OtherProcessDelegate
import unnamed.ProcessUtil
import unnamed.SdkConfig
import unnamed.StartupTask
import unnamed.StringCrypt
import unnamed.ThirdPartySdk
import unnamed.ud2
import unnamed.vd2
import unnamed.yd2

class YourApplication : MultiDexApplication() {
    companion object {
        private lateinit var instance: YourApplication
        private lateinit var delegate: AppDelegate

        @JvmStatic
        fun getInstance(): YourApplication = instance

        private fun createRefreshHeader(context: Context, layout: yd2): vd2 {
            return ClassicsHeader(context)
        }

        private fun createRefreshFooter(context: Context, layout: yd2): ud2 {
            return ClassicsFooter(context).y(20f)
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
            .E(StringCrypt.decrypt(""))
            .o(false)
            .g(AppConfig2.versionCode.toString())
            .d(StringCrypt.decrypt(""))
            .S(StringCrypt.decrypt(""))
            .h(StringCrypt.decrypt(""))
            .G(StringCrypt.decrypt(""))
            .H(StringCrypt.decrypt(""))
            .I(StringCrypt.decrypt(""))
            .X("")
            .Y("")
            .c(R.mipmap.ic_launcher)
            .V(StringCrypt.decrypt(""))
            .W(StringCrypt.decrypt(""))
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
        AppInitializer2.preInit(base, this)
        AppInitializer2.attach(this)
    }

    override fun onCreate() {
        super.onCreate()
        instance = this
        StartupTask().run()
        ComponentManager.getInstance().init(this)
        AppInitializer2.initSdk(this, false)

        CrashReporter.init(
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
