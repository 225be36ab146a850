/*
 * Builds a handler that rejects a null task handler set, Clearcut logger or streamz client at
 * construction, and uses one static logger tagged GnpSdk shared by all instances.
 */
package com.google.android.libraries.notifications.entrypoints.scheduled;

import com.google.android.libraries.notifications.internal.clearcut.ChimeClearcutLogger;
import com.google.android.libraries.notifications.platform.internal.streamz.ClientStreamz;
import com.google.common.flogger.android.AndroidFluentLogger;

import java.util.Objects;
import java.util.Set;

public final class ScheduledTaskWorkerHandlerImpl {

  public ScheduledTaskWorkerHandlerImpl(
      Set taskHandlerSet,
      ChimeClearcutLogger clearcutLogger,
      ClientStreamz clientStreamz) {
    // The checks run in argument order, so when several arguments are null the
    // NullPointerException comes from the first one, the task set.
    Objects.requireNonNull(taskHandlerSet);
    Objects.requireNonNull(clearcutLogger);
    Objects.requireNonNull(clientStreamz);
  }

  private static final AndroidFluentLogger logger = AndroidFluentLogger.create("GnpSdk");

}
