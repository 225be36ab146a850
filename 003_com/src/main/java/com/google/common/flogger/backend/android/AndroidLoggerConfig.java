// Stand-in for Flogger's AndroidLoggerConfig: whether the app began configuring its backends.
package com.google.common.flogger.backend.android;

import java.util.concurrent.atomic.AtomicBoolean;

public final class AndroidLoggerConfig {
  public static final AtomicBoolean configStarted = new AtomicBoolean();

  private AndroidLoggerConfig() {}
}
