/*
 * Wraps a fixed pool so that each task, once a worker starts it, arms a one-shot timer on the
 * shared timeout scheduler. If the task is still running when the timer fires, an alert is raised;
 * the finally block disarms the timer when the task ends. The timeout is read once, at
 * construction, from the configuration entry for "BG". The message names the worker, optionally
 * the task's toString, and the pool description, which is computed only when an alert fires.
 */
package com.google.android.libraries.concurrent.monitoring;

import android.util.Log;

import java.util.List;
import java.util.concurrent.AbstractExecutorService;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;
import java.util.function.Supplier;

/**
 * Runs tasks on a fixed pool and raises an alert, by the alert mode, for a task still running
 * after the configured timeout of the pool.
 */
public final class ThreadMonitoring$MonitoringFixedThreadPoolExecutor extends AbstractExecutorService {
  private final ThreadMonitoringAlertMode alertMode;
  private final long timeoutMillis;
  private final boolean logRunnableToString;
  private final ScheduledExecutorService timeoutScheduler;
  private final ThreadMonitoring$TrackingThreadFactory threadFactory;
  private final AbstractExecutorService delegate;
  private final Supplier<String> poolDescription;

  public ThreadMonitoring$MonitoringFixedThreadPoolExecutor(ThreadMonitoringAlertMode alertMode,
      ThreadMonitoringConfiguration configuration, boolean logRunnableToString,
      ScheduledExecutorService timeoutScheduler, ThreadMonitoring$TrackingThreadFactory threadFactory,
      AbstractExecutorService delegate, Supplier<String> poolDescription) {
    this.alertMode = alertMode;
    // With no "BG" entry this is DEFAULT_TIMEOUT_MILLIS, 10 000 ms.
    this.timeoutMillis = configuration.timeoutMillis("BG");
    this.logRunnableToString = logRunnableToString;
    this.timeoutScheduler = timeoutScheduler;
    this.threadFactory = threadFactory;
    this.delegate = delegate;
    this.poolDescription = poolDescription;
  }

  @Override
  public void execute(final Runnable command) {
    delegate.execute(() -> {
      final Thread worker = Thread.currentThread();
      // The timer is armed inside the worker, so time spent waiting in the queue does not count. A
      // task that waits 8 s and then runs 3 s under a 10 000 ms timeout raises no alert.
      ScheduledFuture<?> alarm = timeoutScheduler.schedule(() -> {
        String message = "Task ran over " + timeoutMillis + " ms on " + worker.getName()
            + (logRunnableToString ? ": " + command : "") + " in " + poolDescription.get();
        if (alertMode == ThreadMonitoringAlertMode.CRASH) {
          Thread scheduler = Thread.currentThread();
          // In CRASH mode the IllegalStateException goes directly to the scheduler thread's
          // uncaught handler, while the worker keeps running its task. The return skips the log
          // line.
          scheduler.getUncaughtExceptionHandler().uncaughtException(
              scheduler, new IllegalStateException(message));
          return;
        }
        Log.w("ThreadMonitoring", message);
      }, timeoutMillis, TimeUnit.MILLISECONDS);
      try {
        command.run();
      } finally {
        // The cancel does not interrupt, since the timer task only reports. Once the alarm has
        // fired, cancelling has no effect, so each overlong task alerts at most once.
        alarm.cancel(false);
      }
    });
  }

  @Override
  public void shutdown() {
    delegate.shutdown();
  }

  @Override
  public List<Runnable> shutdownNow() {
    return delegate.shutdownNow();
  }

  @Override
  public boolean isShutdown() {
    return delegate.isShutdown();
  }

  @Override
  public boolean isTerminated() {
    return delegate.isTerminated();
  }

  @Override
  public boolean awaitTermination(long timeout, TimeUnit unit) throws InterruptedException {
    return delegate.awaitTermination(timeout, unit);
  }
}
