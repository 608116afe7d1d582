package unnamed;

/**
 * What a reward video's card overlay tells the page: clicked, shown and dismissed (by card type),
 * and its state.
 */
public interface VideoStateListener {
    /**
     * Every callback does nothing by default, so listeners override only what they need.
     */
    default void onClick(int viewId) {
    }

    default void onShow(int cardType) {
    }

    default void onDismiss(int cardType) {
    }

    default void onStateChanged(VideoState state) {
    }
}
