package unnamed;

/**
 * The states of a reward video's card overlay.
 */
public enum VideoState {
    /**
     * Reordering these constants changes their ordinal() values and compareTo order.
     */
    SHOWN, PAUSED, PLAYING, DISMISSED, RELEASED
}
