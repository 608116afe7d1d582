package com.ss.android.socialbase.downloader.logger;

/**
 * Stand-in for the downloader's logger (outside code, not served). The one call it gets carries
 * nothing to log.
 */
public final class Logger {
    private Logger() {
    }

    public static void debug() {
    }
}
