/*
 * Holds the context, settings and url given to an intent launcher and decides whether the intent
 * built by createIntent can be handled by an installed activity.
 */
package com.ss.android.socialbase.appdownloader.intent;

import android.content.Context;
import android.content.Intent;

import com.ss.android.socialbase.downloader.logger.Logger;
import com.ss.android.socialbase.downloader.setting.DownloadSetting;

/**
 * 抽象Intent启动器
 * 功能描述：为具体的Intent启动器提供通用的属性和基本功能
 */
public abstract class AbstractIntentLauncher implements IntentLauncher {
    // 应用上下文，用于访问系统服务和资源
    public final Context context;
    
    // 下载配置
    public final DownloadSetting settings;
    
    // 目标地址
    public final String url;

    /**
     * 构造函数
     * @param context 应用上下文
     * @param settings 下载配置
     * @param url 目标地址
     */
    public AbstractIntentLauncher(Context context, DownloadSetting settings, String url) {
        this.context = context;
        this.settings = settings;
        this.url = url;
    }

    /**
     * 检查是否能够解析构建的Intent
     * @return true表示可以解析，false表示无法解析
     */
    @Override
    public boolean canResolve() {
        // Without a context there is no PackageManager to ask, so the method reports false before
        // createIntent runs.
        if (context == null) {
            return false;
        }
        // 构建Intent并检查是否有应用能处理它
        Intent intent = createIntent();
        try {
            if (intent.resolveActivity(context.getPackageManager()) != null) {
                return true;
            }
        } catch (Throwable e) {
            // 记录日志后返回false
            Logger.debug();
        }
        // Reached when no activity matches or when the lookup threw.
        return false;
    }
}
