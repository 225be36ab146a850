// Stand-in for androidx's CallbackToFutureAdapter: a ListenableFuture that a callback completes
// through its Completer.
package androidx.concurrent.futures;

import com.google.common.util.concurrent.ListenableFuture;

public final class CallbackToFutureAdapter {
  private CallbackToFutureAdapter() {}

  /** Starts the callback work and hands it the completer. */
  public interface Resolver<T> {
    Object attachCompleter(CallbackToFutureAdapter$Completer<T> completer) throws Exception;
  }

  public static <T> ListenableFuture<T> getFuture(Resolver<T> callback) {
    CallbackToFutureAdapter$Completer<T> completer = new CallbackToFutureAdapter$Completer<>();
    try {
      callback.attachCompleter(completer);
    } catch (Exception e) {
      completer.setException(e);
    }
    return completer.future;
  }
}
