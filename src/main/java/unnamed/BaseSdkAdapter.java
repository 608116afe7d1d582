package unnamed;

import android.app.Application;

import androidx.annotation.Nullable;

/**
 * The app's hooks into the ad SDK: the app hands one to CrashReporter.init at start.
 */
public abstract class BaseSdkAdapter {
    public void onAppCreated(Application app) {
    }

    /**
     * Starts the ad SDK with the request that {@link #buildConfig} gives.
     */
    public void initIfAllowed(Application app) {
        AppContextHolder.init(buildConfig(app));
        onInit(app, ChannelInfo.isDebug());
    }

    public abstract AdRequest buildConfig(Application app);

    public void onInit(@Nullable Application app, boolean debug) {
    }

    public void handleMessage(String message) {
    }
}
