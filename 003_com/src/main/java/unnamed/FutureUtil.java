/*
 * Thin static pass-throughs for futures. Each method hands its arguments unchanged to one call and
 * returns that call's result: Guava's Futures, the app's Async or AsyncUtil, or the future itself.
 * No state is kept, so the methods may be called in any order.
 */
package unnamed;

import com.google.apps.dots.android.modules.async.Async;
import com.google.common.base.Function;
import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.FutureCallback;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.Executor;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

/**
 * The future helpers under the names the editions and fragments call: Guava's {@link Futures} and
 * the app's own {@link Async} / {@link com.google.apps.dots.android.modules.async.AsyncUtil}.
 */
public final class FutureUtil {
  private FutureUtil() {
  }

  public static <V> ListenableFuture<V> immediate(V value) {
    return Futures.immediateFuture(value);
  }

  public static <V> ListenableFuture<V> immediateFuture(V value) {
    return Futures.immediateFuture(value);
  }

  public static <V> void addCallback(
      ListenableFuture<V> future, FutureCallback<? super V> callback, Executor executor) {
    Futures.addCallback(future, callback, executor);
  }

  /**
   * The compiler picks this overload or the next one by the function's static type: a plain
   * Function here, an AsyncFunction there. Both go to Async.transform.
   */
  public static ListenableFuture transform(ListenableFuture future, Function function) {
    return Async.transform(future, function);
  }

  public static ListenableFuture transform(ListenableFuture future, AsyncFunction function) {
    return Async.transform(future, function);
  }

  /**
   * Only asks whether the future has finished; it never waits for it.
   */
  public static boolean isDone(Future<?> future) {
    return future.isDone();
  }

  /** As {@link AsyncUtil#await}: the value, or null when the future failed. */
  public static <V> V getBlocking(Future<V> future, boolean warnOnException, long timeout, TimeUnit unit) {
    return AsyncUtil.await(future, warnOnException, timeout, unit);
  }

  /**
   * Makes the same call with the same arguments as getBlocking, so it behaves exactly as that
   * method does, timeout included.
   */
  public static <V> V getNow(Future<V> future, boolean warnOnException, long timeout, TimeUnit unit) {
    return AsyncUtil.await(future, warnOnException, timeout, unit);
  }
}
