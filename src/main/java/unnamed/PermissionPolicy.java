package unnamed;

/**
 * The store's permission rule: a refused permission is not asked for again within two hours.
 */
public final class PermissionPolicy {
    /**
     * Fixed at true, so isStrict always returns true.
     */
    private static final boolean STRICT = true;

    private PermissionPolicy() {
    }

    public static boolean isStrict() {
        return STRICT;
    }
}
