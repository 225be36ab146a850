package com.google.android.libraries.notifications.internal.sync.impl;

import com.google.android.libraries.notifications.platform.internal.storage.GnpAccountStorage;
import com.google.android.libraries.clock.impl.SystemClockImpl;
import com.google.android.libraries.notifications.internal.clearcut.ChimeClearcutLogger;
import com.google.android.libraries.notifications.internal.presenter.ChimePresenter;
import com.google.android.libraries.notifications.internal.receiver.ChimeReceiver;
import com.google.android.libraries.notifications.internal.storage.impl.ChimeThreadStorageDirectAccessImpl;
import dagger.internal.Provider;
import java.util.Set;

/**
 * Stand-in for the notifications library's FetchLatestThreadsCallback, which this program does not hold: it keeps what its
 * Dagger factory (FetchLatestThreadsCallback_Factory) hands it, so the app component can be built; the library's own work
 * (a server or the system's notification services behind it) is not rebuilt here.
 */
public final class FetchLatestThreadsCallback {
  final ChimeReceiver chimeReceiver;
  final GnpAccountStorage gnpAccountStorage;
  final ChimeThreadStorageDirectAccessImpl chimeThreadStorageDirectAccessImpl;
  final ChimePresenter chimePresenter;
  final ChimeClearcutLogger chimeClearcutLogger;
  final Set set;
  final SystemClockImpl systemClockImpl;
  final Provider provider;

  public FetchLatestThreadsCallback(ChimeReceiver chimeReceiver, GnpAccountStorage gnpAccountStorage, ChimeThreadStorageDirectAccessImpl chimeThreadStorageDirectAccessImpl, ChimePresenter chimePresenter, ChimeClearcutLogger chimeClearcutLogger, Set set, SystemClockImpl systemClockImpl, Provider provider) {
    this.chimeReceiver = chimeReceiver;
    this.gnpAccountStorage = gnpAccountStorage;
    this.chimeThreadStorageDirectAccessImpl = chimeThreadStorageDirectAccessImpl;
    this.chimePresenter = chimePresenter;
    this.chimeClearcutLogger = chimeClearcutLogger;
    this.set = set;
    this.systemClockImpl = systemClockImpl;
    this.provider = provider;
  }
}
