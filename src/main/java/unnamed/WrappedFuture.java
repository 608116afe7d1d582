package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

/** A ChainableFuture over another ListenableFuture: its result, failure and cancellation. */
final class WrappedFuture<V> extends ChainableFuture<V> {

  WrappedFuture(ListenableFuture<V> delegate) {
    // The delegate is linked in the constructor, before any caller can chain onto this future.
    setFuture(delegate);
  }
}
