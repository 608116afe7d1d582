package unnamed;

/**
 * The host's data for a native ad's views; the meteor ad reads nothing from it.
 */
public interface NativeAdData {
}
