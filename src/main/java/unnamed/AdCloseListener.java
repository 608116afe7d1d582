package unnamed;

/**
 * What every meteor ad page tells its listener: closed, or failed.
 */
public interface AdCloseListener {
    void onAdClosed();

    /**
     * Called instead of onAdClosed when the page fails.
     */
    void onAdError(int code, String message);
}
