// Stand-in for Flogger's SimpleAndroidLoggerBackend: writes statements to android.util.Log under a
// tag made of a prefix and the logger's short name, at the Log priority of the statement's level.
package com.google.common.flogger.backend.android;

import android.util.Log;

import com.google.common.flogger.LogContext;
import com.google.common.flogger.backend.LogData;

import java.util.logging.Level;

public final class SimpleAndroidLoggerBackend extends AbstractAndroidBackend {
  public static final AndroidBackendFactory SINGLETON_DEFAULT_FACTORY =
      loggerName -> new SimpleAndroidLoggerBackend("", loggerName, false, true);

  private static final int MAX_TAG_LENGTH = 23;

  private final String tag;
  private final boolean logAllLevels;
  private final boolean includeCause;

  /**
   * @param logAllLevels write every statement, whatever Log's level for the tag
   * @param includeCause add the statement's cause to the written entry
   */
  public SimpleAndroidLoggerBackend(String tagPrefix, String loggerName, boolean logAllLevels, boolean includeCause) {
    super(loggerName);
    String shortName = loggerName.substring(Math.max(loggerName.lastIndexOf('.'), loggerName.lastIndexOf('/')) + 1);
    String fullTag = tagPrefix + shortName;
    this.tag = fullTag.length() > MAX_TAG_LENGTH ? fullTag.substring(0, MAX_TAG_LENGTH) : fullTag;
    this.logAllLevels = logAllLevels;
    this.includeCause = includeCause;
  }

  static int priority(Level level) {
    int value = level.intValue();
    if (value >= Level.SEVERE.intValue()) {
      return Log.ERROR;
    } else if (value >= Level.WARNING.intValue()) {
      return Log.WARN;
    } else if (value >= Level.INFO.intValue()) {
      return Log.INFO;
    } else if (value >= Level.FINE.intValue()) {
      return Log.DEBUG;
    }
    return Log.VERBOSE;
  }

  @Override
  public boolean isLoggable(Level level) {
    return logAllLevels || Log.isLoggable(tag, priority(level));
  }

  @Override
  public void log(LogData data) {
    if (!data.wasForced() && !isLoggable(data.getLevel())) {
      return;
    }
    String message = formatMessage(data);
    Throwable cause = includeCause ? data.getMetadata().findValue(LogContext.LOG_CAUSE) : null;
    int priority = priority(data.getLevel());
    Log.println(priority, tag, cause == null ? message : message + '\n' + Log.getStackTraceString(cause));
  }
}
