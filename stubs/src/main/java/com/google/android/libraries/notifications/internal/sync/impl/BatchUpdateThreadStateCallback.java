package com.google.android.libraries.notifications.internal.sync.impl;

import com.google.android.libraries.notifications.internal.clearcut.ChimeClearcutLogger;
import com.google.android.libraries.notifications.internal.systemtray.SystemTrayManager;

/**
 * Stand-in for the notifications library's BatchUpdateThreadStateCallback, which this program does not hold: it keeps what its
 * Dagger factory (BatchUpdateThreadStateCallback_Factory) hands it, so the app component can be built; the library's own work
 * (a server or the system's notification services behind it) is not rebuilt here.
 */
public final class BatchUpdateThreadStateCallback {
  final SystemTrayManager systemTrayManager;
  final ChimeClearcutLogger chimeClearcutLogger;

  public BatchUpdateThreadStateCallback(SystemTrayManager systemTrayManager, ChimeClearcutLogger chimeClearcutLogger) {
    this.systemTrayManager = systemTrayManager;
    this.chimeClearcutLogger = chimeClearcutLogger;
  }
}
