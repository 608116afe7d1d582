package unnamed;

/**
 * A position's listener that also takes the show error.
 */
public interface AdErrorListener extends AdListener, AdShowListener {
}
