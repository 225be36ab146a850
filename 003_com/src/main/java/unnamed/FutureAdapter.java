package unnamed;

import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

/** Argument checks of the data a list is built from. */
public final class FutureAdapter {
  private FutureAdapter() {}

  /** Throws a NullPointerException naming the position of the first argument that is null. */
  public static void checkArguments(Object... arguments) {
    for (int i = 0; i < arguments.length; i++) {
      if (arguments[i] == null) {
        throw new NullPointerException("argument " + i + " is null");
      }
    }
  }

  /** The value as a done future. */
  public static ListenableFuture adapt(Object value) {
    return Futures.immediateFuture(value);
  }

  /** A value as a future that is already done with it (the following tab's feed source). */
  public static <V> ListenableFuture<V> toFuture(V value) {
    return Futures.immediateFuture(value);
  }
}
