package com.google.android.libraries.concurrent.monitoring;

/** What happens when a monitored task runs too long: a log line, or a crash. */
public enum ThreadMonitoringAlertMode {
  LOG,
  CRASH
}
