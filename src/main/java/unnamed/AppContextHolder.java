package unnamed;

import android.content.Context;

import com.blankj.utilcode.util.Utils;

/**
 * The ad SDK's hold on the app: its context and the request it was started with.
 */
public final class AppContextHolder {
    private static final AppContextHolder INSTANCE = new AppContextHolder();
    private static AdRequest request;

    private AppContextHolder() {
    }

    public static AppContextHolder instance() {
        return INSTANCE;
    }

    static void init(AdRequest adRequest) {
        request = adRequest;
    }

    public static AdRequest getRequest() {
        return request;
    }

    public static Context getContext() {
        return Utils.getApp();
    }
}
