/*
 * Hands the future, callback and executor straight to Guava's Futures.addCallback, so the callback
 * runs on that executor once the future succeeds or fails.
 */
package unnamed;

import com.google.common.util.concurrent.FutureCallback;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import java.util.concurrent.Executor;

/** Adds callbacks to futures. */
public final class FutureCallbacks {
  private FutureCallbacks() {}

  public static <V> void addCallback(
      ListenableFuture<V> future, FutureCallback<? super V> callback, Executor executor) {
    Futures.addCallback(future, callback, executor);
  }
}
