package unnamed;

public final class VoidResultListener implements SuccessListener {
    public final CompletionCallback callback;

    public VoidResultListener(ListenerHost call, CompletionCallback responseCallback) {
        this.callback = responseCallback;
    }

    @Override
    public final void onSuccess(Object data) {
        this.callback.onComplete();
    }
}
