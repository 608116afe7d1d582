package unnamed;

import com.google.common.annotations.Beta;
import com.google.common.annotations.GwtCompatible;
import com.google.common.annotations.GwtIncompatible;
import com.google.common.base.Function;
import com.google.common.util.concurrent.AbstractFuture;
import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.FutureCallback;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.errorprone.annotations.CanIgnoreReturnValue;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

/**
 * A future that supports chaining callbacks, transformations, fallbacks and timeouts on its
 * result.
 */
@Beta
@GwtCompatible(emulated = true)
public abstract class ChainableFuture<V> extends AbstractFuture<V> {

  /**
   * Returns {@code input} unchanged if it already is a {@code ChainableFuture}, otherwise wraps it
   * to become one.
   */
  public static <V> ChainableFuture<V> wrap(ListenableFuture<V> input) {
    // An existing ChainableFuture is returned as the same instance, so wrapping twice adds no
    // extra layer.
    return (input instanceof ChainableFuture)
        ? (ChainableFuture<V>) input : new WrappedFuture<V>(input);
  }

  /**
   * Overrides here only delegate to the superclass and are final, so subclasses cannot change how
   * cancel, get, isDone, isCancelled or addListener behave.
   */
  public abstract static class FutureAdapter<V> extends ChainableFuture<V> {
    @CanIgnoreReturnValue
    @Override
    public final boolean cancel(boolean mayInterruptIfRunning) {
      return super.cancel(mayInterruptIfRunning);
    }

    @CanIgnoreReturnValue
    @Override
    public final V get() throws InterruptedException, ExecutionException {
      return super.get();
    }

    @Override
    public final boolean isCancelled() {
      return super.isCancelled();
    }

    @Override
    public final boolean isDone() {
      return super.isDone();
    }

    @Override
    public final void addListener(Runnable job, Executor executor) {
      super.addListener(job, executor);
    }

    @CanIgnoreReturnValue
    @Override
    public final V get(long timeout, TimeUnit unit)
            throws InterruptedException, ExecutionException, TimeoutException {
      return super.get(timeout, unit);
    }
  }

  /** Registers {@code listener} to be notified of this future's result on {@code executor}. */
  public final void addListener(FutureCallback<? super V> listener, Executor executor) {
    // The listener is registered through Futures.addCallback, so its notification runs on the
    // given executor rather than on the thread that completes this future.
    Futures.addCallback(this, listener, executor);
  }

  /**
   * Returns a future whose result is derived from the result of this future by applying
   * {@code transformer}.
   *
   * @param transformer a function to apply to this future's result
   * @param executor executor to run the function in
   * @param <T> the type of the output of the function
   * @return a future whose result is the result of the function
   */
  public final <T> ChainableFuture<T> transform(Function<? super V, T> transformer, Executor executor) {
    return wrap(Futures.transform(this, transformer, executor));
  }

  /**
   * Asynchronous counterpart to {@link #transform}.
   *
   * @param transformer A function to transform the result of this future to the result of the
   *     returned future.
   * @param executor Executor to run the function in.
   * @return A future that holds result of the transformation.
   */
  public final <T> ChainableFuture<T> transformAsync(AsyncFunction<? super V, T> transformer, Executor executor) {
    return wrap(Futures.transformAsync(this, transformer, executor));
  }

  /**
   * Returns a future that applies {@code fallback} when this future fails with an exception of
   * {@code exceptionType}.
   */
  public final <X extends Throwable> ChainableFuture<V> catching(
          Class<X> exceptionType, Function<? super X, ? extends V> fallback, Executor executor) {
    // Only failures of exceptionType reach the fallback. Any other failure, and any success,
    // passes through to the returned future unchanged.
    return wrap(Futures.catching(this, exceptionType, fallback, executor));
  }

  /**
   * Asynchronous counterpart to {@link #catching(Class, Function, Executor)}.
   *
   * @param fallback A function applied in the case this future fails with an exception that
   *     can be caught.
   * @param executor Executor to run the function in.
   * @return A future that holds result of the function or the original result of this future in the
   *     case the function is not applied.
   */
  public final <X extends Throwable> ChainableFuture<V> catchingAsync(
          Class<X> exceptionType, AsyncFunction<? super X, ? extends V> fallback, Executor executor) {
    // The fallback returns a future, and the returned future completes with that future's result.
    // Failures of other types pass through.
    return wrap(Futures.catchingAsync(this, exceptionType, fallback, executor));
  }

  /**
   * Returns a future that is bounded by the given timeout.
   *
   * @param timeout a timeout value
   * @param unit a timeout unit
   * @param scheduledExecutor executor used to handle the timeout
   */
  @GwtIncompatible
  public final ChainableFuture<V> withTimeout(
          long timeout, TimeUnit unit, ScheduledExecutorService scheduledExecutor) {
    // The scheduled executor times the bound.
    return wrap(Futures.withTimeout(this, timeout, unit, scheduledExecutor));
  }
}
