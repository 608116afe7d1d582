package unnamed;

/**
 * Result of an initialisation: success, or failure with two integer values.
 */
public interface InitCallback {
    void onFail(int code, int message);

    void onSuccess();
}
