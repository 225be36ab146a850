// Stand-in for media3's Util: the helpers the program calls.
package androidx.media3.common.util;

import android.os.Build;

import java.util.Objects;

public final class Util {
  public static final String DEVICE_DEBUG_INFO =
      Build.DEVICE + ", " + Build.MODEL + ", " + Build.MANUFACTURER + ", " + Build.VERSION.SDK_INT;

  private Util() {}

  public static long usToMs(long timeUs) {
    return timeUs == androidx.media3.common.C.TIME_UNSET || timeUs == androidx.media3.common.C.TIME_END_OF_SOURCE
        ? timeUs
        : timeUs / 1000;
  }

  public static long msToUs(long timeMs) {
    return timeMs == androidx.media3.common.C.TIME_UNSET || timeMs == androidx.media3.common.C.TIME_END_OF_SOURCE
        ? timeMs
        : timeMs * 1000;
  }

  public static boolean objectsEqual(Object o1, Object o2) {
    return Objects.equals(o1, o2);
  }

  public static String getUserAgent(android.content.Context context, String applicationName) {
    // media3 also adds "/" and the app's version name, and the library version; here the context
    // is unused.
    return applicationName + " (Linux;Android " + Build.VERSION.RELEASE + ") AndroidXMedia3";
  }

  /** Runs the runnable at once on the handler's thread, else posts it there. */
  public static boolean postOrRun(android.os.Handler handler, Runnable runnable) {
    if (handler.getLooper() == android.os.Looper.myLooper()) {
      runnable.run();
      return true;
    }
    return handler.post(runnable);
  }
}
