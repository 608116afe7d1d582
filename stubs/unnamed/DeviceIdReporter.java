package unnamed;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the device-id report to the app's server (absent here): keeps each id it is sent,
 * in order, for as long as the process runs.
 */
public class DeviceIdReporter {
    private static final List<String> REPORTED = new ArrayList<>();

    public DeviceIdReporter(Context context) {
    }

    public void report(String id, Object extra, Object callback) {
        synchronized (REPORTED) {
            REPORTED.add(id);
        }
    }

    /** The ids received so far. */
    public static List<String> received() {
        synchronized (REPORTED) {
            return new ArrayList<>(REPORTED);
        }
    }
}
