/*
 * Gives the main thread's Handler for immediate, posted and delayed work, and one background
 * thread that runs submitted tasks one at a time in the order they arrive.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The main thread's handler and one background worker.
 */
public final class ThreadUtils {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    /**
     * Only one thread, so background tasks never overlap and a slow task holds up every task
     * behind it. This class never shuts the executor down.
     */
    private static final ExecutorService BACKGROUND = Executors.newSingleThreadExecutor();

    private ThreadUtils() {
    }

    /** Runs on the main thread: now when called there, else posted. */
    public static void execute(Runnable runnable) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            // Runs inline on the main thread, so the work is done before execute returns; from any
            // other thread it only queues.
            runnable.run();
        } else {
            MAIN.post(runnable);
        }
    }

    public static void post(Runnable runnable) {
        MAIN.post(runnable);
    }

    public static void postDelayed(Runnable runnable, long delayMillis) {
        MAIN.postDelayed(runnable, delayMillis);
    }

    /**
     * Removes only pending posts of this exact Runnable instance, so the caller must keep the
     * instance it posted.
     */
    public static void removeCallbacks(Runnable runnable) {
        MAIN.removeCallbacks(runnable);
    }

    /**
     * Behaves like postDelayed and uses the same main-thread handler.
     */
    public static void runDelayed(Runnable runnable, long delayMillis) {
        MAIN.postDelayed(runnable, delayMillis);
    }

    public static void runInBackground(Runnable runnable) {
        BACKGROUND.execute(runnable);
    }
}
