package unnamed;

import android.app.Application;

/**
 * Stand-in for the launch module's init (outside code, not served): it hands the app's ad SDK
 * adapter its start hooks.
 */
public final class LaunchModule {
    private LaunchModule() {
    }

    public static void init(Application app, BaseSdkAdapter adapter, boolean hotStartSplash, long hotStartInterval) {
        adapter.onAppCreated(app);
        adapter.initIfAllowed(app);
    }
}
