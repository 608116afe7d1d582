package unnamed;

import android.content.Context;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * An ad source (network): its init state, and the registry of the sources the SDK knows with
 * the generator of each one's loaders.
 */
public abstract class AdNetworkSource {
    private static final Map<String, AdNetworkSource> SOURCES = new LinkedHashMap<>();

    /**
     * Volatile, so a state set by initSucceed or initFailed on one thread is seen on others.
     */
    private volatile boolean ready;
    private AdLoaderGenerator generator;

    /**
     * Sources are keyed by type. A second source of the same type replaces the first but keeps the
     * first one's place in insertion order.
     */
    public static void register(AdNetworkSource source, AdLoaderGenerator generator) {
        source.generator = generator;
        SOURCES.put(source.getSourceType(), source);
    }

    public static AdNetworkSource get(String sourceType) {
        return SOURCES.get(sourceType);
    }

    public AdLoaderGenerator getGenerator() {
        return generator;
    }

    public abstract String getSourceType();

    public abstract void init(Context context, AdRequest request);

    public abstract void init(Context context, AdRequest request, AdSourceCallback callback);

    public boolean isReady() {
        return ready;
    }

    public void initSucceed() {
        ready = true;
    }

    public void initFailed() {
        ready = false;
    }
}
