package unnamed;

import android.app.Application;
import android.content.Context;

/**
 * Stand-in for the component framework's manager (outside code, not served): nothing to do on
 * this host.
 */
public final class ComponentManager {
    private static final ComponentManager INSTANCE = new ComponentManager();

    public static ComponentManager getInstance() {
        return INSTANCE;
    }

    public void attachContext(Context base) {
    }

    public void init(Application app) {
    }
}
