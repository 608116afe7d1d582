package unnamed;

/**
 * What a meteor video view tells its feed ad about playback; each callback is optional.
 */
public interface VideoViewCallback {
    default void onStart() {
    }

    default void onPause() {
    }

    default void onResume() {
    }

    /**
     * Position and duration arrive together. Check the duration for zero before dividing one by
     * the other.
     */
    default void onProgress(boolean pending, boolean ended, long position, long duration) {
    }

    default void onComplete() {
    }

    default void onError(int code, String reason) {
    }

    default void onStall() {
    }
}
