/*
 * Assembles a FetchLatestThreadsCallback from eight providers stored at construction. get()
 * resolves most of them through their own get(), but three are handled differently: the account
 * storage provider is cast to its concrete factory type, the plugin set is read straight from an
 * InstanceFactory, and the encryption handler provider is passed on unresolved. Because of those
 * casts, a constructor caller that passes any other Provider type for the first two gets a
 * ClassCastException only later, when get() runs.
 */
package com.google.android.libraries.notifications.internal.sync.impl;

import com.google.android.libraries.clock.impl.SystemClockImpl;
import com.google.android.libraries.notifications.internal.clearcut.ChimeClearcutLogger;
import com.google.android.libraries.notifications.internal.presenter.ChimePresenter;
import com.google.android.libraries.notifications.internal.receiver.ChimeReceiver;
import com.google.android.libraries.notifications.internal.storage.impl.ChimeThreadStorageDirectAccessImpl;
import com.google.android.libraries.notifications.platform.internal.storage.impl.GnpStorageModule_Companion_ProvideGnpFcmAccountStorageFactory;

import dagger.internal.Factory;
import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

import java.util.Set;

public final class FetchLatestThreadsCallback_Factory implements Factory {
  private final Provider<ChimeReceiver> chimeReceiverProvider;
  /**
   * Raw type, because get() casts it to
   * GnpStorageModule_Companion_ProvideGnpFcmAccountStorageFactory before calling get() on it.
   */
  private final Provider gnpAccountStorageProvider;
  private final Provider<ChimeThreadStorageDirectAccessImpl> chimeThreadStorageDirectAccessProvider;
  private final Provider<ChimePresenter> presenterProvider;
  private final Provider<ChimeClearcutLogger> clearcutLoggerProvider;
  /**
   * Raw type, because get() casts it to InstanceFactory and reads its instance field as a Set
   * instead of calling get().
   */
  private final Provider pluginsProvider;
  private final Provider<SystemClockImpl> clockProvider;
  /**
   * This provider is never resolved here; the Provider object itself becomes the callback's last
   * constructor argument.
   */
  private final Provider fetchEncryptionHandlerProvider;

  public FetchLatestThreadsCallback_Factory(Provider<ChimeReceiver> chimeReceiverProvider,
      Provider gnpAccountStorageProvider,
      Provider<ChimeThreadStorageDirectAccessImpl> chimeThreadStorageDirectAccessProvider,
      Provider<ChimePresenter> presenterProvider, Provider<ChimeClearcutLogger> clearcutLoggerProvider,
      Provider pluginsProvider, Provider<SystemClockImpl> clockProvider,
      Provider fetchEncryptionHandlerProvider) {
    this.chimeReceiverProvider = chimeReceiverProvider;
    this.gnpAccountStorageProvider = gnpAccountStorageProvider;
    this.chimeThreadStorageDirectAccessProvider = chimeThreadStorageDirectAccessProvider;
    this.presenterProvider = presenterProvider;
    this.clearcutLoggerProvider = clearcutLoggerProvider;
    this.pluginsProvider = pluginsProvider;
    this.clockProvider = clockProvider;
    this.fetchEncryptionHandlerProvider = fetchEncryptionHandlerProvider;
  }

  @Override
  public final Object get() {
    // The arguments are passed in this order: receiver, account storage, thread storage,
    // presenter, logger, plugin set, clock, then the encryption handler provider. A new callback
    // is created on every call.
    return new FetchLatestThreadsCallback(chimeReceiverProvider.get(),
        ((GnpStorageModule_Companion_ProvideGnpFcmAccountStorageFactory) gnpAccountStorageProvider).get(),
        chimeThreadStorageDirectAccessProvider.get(), presenterProvider.get(), clearcutLoggerProvider.get(),
        (Set) ((InstanceFactory) pluginsProvider).instance, clockProvider.get(), fetchEncryptionHandlerProvider);
  }
}
