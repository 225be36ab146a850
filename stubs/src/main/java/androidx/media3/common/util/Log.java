// Stand-in for media3's Log: to the platform's log.
package androidx.media3.common.util;

public final class Log {
  private Log() {}

  public static void i(String tag, String message) {
    android.util.Log.i(tag, message);
  }

  public static void e(String tag, String message, Throwable throwable) {
    android.util.Log.e(tag, message, throwable);
  }
}
