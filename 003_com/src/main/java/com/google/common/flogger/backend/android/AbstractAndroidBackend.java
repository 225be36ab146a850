// Stand-in for Flogger's AbstractAndroidBackend: a backend of one named logger on Android.
package com.google.common.flogger.backend.android;

import com.google.common.flogger.backend.LoggerBackend;

public abstract class AbstractAndroidBackend extends LoggerBackend {
  private final String loggerName;

  protected AbstractAndroidBackend(String loggerName) {
    this.loggerName = loggerName;
  }

  @Override
  public final String getLoggerName() {
    return loggerName;
  }
}
