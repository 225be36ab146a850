// Stand-in for Guava's package-private LazyLogger, made public as the program names it: a
// java.util.logging logger made on first use.
package com.google.common.util.concurrent;

import java.util.logging.Logger;

public final class LazyLogger {
  private final String loggerName;
  private volatile Logger logger;

  public LazyLogger(Class<?> ownerOfLogger) {
    this.loggerName = ownerOfLogger.getName();
  }

  public Logger get() {
    Logger local = logger;
    if (local == null) {
      local = logger = Logger.getLogger(loggerName);
    }
    return local;
  }
}
