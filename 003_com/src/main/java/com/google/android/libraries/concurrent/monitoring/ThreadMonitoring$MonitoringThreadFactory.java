package com.google.android.libraries.concurrent.monitoring;

import android.util.Log;

import java.util.concurrent.ThreadFactory;

/**
 * Makes threads of the blocking pool that report a task dying with an exception the way the
 * alert mode says: a log line, or the crash it would cause anyway.
 */
public final class ThreadMonitoring$MonitoringThreadFactory implements ThreadFactory {
  private final ThreadMonitoringAlertMode alertMode;
  private final ThreadFactory delegate;

  public ThreadMonitoring$MonitoringThreadFactory(ThreadMonitoringAlertMode alertMode, ThreadFactory delegate) {
    this.alertMode = alertMode;
    this.delegate = delegate;
  }

  @Override
  public Thread newThread(final Runnable runnable) {
    return delegate.newThread(() -> {
      try {
        runnable.run();
      } catch (RuntimeException | Error e) {
        if (alertMode == ThreadMonitoringAlertMode.CRASH) {
          throw e;
        }
        Log.e("ThreadMonitoring", "Task failed on " + Thread.currentThread().getName(), e);
      }
    });
  }
}
