package unnamed;

/**
 * Stand-in for the base SDK's per-process start (outside code, not served).
 */
public interface AppDelegate {
    void onCreate();
}
