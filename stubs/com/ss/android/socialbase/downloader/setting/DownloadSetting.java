package com.ss.android.socialbase.downloader.setting;

/**
 * Stand-in for the downloader's settings (outside code, not served): an intent launcher keeps one,
 * and no member of it is read.
 */
public class DownloadSetting {
}
