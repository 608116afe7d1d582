package unnamed;

import android.content.Context;

/**
 * Stand-in for the device-id report to the app's server (absent here): it sends nothing.
 */
public class DeviceIdReporter {
    public DeviceIdReporter(Context context) {
    }

    public void report(String id, Object extra, Object callback) {
    }
}
