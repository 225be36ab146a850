/*
 * Holds one main-looper Handler made at class load, so postDelayed from any thread runs work on
 * the main thread.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

/** Posts work to the main thread. */
public final class UiThread {
  private static final Handler HANDLER = new Handler(Looper.getMainLooper());

  private UiThread() {}

  public static void postDelayed(Runnable runnable, long delayMillis) {
    HANDLER.postDelayed(runnable, delayMillis);
  }
}
