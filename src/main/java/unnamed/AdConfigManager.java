package unnamed;

import android.content.Context;

import com.cyridor.yun.major.adcore.ad.data.PositionConfigBean;
import com.google.gson.Gson;

/**
 * The ad config from the config server: the global config, loaded at SDK init, and each
 * position's config, asked for when the position loads.
 */
public final class AdConfigManager {
    private static final AdConfigManager INSTANCE = new AdConfigManager();
    private final Gson gson = new Gson();
    /**
     * Written by load and read elsewhere. volatile makes a new value visible at once. It is null
     * when the server gives no global config.
     */
    public volatile AdConfig.Data config;

    private AdConfigManager() {
    }

    public static AdConfigManager getInstance() {
        return INSTANCE;
    }

    public void load(Context context) {
        String json = AdConfigServer.globalConfig(context);
        config = json == null ? null : gson.fromJson(json, AdConfig.Data.class);
    }

    /**
     * Fetched and parsed again on every call. Returns null when the server gives nothing, and Gson
     * throws on malformed JSON.
     */
    public PositionConfigBean getPositionConfig(Context context, String positionId) {
        String json = AdConfigServer.positionConfig(context, positionId);
        return json == null ? null : gson.fromJson(json, PositionConfigBean.class);
    }
}
