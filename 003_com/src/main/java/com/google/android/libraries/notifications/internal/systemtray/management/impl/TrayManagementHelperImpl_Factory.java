/*
 * Creates a new TrayManagementHelperImpl on every get() from a context, thread storage, account
 * storage and clock, resolving each from its provider at call time.
 */
package com.google.android.libraries.notifications.internal.systemtray.management.impl;

import com.google.android.libraries.clock.impl.SystemClockImpl;
import com.google.android.libraries.notifications.internal.storage.ChimeThreadStorage;
import com.google.android.libraries.notifications.platform.internal.storage.impl.GnpStorageModule_Companion_ProvideGnpFcmAccountStorageFactory;

import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.Factory;
import dagger.internal.Provider;

public final class TrayManagementHelperImpl_Factory implements Factory {
  private final Provider clockProvider;
  private final Provider contextProvider;
  private final Provider gnpAccountStorageProvider;
  private final Provider threadStorageProvider;

  public TrayManagementHelperImpl_Factory(Provider contextProvider, Provider threadStorageProvider, Provider gnpAccountStorageProvider, Provider clockProvider) {
    this.contextProvider = contextProvider;
    this.threadStorageProvider = threadStorageProvider;
    this.gnpAccountStorageProvider = gnpAccountStorageProvider;
    this.clockProvider = clockProvider;
  }

  @Override
  public final TrayManagementHelperImpl get() {
    // The context and account storage providers are cast to their concrete factory classes, so the
    // wiring must supply those types or this throws ClassCastException. Argument order must match
    // the TrayManagementHelperImpl constructor.
    return new TrayManagementHelperImpl(((ApplicationContextModule_ProvideContextFactory) this.contextProvider).get(), (ChimeThreadStorage) this.threadStorageProvider.get(), ((GnpStorageModule_Companion_ProvideGnpFcmAccountStorageFactory) this.gnpAccountStorageProvider).get(), (SystemClockImpl) this.clockProvider.get());
  }
}
