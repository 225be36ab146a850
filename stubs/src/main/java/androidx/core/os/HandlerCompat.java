// Stand-in for androidx's HandlerCompat: the members this program calls.
package androidx.core.os;

import android.os.Handler;
import android.os.Looper;

public final class HandlerCompat {
  private HandlerCompat() {}

  /** A handler whose messages are not held back by the looper's synchronization barriers. */
  public static Handler createAsync(Looper looper) {
    return Handler.createAsync(looper);
  }
}
