package com.google.android.libraries.notifications.entrypoints.scheduled;

import android.content.Context;
import com.google.android.libraries.notifications.internal.clearcut.ChimeClearcutLogger;
import com.google.android.libraries.notifications.platform.executor.GnpExecutorApi;
import com.google.android.libraries.notifications.platform.internal.streamz.ClientStreamz;
import java.util.Set;

/**
 * The app component's ScheduledTaskServiceHandler: it holds the Chime tasks, the executor, the
 * logger and the counters its factory hands it, for the job service that would run the tasks (none
 * in the program calls it).
 */
public final class ScheduledTaskServiceHandlerImpl implements ScheduledTaskServiceHandler {
  final Context context;
  final Set set;
  final GnpExecutorApi gnpExecutorApi;
  final ChimeClearcutLogger chimeClearcutLogger;
  final ClientStreamz clientStreamz;

  public ScheduledTaskServiceHandlerImpl(Context context, Set set, GnpExecutorApi gnpExecutorApi, ChimeClearcutLogger chimeClearcutLogger, ClientStreamz clientStreamz) {
    this.context = context;
    this.set = set;
    this.gnpExecutorApi = gnpExecutorApi;
    this.chimeClearcutLogger = chimeClearcutLogger;
    this.clientStreamz = clientStreamz;
  }
}
