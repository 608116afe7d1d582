package unnamed;

/**
 * The load half of a position's listener.
 */
public interface AdLoadListener {
    void onAdLoaded();

    /**
     * The failure reaches the listener as a message only, with no code.
     */
    void onAdFailed(String message);
}
