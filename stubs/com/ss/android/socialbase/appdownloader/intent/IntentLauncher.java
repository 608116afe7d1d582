package com.ss.android.socialbase.appdownloader.intent;

import android.content.Intent;

/**
 * Stand-in for the app downloader's intent launcher type (outside code, not served): builds an
 * intent and tells whether an installed activity can take it.
 */
public interface IntentLauncher {
    Intent createIntent();

    boolean canResolve();
}
