package unnamed;

import android.app.Application;
import android.content.Context;

/**
 * Stand-in for the component framework's manager (outside code, not served): keeps the context.
 */
public final class ComponentManager {
    private static final ComponentManager INSTANCE = new ComponentManager();
    private Context context;

    public static ComponentManager getInstance() {
        return INSTANCE;
    }

    public void attachContext(Context base) {
        context = base;
    }

    public void init(Application app) {
        context = app;
    }
}
