package com.google.common.flogger.backend.android;

import com.google.common.flogger.backend.LogData;

import java.util.logging.Level;

/**
 * A {@link LoggerBackend} that logs every message, whatever its level.
 * WARN: This bypasses the logging config, use it with precaution to avoid bloating the log.
 */
public final class AlwaysLogBackend extends AbstractAndroidBackend {

  private final SimpleAndroidLoggerBackend loggerBackend;

  public AlwaysLogBackend(String loggingTag) {
    super(loggingTag);

    // The two true arguments are passed unchanged to SimpleAndroidLoggerBackend, and log forwards
    // every record to it.
    this.loggerBackend = new SimpleAndroidLoggerBackend("", loggingTag, true, true);
  }

  @Override
  public final void log(LogData data) {
    loggerBackend.log(data);
  }

  @Override
  public final boolean isLoggable(Level level) {
    // Returning true for every level means no record is filtered out before log is called.
    return true;
  }
}
