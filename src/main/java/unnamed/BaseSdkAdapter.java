package unnamed;

import android.app.Application;

import androidx.annotation.Nullable;

import com.cyridor.yun.major.adunit.meteorcore.meteorAdLoaderGenerator;
import com.cyridor.yun.major.adunit.meteorcore.meteorSource;
import com.liulishuo.filedownloader.FileDownloader;

/**
 * The app's hooks into the ad SDK: the app hands one to LaunchModule.init at start.
 */
public abstract class BaseSdkAdapter {
    public void onAppCreated(Application app) {
    }

    /**
     * Starts the ad SDK with the request that {@link #buildConfig} gives: the meteor source, the
     * ad config, the device id, the downloader of ad apps and the source rules' records.
     */
    public void initIfAllowed(Application app) {
        // The request is built first and stored in AppContextHolder before the source is
        // initialised with it; onInit runs after every other step.
        AdRequest request = buildConfig(app);
        AppContextHolder.init(request);
        meteorSource source = new meteorSource();
        AdNetworkSource.register(source, new meteorAdLoaderGenerator());
        source.init(app, request);
        AdConfigManager.getInstance().load(app);
        DeviceIdManager.getInstance().initialize(app);
        FileDownloader.setup(app);
        AdSourceRules.refreshAsync();
        onInit(app, ChannelInfo.isDebug());
    }

    public abstract AdRequest buildConfig(Application app);

    public void onInit(@Nullable Application app, boolean debug) {
    }

    public void handleMessage(String message) {
    }
}
