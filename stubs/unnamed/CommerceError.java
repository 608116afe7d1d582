package unnamed;

/**
 * Stand-in for the billing service's error (billing cannot be had): a code and its message.
 */
public class CommerceError {
    public final int code;
    public final String message;

    public CommerceError(int code, String message) {
        this.code = code;
        this.message = message;
    }
}
