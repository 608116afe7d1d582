/*
 * Each setter puts one typed value into a single Bundle under a fixed key and returns the builder
 * for chaining. build returns that same Bundle, so later setter calls still change it.
 */
package unnamed;

import android.os.Bundle;

/**
 * The extra info of an ad event.
 */
public class ExtraInfoBuilder {
    private final Bundle bundle = new Bundle();

    /**
     * Calling a setter again overwrites the earlier value for that key.
     */
    public ExtraInfoBuilder videoDuration(long millis) {
        bundle.putLong("videoDuration", millis);
        return this;
    }

    public ExtraInfoBuilder playedDuration(long millis) {
        bundle.putLong("playedDuration", millis);
        return this;
    }

    public ExtraInfoBuilder landType(int landType) {
        bundle.putInt("landType", landType);
        return this;
    }

    /**
     * The caller's view id is stored under the eventType key.
     */
    public ExtraInfoBuilder eventType(int viewId) {
        bundle.putInt("eventType", viewId);
        return this;
    }

    public ExtraInfoBuilder remainingTime(long millis) {
        bundle.putLong("remainingTime", millis);
        return this;
    }

    public ExtraInfoBuilder stallDuration(long millis) {
        bundle.putLong("stallDuration", millis);
        return this;
    }

    public ExtraInfoBuilder stallCount(int count) {
        bundle.putInt("stallCount", count);
        return this;
    }

    public ExtraInfoBuilder setInteractType(int type) {
        bundle.putInt("interactType", type);
        return this;
    }

    public ExtraInfoBuilder setCustomInfo(int info) {
        bundle.putInt("customInfo", info);
        return this;
    }

    public Bundle build() {
        return bundle;
    }
}
