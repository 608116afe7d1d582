/*
 * Loads meteor ad material for a code id and wraps it in the reward, full-screen, interstitial or
 * splash ad type that its listener expects. Every load goes through one private fetch. It reads
 * the material from the config server on the caller's thread, then posts the outcome, success or
 * failure, through ThreadUtils. The static config set by start is shared by all calls, and until
 * start has run every load fails with code -1.
 */
package unnamed;

import android.content.Context;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The meteor ad network's client: started once by the meteor source, it loads each ad's
 * material for a code id from the network's material server and answers on the main thread.
 */
public final class AdLoaderManager {
    private static final AdLoaderManager INSTANCE = new AdLoaderManager();
    /**
     * Volatile so that a config set by start on one thread is seen by fetch running on another.
     */
    private static volatile Config config;

    private AdLoaderManager() {
    }

    public static AdLoaderManager getInstance() {
        return INSTANCE;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    /**
     * Only keeps the config and reports success at once. The context is not used, and no callback
     * is ever told of failure.
     */
    public static void start(Context context, Config cfg, InitCallback callback) {
        config = cfg;
        callback.onSuccess();
    }

    public void load(Context context, AdLoadRequest request, RewardAdLoadListener listener) {
        fetch(context, request, material -> listener.onAdLoaded(new RewardAd(material)), listener::onFail);
    }

    public void loadFullVideo(Context context, AdLoadRequest request, FullVideoLoadListener listener) {
        fetch(context, request, material -> listener.onLoaded(new FullScreenVideoAd(material)), listener::onFail);
    }

    public void loadInteractionAd(Context context, AdLoadRequest request, InteractionAdLoadCallback callback) {
        fetch(context, request, material -> callback.onLoaded(new InteractionAd(material)), callback::onFail);
    }

    public void loadSplash(Context context, AdLoadRequest request, SplashAdLoadListener listener) {
        fetch(context, request, material -> listener.onLoaded(new SplashAdSlot(AdInfo.parse(material, false), request.getAdId())),
                listener::onFail);
    }

    private interface Loaded {
        void onMaterial(JSONObject material);
    }

    private interface Failed {
        void onFail(int code, String msg);
    }

    private static void fetch(Context context, AdLoadRequest request, Loaded loaded, Failed failed) {
        // The config is checked twice: here, to skip reading material when not started, and again
        // inside the posted task, which decides the outcome. A null material gives code 20001. A
        // JSON object carrying failCode goes to the failure callback with its failMsg, and
        // unparsable text gives code 20002 with the parser's message.
        String json = config == null ? null : AdConfigServer.material(context, request.getAdId());
        ThreadUtils.post(() -> {
            if (config == null) {
                failed.onFail(-1, "not started");
                return;
            }
            if (json == null) {
                failed.onFail(20001, "no fill");
                return;
            }
            try {
                JSONObject material = new JSONObject(json);
                if (material.has("failCode")) {
                    failed.onFail(material.getInt("failCode"), material.optString("failMsg"));
                } else {
                    loaded.onMaterial(material);
                }
            } catch (JSONException e) {
                failed.onFail(20002, e.getMessage());
            }
        });
    }

    /** What the network is started with; the unit id and extra are not kept, as nothing reads them. */
    public static final class Config {
        private Config() {
        }
    }

    public static final class Builder {
        public Builder setUnitId(String unitId) {
            return this;
        }

        public Builder setExtra(String extra) {
            return this;
        }

        public Config build() {
            return new Config();
        }
    }
}
