/*
 * Opens a page through ARouter by its route path, starting it from the given context.
 */
package unnamed;

import android.content.Context;

import com.alibaba.android.arouter.launcher.ARouter;

public final class PageNavigator {
    private PageNavigator() {
    }

    public static void navigate(String path, Context context) {
        ARouter.getInstance().build(path).navigation(context);
    }
}
