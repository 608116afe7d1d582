package unnamed;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.blankj.utilcode.util.Utils;

public final class NetworkUtils {
    private NetworkUtils() {
    }

    /**
     * The ad SDK starts only with a connection.
     */
    public static boolean isDisabled() {
        return getNetwork() < 0;
    }

    /**
     * The type of the active connection (ConnectivityManager.TYPE_*), or -1 without one.
     */
    public static int getNetwork() {
        ConnectivityManager cm = (ConnectivityManager) Utils.getApp().getSystemService(Context.CONNECTIVITY_SERVICE);
        // A missing service and a missing active network both end in -1.
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        // A network that exists but is not connected also gives -1, so isDisabled is true while
        // connecting.
        return info != null && info.isConnected() ? info.getType() : -1;
    }
}
