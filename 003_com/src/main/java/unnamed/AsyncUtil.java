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
 * The future helpers under the names the modules views and editions call: the app's own
 * {@link com.google.apps.dots.android.modules.async.AsyncUtil} and {@link Async}.
 */
public final class AsyncUtil {
  private AsyncUtil() {
  }

  public static void postToMainThread(Runnable runnable) {
    com.google.apps.dots.android.modules.async.AsyncUtil.postOnMainThread(runnable);
  }

  /**
   * The future's value, waited for (at most the timeout when a unit is given); null when it
   * failed, was cancelled or timed out, logged when warnOnException.
   */
  public static <V> V await(Future<V> future, boolean warnOnException, long timeout, TimeUnit unit) {
    return unit == null
        ? com.google.apps.dots.android.modules.async.AsyncUtil.nullingGet(future, warnOnException)
        : com.google.apps.dots.android.modules.async.AsyncUtil.nullingGet(
            future, warnOnException, timeout, unit);
  }

  public static <V> V resolve(Future<V> future, boolean warnOnException, long timeout, TimeUnit unit) {
    return await(future, warnOnException, timeout, unit);
  }

  /** Runs the callback on the thread that completes the future. */
  public static <V> void addCallback(ListenableFuture<V> future, FutureCallback<? super V> callback) {
    Async.addCallback(future, callback);
  }

  public static <V> void addCallback(
      ListenableFuture<V> future, FutureCallback<? super V> callback, Executor executor) {
    Futures.addCallback(future, callback, executor);
  }

  public static ListenableFuture transform(
      ListenableFuture future, Function function, Executor executor) {
    return Async.transform(future, function, executor);
  }

  public static ListenableFuture transform(
      ListenableFuture future, AsyncFunction function, Executor executor) {
    return Async.transform(future, function, executor);
  }
}
