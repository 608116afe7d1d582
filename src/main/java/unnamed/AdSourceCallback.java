/*
 * Reports whether an ad source's start succeeded, with a message.
 */
package unnamed;

public interface AdSourceCallback {
    void onResult(boolean success, String message);
}
