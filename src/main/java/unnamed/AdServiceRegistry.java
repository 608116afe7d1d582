package unnamed;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The listeners of the meteor ads being shown, by the ad's JSON: the ad page finds its listener here.
 */
public final class AdServiceRegistry {
    private static final AdServiceRegistry INSTANCE = new AdServiceRegistry();
    /**
     * Keyed by the ad's JSON text. Registering the same text again replaces the earlier listener,
     * and entries stay until removed.
     */
    private final Map<String, Object> listeners = new ConcurrentHashMap<>();

    private AdServiceRegistry() {
    }

    public static AdServiceRegistry getInstance() {
        return INSTANCE;
    }

    public void register(String key, Object listener) {
        listeners.put(key, listener);
    }

    public Object get(String key) {
        // Null when no listener is registered under the key.
        return listeners.get(key);
    }

    public void remove(String key) {
        listeners.remove(key);
    }
}
