package unnamed;

import com.google.apps.dots.android.modules.util.logd.Logd;

/** A class's logger (the app's Logd tag of the class's simple name). */
public final class NsLogger {
  private final Logd logd;

  private NsLogger(Class<?> type) {
    this.logd = Logd.get(type);
  }

  public static NsLogger forClass(Class<?> type) {
    return new NsLogger(type);
  }

  public void debug(String format, Object... args) {
    logd.d(format, args);
  }
}
