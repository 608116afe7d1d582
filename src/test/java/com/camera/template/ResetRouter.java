package com.camera.template;

import com.alibaba.android.arouter.launcher.ARouter;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin;

/**
 * Robolectric reuses one sandbox for many tests, and ARouter keeps its state in static fields: this
 * clears them before each test's Application starts, as a new process would have them.
 */
public class ResetRouter implements TestEnvironmentLifecyclePlugin {
    @Override
    public void onSetupApplicationState() {
        try {
            // Both the public and the internal init flags are cleared, so the next init runs in
            // full.
            setFalse(ARouter.class, "hasInit");
            setFalse(Class.forName("com.alibaba.android.arouter.launcher._ARouter"), "hasInit");
            // Clears the route tables that the previous init loaded.
            Method clear = Class.forName("com.alibaba.android.arouter.core.Warehouse").getDeclaredMethod("clear");
            clear.setAccessible(true);
            clear.invoke(null);
        } catch (ReflectiveOperationException e) {
            // A renamed class or field fails setup instead of leaving the previous test's routes
            // in place.
            throw new IllegalStateException(e);
        }
    }

    private static void setFalse(Class<?> type, String name) throws ReflectiveOperationException {
        Field field = type.getDeclaredField(name);
        field.setAccessible(true);
        field.setBoolean(null, false);
    }
}
