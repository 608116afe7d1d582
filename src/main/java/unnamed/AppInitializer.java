package unnamed;

import android.app.Application;

import androidx.annotation.Nullable;

import com.camera.template.R;
import com.camera.template.module.launch.LaunchActivity;
import com.umeng.socialize.PlatformConfig;

public class AppInitializer extends BaseSdkAdapter {
    @Override
    public void onAppCreated(Application app) {
    }

    @Override
    public void initIfAllowed(Application app) {
        if (!NetworkUtils.isDisabled()) {
            super.initIfAllowed(app);
        }
    }

    @Override
    public AdRequest buildConfig(Application app) {
        return AdRequest.builder()
                .setChannel(ChannelInfo.getChannel())
                .setMode(!ChannelInfo.isEnabled() ? 1 : 0)
                .setPrimaryKey("")
                .setSecondaryKey("")
                .setPrimaryId("")
                .setSecondaryId("")
                .setTag("")
                .setAppKey(StringDecoder.decode(""))
                .setDeviceInfo(DeviceInfo.get(app))
                .setAppCode(StringDecoder.decode(""))
                .setWeight(100)
                .setAppName(app.getResources().getString(R.string.app_name))
                .setNetwork(NetworkUtils.getNetwork())
                .setWeixinAppId(StringDecoder.decode(""))
                .setExtraInfo("")
                .setProvider(() -> AppVersion.getName(app))
                .setLaunchActivity(LaunchActivity.class)
                .setEnabled(true)
                .setSourceChannel(ChannelInfo.getChannel())
                .setLicense(StringDecoder.decode(""))
                .build();
    }

    @Override
    public void onInit(@Nullable Application app, boolean debug) {
        super.onInit(app, debug);
        String appId = StringDecoder.decode("");
        String appSecret = StringDecoder.decode("");
        PlatformConfig.setWeixin(appId, appSecret);
    }

    @Override
    public void handleMessage(String message) {
    }
}
