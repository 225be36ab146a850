// Stand-in for Flogger's AndroidFluentLogger: a logger under a fixed Android log tag, whose verbose
// and debug statements are FINEST and FINE.
package com.google.common.flogger.android;

import com.google.common.flogger.AbstractLogger;
import com.google.common.flogger.LogContext;
import com.google.common.flogger.backend.LoggerBackend;
import com.google.common.flogger.backend.android.ProxyAndroidLoggerBackend;

import java.util.logging.Level;

public final class AndroidFluentLogger extends AbstractLogger<AndroidAbstractLogger$Api> {
  private AndroidFluentLogger(LoggerBackend backend) {
    super(backend);
  }

  /**
   * The tag becomes the logger name, and the proxy backend registers itself, so a factory
   * installed later can redirect where this logger writes.
   */
  public static AndroidFluentLogger create(String tag) {
    return new AndroidFluentLogger(ProxyAndroidLoggerBackend.create(tag));
  }

  /**
   * FINEST falls below FINE, so SimpleAndroidLoggerBackend writes these at Log.VERBOSE.
   */
  public AndroidAbstractLogger$Api atVerbose() {
    return at(Level.FINEST);
  }

  /**
   * FINE reaches the Log.DEBUG branch of the backend's level mapping.
   */
  public AndroidAbstractLogger$Api atDebug() {
    return at(Level.FINE);
  }

  @Override
  public AndroidAbstractLogger$Api at(Level level) {
    // Each call makes a new Context, so nothing set on one statement carries to the next; these
    // statements are never forced.
    return new Context(level);
  }

  /**
   * The Context is both the statement and its API: api() returns it, so fluent calls chain on one
   * object.
   */
  private final class Context extends LogContext<AndroidFluentLogger, AndroidAbstractLogger$Api> implements AndroidAbstractLogger$Api {
    Context(Level level) {
      super(level, false);
    }

    @Override
    protected AndroidFluentLogger getLogger() {
      return AndroidFluentLogger.this;
    }

    @Override
    protected AndroidAbstractLogger$Api api() {
      return this;
    }
  }
}
