package com.google.android.libraries.notifications.internal.sync.impl;

import com.google.android.libraries.notifications.platform.internal.storage.GnpAccountStorage;
import com.google.android.libraries.clock.impl.SystemClockImpl;
import com.google.android.libraries.notifications.internal.clearcut.ChimeClearcutLogger;
import com.google.android.libraries.notifications.internal.receiver.ChimeReceiver;

/**
 * Stand-in for the notifications library's FetchUpdatedThreadsCallback, which this program does not hold: it keeps what its
 * Dagger factory (FetchUpdatedThreadsCallback_Factory) hands it, so the app component can be built; the library's own work
 * (a server or the system's notification services behind it) is not rebuilt here.
 */
public final class FetchUpdatedThreadsCallback {
  final ChimeReceiver chimeReceiver;
  final GnpAccountStorage gnpAccountStorage;
  final ChimeClearcutLogger chimeClearcutLogger;
  final SystemClockImpl systemClockImpl;

  public FetchUpdatedThreadsCallback(ChimeReceiver chimeReceiver, GnpAccountStorage gnpAccountStorage, ChimeClearcutLogger chimeClearcutLogger, SystemClockImpl systemClockImpl) {
    this.chimeReceiver = chimeReceiver;
    this.gnpAccountStorage = gnpAccountStorage;
    this.chimeClearcutLogger = chimeClearcutLogger;
    this.systemClockImpl = systemClockImpl;
  }
}
