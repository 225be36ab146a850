/*
 * Builds a FetchUpdatedThreadsCallback from receiver, account storage, clearcut logger and clock
 * providers, creating a new callback on each get() call.
 */
package com.google.android.libraries.notifications.internal.sync.impl;

import com.google.android.libraries.clock.impl.SystemClockImpl;
import com.google.android.libraries.notifications.internal.clearcut.ChimeClearcutLogger;
import com.google.android.libraries.notifications.internal.receiver.ChimeReceiver;
import com.google.android.libraries.notifications.platform.internal.storage.impl.GnpStorageModule_Companion_ProvideGnpFcmAccountStorageFactory;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class FetchUpdatedThreadsCallback_Factory implements Factory {
  private final Provider<ChimeReceiver> chimeReceiverProvider;
  /**
   * Raw type, because get() casts it to
   * GnpStorageModule_Companion_ProvideGnpFcmAccountStorageFactory, so any other Provider passed to
   * the constructor throws ClassCastException when get() runs.
   */
  private final Provider gnpAccountStorageProvider;
  private final Provider<ChimeClearcutLogger> clearcutLoggerProvider;
  private final Provider<SystemClockImpl> clockProvider;

  public FetchUpdatedThreadsCallback_Factory(Provider<ChimeReceiver> chimeReceiverProvider,
      Provider gnpAccountStorageProvider,
      Provider<ChimeClearcutLogger> clearcutLoggerProvider, Provider<SystemClockImpl> clockProvider) {
    this.chimeReceiverProvider = chimeReceiverProvider;
    this.gnpAccountStorageProvider = gnpAccountStorageProvider;
    this.clearcutLoggerProvider = clearcutLoggerProvider;
    this.clockProvider = clockProvider;
  }

  @Override
  public final Object get() {
    // Unlike FetchLatestThreadsCallback_Factory, this factory supplies no presenter, thread
    // storage, plugin set or encryption handler, only these four values in constructor order.
    return new FetchUpdatedThreadsCallback(chimeReceiverProvider.get(),
        ((GnpStorageModule_Companion_ProvideGnpFcmAccountStorageFactory) gnpAccountStorageProvider).get(),
        clearcutLoggerProvider.get(), clockProvider.get());
  }
}
