/*
 * Makes a new ThreadMonitoring on each get() from three providers: the optional alert mode, the
 * optional flag for logging a task's toString, and the timeout scheduler.
 */
package com.google.android.libraries.concurrent.monitoring;

import com.google.common.base.Optional;

import java.util.concurrent.ScheduledExecutorService;

import dagger.internal.Factory;
import dagger.internal.Provider;

/** Generated-style factory of {@link ThreadMonitoring}. */
public final class ThreadMonitoring_Factory implements Factory<ThreadMonitoring> {
  private final Provider<Optional<ThreadMonitoringAlertMode>> alertModeProvider;
  /**
   * Unlike the alert mode, this Optional is unwrapped in get().
   */
  private final Provider<Optional<Boolean>> shouldLogRunnableToStringProvider;
  private final Provider<ScheduledExecutorService> schedulerProvider;

  public ThreadMonitoring_Factory(Provider alertModeProvider, Provider shouldLogRunnableToStringProvider,
      Provider schedulerProvider) {
    this.alertModeProvider = alertModeProvider;
    this.shouldLogRunnableToStringProvider = shouldLogRunnableToStringProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public final ThreadMonitoring get() {
    // The alert mode stays an Optional, but an absent logging flag becomes false, so task text is
    // left out of alert messages unless the app sets the flag to true.
    return new ThreadMonitoring(alertModeProvider.get(),
        shouldLogRunnableToStringProvider.get().or(Boolean.FALSE), schedulerProvider.get());
  }
}
