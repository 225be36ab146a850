package unnamed;

import com.google.common.flogger.GoogleLogger;
import com.google.common.flogger.GoogleLogger$Api;

/**
 * A class's flogger logger, named by the class's internal name (e.g. "com/example/Foo"), under the
 * name the modules views and workers use.
 */
public final class ClassLogger {
  private final GoogleLogger logger;

  private ClassLogger(String internalClassName) {
    this.logger = GoogleLogger.forInjectedClassName(internalClassName);
  }

  public static ClassLogger forClass(String internalClassName) {
    return new ClassLogger(internalClassName);
  }

  public static ClassLogger forClassName(String internalClassName) {
    return new ClassLogger(internalClassName);
  }

  public GoogleLogger$Api atSevere() {
    return logger.atSevere();
  }

  public GoogleLogger$Api atWarning() {
    return logger.atWarning();
  }

  public GoogleLogger$Api atInfo() {
    return logger.atInfo();
  }

  public GoogleLogger$Api atFine() {
    return logger.atFine();
  }
}
