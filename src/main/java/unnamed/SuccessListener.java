/*
 * Callback for a success result, passed as an untyped Object the receiver must cast.
 */
package unnamed;

public interface SuccessListener {
    void onSuccess(Object data);
}
