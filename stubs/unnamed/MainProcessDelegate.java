package unnamed;

import android.app.Application;

/**
 * Stand-in for the base SDK's main-process start (outside code, not served): nothing to do here.
 */
public class MainProcessDelegate implements AppDelegate {
    public MainProcessDelegate(Application application) {
    }

    @Override
    public void onCreate() {
    }
}
