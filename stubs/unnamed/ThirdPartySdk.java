package unnamed;

import android.app.Application;

/**
 * Stand-in for the base SDK's entry (outside code, not served): keeps the configuration.
 */
public final class ThirdPartySdk {
    private static SdkConfig config;

    private ThirdPartySdk() {
    }

    public static void init(Application app, SdkConfig sdkConfig) {
        config = sdkConfig;
    }
}
