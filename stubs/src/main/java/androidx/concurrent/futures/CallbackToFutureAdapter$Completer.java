// Stand-in for androidx's CallbackToFutureAdapter.Completer under the flattened name: completes
// the adapter's future once.
package androidx.concurrent.futures;

import com.google.common.util.concurrent.SettableFuture;

/**
 * Unlike androidx's Completer, a completer dropped unset never fails its future here.
 */
public final class CallbackToFutureAdapter$Completer<T> {
  final SettableFuture<T> future = SettableFuture.create();

  CallbackToFutureAdapter$Completer() {}

  public boolean set(T value) {
    return future.set(value);
  }

  public boolean setException(Throwable t) {
    return future.setException(t);
  }

  public boolean setCancelled() {
    return future.cancel(true);
  }

  public void addCancellationListener(Runnable runnable, java.util.concurrent.Executor executor) {
    future.addListener(() -> {
      if (future.isCancelled()) {
        runnable.run();
      }
    }, executor);
  }
}
