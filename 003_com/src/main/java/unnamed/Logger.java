package unnamed;

import com.google.apps.dots.android.modules.util.logd.Logd;
import com.google.common.flogger.GoogleLogger;
import com.google.common.flogger.GoogleLogger$Api;

/**
 * A class's logger under the name the modules views and editions use: the app's {@link Logd} tag
 * for the plain calls, and the flogger logger of the same class for the fluent ones.
 */
public final class Logger {
  private final Logd logd;
  private final String className;
  private GoogleLogger flogger;

  private Logger(String className) {
    this.className = className;
    this.logd = Logd.get(className.substring(className.lastIndexOf('.') + 1));
  }

  /** The logger of the class. */
  public static Logger forClass(Class<?> type) {
    return new Logger(type.getName());
  }

  public static Logger get(Class<?> type) {
    return forClass(type);
  }

  /** The logger of a class named in its internal form, e.g. "com/example/Foo". */
  public static Logger getLogger(String internalClassName) {
    return new Logger(internalClassName.replace('/', '.'));
  }

  public static Logger create(String internalClassName) {
    return getLogger(internalClassName);
  }

  public void debug(String format, Object... args) {
    logd.d(format, args);
  }

  public void info(Throwable t, String format, Object... args) {
    logd.i(t, format, args);
  }

  public void warn(String format, Object... args) {
    logd.w(format, args);
  }

  public void warning(Throwable t, String format, Object... args) {
    logd.w(t, format, args);
  }

  /** A warning: what the callers log so is a state the code does not expect. */
  public void log(Throwable t, String format, Object... args) {
    logd.w(t, format, args);
  }

  /** The fluent form at the severe level. */
  public synchronized GoogleLogger$Api atSevere() {
    if (flogger == null) {
      flogger = GoogleLogger.forInjectedClassName(className.replace('.', '/'));
    }
    return flogger.atSevere();
  }

  /** The fluent form at the info level. */
  public synchronized GoogleLogger$Api atInfo() {
    if (flogger == null) {
      flogger = GoogleLogger.forInjectedClassName(className.replace('.', '/'));
    }
    return flogger.atInfo();
  }
}
