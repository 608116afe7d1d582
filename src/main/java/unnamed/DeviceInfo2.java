package unnamed;

import android.content.Context;
import android.os.Build;

public final class DeviceInfo2 {
    private DeviceInfo2() {
    }

    /**
     * The device's maker, model and Android version, as the ad request carries them.
     */
    public static String get(Context context) {
        return Build.MANUFACTURER + " " + Build.MODEL + " " + Build.VERSION.RELEASE;
    }
}
