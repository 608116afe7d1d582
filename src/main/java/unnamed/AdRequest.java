/*
 * Carries the app's start-time settings for the ad SDK, filled through a fluent Builder. Each
 * setter writes one field and returns the builder for chaining. Getters expose the channel, app
 * name, WeChat app id, source channel, launch activity, unit id and extra.
 */
package unnamed;

/**
 * What the app tells the ad SDK about itself at start.
 */
public class AdRequest {
    /**
     * Gives a value when the SDK asks for it.
     */
    public interface Provider {
        /**
         * Called whenever the SDK asks; the type of the returned value is left to the
         * implementation.
         */
        Object get();
    }

    private String channel;
    private int mode;
    private String primaryKey;
    private String secondaryKey;
    private String primaryId;
    private String secondaryId;
    private String tag;
    private String appKey;
    private String deviceInfo;
    private String appCode;
    private int weight;
    private String appName;
    private int network;
    private String weixinAppId;
    private String extraInfo;
    private Provider provider;
    private Class<?> launchActivity;
    private boolean enabled;
    private String sourceChannel;
    private String license;

    /**
     * Each call gives a fresh builder wrapping a new empty request. Unset int fields stay zero,
     * booleans false and objects null.
     */
    public static Builder builder() {
        return new Builder();
    }

    public String getChannel() {
        return channel;
    }

    public String getAppName() {
        return appName;
    }

    public String getWeixinAppId() {
        return weixinAppId;
    }

    public String getSourceChannel() {
        return sourceChannel;
    }

    public Class<?> getLaunchActivity() {
        return launchActivity;
    }

    /** The ad network's unit id: the app key. */
    public String getUnitId() {
        return appKey;
    }

    public String getExtra() {
        // Returns the value set through setExtraInfo, or null if it was never set.
        return extraInfo;
    }

    public static class Builder {
        /**
         * The builder writes straight into this one request rather than copying values at build
         * time.
         */
        private final AdRequest request = new AdRequest();

        public Builder setChannel(String channel) {
            request.channel = channel;
            return this;
        }

        public Builder setMode(int mode) {
            request.mode = mode;
            return this;
        }

        public Builder setPrimaryKey(String primaryKey) {
            request.primaryKey = primaryKey;
            return this;
        }

        public Builder setSecondaryKey(String secondaryKey) {
            request.secondaryKey = secondaryKey;
            return this;
        }

        public Builder setPrimaryId(String primaryId) {
            request.primaryId = primaryId;
            return this;
        }

        public Builder setSecondaryId(String secondaryId) {
            request.secondaryId = secondaryId;
            return this;
        }

        public Builder setTag(String tag) {
            request.tag = tag;
            return this;
        }

        public Builder setAppKey(String appKey) {
            // This value is what getUnitId returns, and AppContextHolder.getAppKey reads it
            // through that getter.
            request.appKey = appKey;
            return this;
        }

        public Builder setDeviceInfo(String deviceInfo) {
            request.deviceInfo = deviceInfo;
            return this;
        }

        public Builder setAppCode(String appCode) {
            request.appCode = appCode;
            return this;
        }

        public Builder setWeight(int weight) {
            request.weight = weight;
            return this;
        }

        public Builder setAppName(String appName) {
            request.appName = appName;
            return this;
        }

        public Builder setNetwork(int network) {
            request.network = network;
            return this;
        }

        public Builder setWeixinAppId(String weixinAppId) {
            request.weixinAppId = weixinAppId;
            return this;
        }

        public Builder setExtraInfo(String extraInfo) {
            request.extraInfo = extraInfo;
            return this;
        }

        public Builder setProvider(Provider provider) {
            request.provider = provider;
            return this;
        }

        public Builder setLaunchActivity(Class<?> launchActivity) {
            request.launchActivity = launchActivity;
            return this;
        }

        public Builder setEnabled(boolean enabled) {
            // If never called, the request keeps the default false.
            request.enabled = enabled;
            return this;
        }

        public Builder setSourceChannel(String sourceChannel) {
            request.sourceChannel = sourceChannel;
            return this;
        }

        public Builder setLicense(String license) {
            request.license = license;
            return this;
        }

        public AdRequest build() {
            // Hands back the same request the setters wrote into. Setters called afterwards still
            // change it, and repeated builds return one shared object.
            return request;
        }
    }
}
