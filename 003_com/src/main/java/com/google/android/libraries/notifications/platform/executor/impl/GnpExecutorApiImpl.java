/*
 * Implements GnpExecutorApi by handing every runnable to the injected ExecutorService, so work
 * runs on that service's threads under its queueing and rejection rules.
 */
package com.google.android.libraries.notifications.platform.executor.impl;

import android.content.Context;
import com.google.android.libraries.notifications.platform.executor.GnpExecutorApi;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.ScheduledExecutorService;

/** Runs the GnpSdk's work on its background executor. */
public final class GnpExecutorApiImpl implements GnpExecutorApi {
  private final Context context;
  private final ExecutorService executorService;
  private final ScheduledExecutorService scheduledExecutorService;

  public GnpExecutorApiImpl(
      Context context, ExecutorService executorService, ScheduledExecutorService scheduledExecutorService) {
    this.context = context;
    this.executorService = executorService;
    this.scheduledExecutorService = scheduledExecutorService;
  }

  @Override
  public void execute(Runnable runnable) {
    // Nothing is returned to wait on, and a RejectedExecutionException from a shut-down or
    // saturated service reaches the caller.
    executorService.execute(runnable);
  }
}
