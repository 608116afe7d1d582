package unnamed;

import java.util.HashMap;
import java.util.Map;

/**
 * Finds the services that the app's modules registered by name.
 */
public final class ServiceLocator {
    private static final ServiceLocator INSTANCE = new ServiceLocator();
    /**
     * A plain HashMap with no locking: register services before other threads look them up.
     */
    private final Map<String, Object> services = new HashMap<>();

    private ServiceLocator() {
    }

    public static ServiceLocator instance() {
        return INSTANCE;
    }

    public void register(String name, Object service) {
        // Registering a name again replaces the earlier service.
        services.put(name, service);
    }

    /** The service registered under the type's name, or null. */
    @SuppressWarnings("unchecked")
    public static <T> T getService(Class<T> type) {
        // The key is the class's full name, so register under type.getName(). A service of another
        // type fails with ClassCastException at the caller.
        return (T) INSTANCE.services.get(type.getName());
    }

    /** The service registered under name, else fallback. */
    public Object resolve(String name, String fallback) {
        Object service = services.get(name);
        return service != null ? service : fallback;
    }
}
