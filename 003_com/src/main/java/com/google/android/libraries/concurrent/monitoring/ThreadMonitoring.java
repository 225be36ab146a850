/*
 * Holds the monitoring settings that the pools read: the optional alert mode, whether alert
 * messages include the task's toString, and the scheduler that times tasks.
 */
package com.google.android.libraries.concurrent.monitoring;

import com.google.common.base.Optional;

import java.util.concurrent.ScheduledExecutorService;

/** Whether and how the app's pools watch for tasks that run too long. */
public final class ThreadMonitoring {
  /**
   * An absent value leaves the mode unset. ThreadMonitoring_Factory passes the provider's Optional
   * through unchanged.
   */
  public final Optional<ThreadMonitoringAlertMode> threadMonitoringAlertMode;
  public final boolean shouldLogRunnableToString;
  public final ScheduledExecutorService timeoutScheduler;

  public ThreadMonitoring(Optional<ThreadMonitoringAlertMode> threadMonitoringAlertMode,
      boolean shouldLogRunnableToString, ScheduledExecutorService timeoutScheduler) {
    this.threadMonitoringAlertMode = threadMonitoringAlertMode;
    this.shouldLogRunnableToString = shouldLogRunnableToString;
    this.timeoutScheduler = timeoutScheduler;
  }
}
