package unnamed;

/**
 * The app's hidden strings pass through here. Their key is lost, so each string is returned as
 * it is given.
 */
public final class StringDecoder {
    private StringDecoder() {
    }

    /**
     * Identity: every string comes back unchanged, and null comes back as null.
     */
    public static String decode(String value) {
        return value;
    }
}
