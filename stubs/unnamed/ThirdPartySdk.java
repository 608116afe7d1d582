package unnamed;

import android.app.Application;

/**
 * Stand-in for the base SDK's entry (outside code, not served): takes the configuration; nothing
 * reads it on this host.
 */
public final class ThirdPartySdk {
    private ThirdPartySdk() {
    }

    public static void init(Application app, SdkConfig sdkConfig) {
    }
}
