package unnamed;

import android.app.Application;

/**
 * Stand-in for the base SDK's start in the app's other processes (outside code, not served).
 */
public class OtherProcessDelegate implements AppDelegate {
    public OtherProcessDelegate(Application application) {
    }

    @Override
    public void onCreate() {
    }
}
