package unnamed;

import android.app.Application;
import android.content.Context;

/**
 * Stand-in for the tool SDK's start hooks (outside code, not served): nothing to do on this host.
 */
public final class ToolSdk {
    private ToolSdk() {
    }

    public static void preInit(Context base, Application app) {
    }

    public static void attach(Application app) {
    }

    public static void initSdk(Application app, boolean debug) {
    }
}
