package com.google.android.libraries.notifications.entrypoints.scheduled;

import android.content.Context;
import com.google.android.libraries.notifications.internal.clearcut.ChimeClearcutLogger;
import com.google.android.libraries.notifications.platform.executor.GnpExecutorApi;
import com.google.android.libraries.notifications.platform.internal.streamz.ClientStreamz;
import java.util.Set;

/**
 * Stand-in for the notifications library's ScheduledTaskServiceHandlerImpl, which this program does not hold: it keeps what its
 * Dagger factory (ScheduledTaskServiceHandlerImpl_Factory) hands it, so the app component can be built; the library's own work
 * (a server or the system's notification services behind it) is not rebuilt here.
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
