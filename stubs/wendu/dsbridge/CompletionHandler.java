package wendu.dsbridge;

/**
 * Stand-in for DSBridge's answer channel (DSBridge is not served): a JavaScript object's method
 * hands its result to the page through it.
 */
public interface CompletionHandler<T> {
    /**
     * This stub has only complete(T); DSBridge's interface also has complete() and
     * setProgressData(T).
     */
    void complete(T retValue);
}
