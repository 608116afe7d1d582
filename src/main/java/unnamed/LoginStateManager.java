package unnamed;

/**
 * Tells the pages that the login state changed, after a sign-in or a purchase: no page watches it.
 */
public final class LoginStateManager {
    private LoginStateManager() {
    }

    /**
     * Empty: reason is ignored, so any value, null included, is accepted.
     */
    public static void refresh(Object reason) {
    }
}
