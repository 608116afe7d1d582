package unnamed;

/**
 * Stand-in for the base SDK's start task (outside code, not served): nothing to do on this host.
 */
public class StartupTask implements Runnable {
    @Override
    public void run() {
    }
}
