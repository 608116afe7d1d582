package unnamed;

import android.content.Context;
import android.os.Build;

public final class DeviceInfo {
    private DeviceInfo() {
    }

    /**
     * The device's maker, model and Android version, as the ad request carries them.
     */
    public static String get(Context context) {
        // Joined with spaces, so a maker or model that contains spaces cannot be split back apart.
        return Build.MANUFACTURER + " " + Build.MODEL + " " + Build.VERSION.RELEASE;
    }
}
