// Stand-in for Flogger's AbstractLogger: a logger on a backend, whose at-methods start statements.
package com.google.common.flogger;

import com.google.common.flogger.backend.LogData;
import com.google.common.flogger.backend.LoggerBackend;

import java.util.logging.Level;

/**
 * API is the fluent statement type that subclasses return from at. The backend decides whether a
 * level is loggable and receives each finished LogData.
 */
public abstract class AbstractLogger<API extends LoggingApi<API>> {
  private final LoggerBackend backend;

  protected AbstractLogger(LoggerBackend backend) {
    this.backend = backend;
  }

  public abstract API at(Level level);

  /**
   * Each level shortcut calls at with the matching java.util.logging level, so subclasses
   * implement only at.
   */
  public final API atSevere() { return at(Level.SEVERE); }
  public final API atWarning() { return at(Level.WARNING); }
  public final API atInfo() { return at(Level.INFO); }
  public final API atConfig() { return at(Level.CONFIG); }
  public final API atFine() { return at(Level.FINE); }
  public final API atFiner() { return at(Level.FINER); }
  public final API atFinest() { return at(Level.FINEST); }

  protected String getName() {
    return backend.getLoggerName();
  }

  /**
   * Gives the backend alone the say on whether a level is loggable.
   */
  protected final boolean isLoggable(Level level) {
    return backend.isLoggable(level);
  }

  /**
   * A RuntimeException thrown by the backend goes to its handleError along with the same data, so
   * it does not reach the logging call site; Errors are not caught.
   */
  final void write(LogData data) {
    try {
      backend.log(data);
    } catch (RuntimeException error) {
      backend.handleError(error, data);
    }
  }
}
