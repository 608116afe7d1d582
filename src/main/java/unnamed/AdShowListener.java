package unnamed;

/**
 * The show half of a position's listener.
 */
public interface AdShowListener {
    /**
     * The error itself, which AdListenerRelay hands on when the target implements this.
     */
    void onShowFailed(AdError error);
}
