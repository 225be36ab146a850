/*
 * Dagger factory that builds a new AccountStorageMigratorImpl on every get() call, fetching the
 * Chime storage, the GNP storage and the context from their providers at that moment.
 */
package com.google.android.libraries.notifications.data.storagemigration.impl;

import android.content.Context;

import com.google.android.libraries.notifications.data.ChimeAccountStorage;
import com.google.android.libraries.notifications.platform.data.storages.GnpAccountStorage;
import com.google.android.libraries.notifications.platform.data.storages.impl.GnpStorageModule_BindGnpFcmAccountStorageFactory;

import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class AccountStorageMigratorImpl_Factory implements Factory {
  private final Provider chimeAccountStorageProvider;

  private final Provider gnpAccountStorageProvider;

  private final Provider contextProvider;

  /**
   * The providers are only stored here. Nothing is resolved until get() is called.
   */
  public AccountStorageMigratorImpl_Factory(Provider chimeAccountStorageProvider,
      Provider gnpAccountStorageProvider, Provider contextProvider) {
    this.chimeAccountStorageProvider = chimeAccountStorageProvider;
    this.gnpAccountStorageProvider = gnpAccountStorageProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public final AccountStorageMigratorImpl get() {
    ChimeAccountStorage chimeAccountStorage = (ChimeAccountStorage) chimeAccountStorageProvider.get();
    // The cast requires this provider to be the GNP FCM account storage binding factory. Any other
    // Provider fails with ClassCastException inside get().
    GnpAccountStorage gnpAccountStorage =
        ((GnpStorageModule_BindGnpFcmAccountStorageFactory) gnpAccountStorageProvider).get();
    // The context provider must likewise be the Hilt application context factory.
    Context context = ((ApplicationContextModule_ProvideContextFactory) contextProvider).get();
    return new AccountStorageMigratorImpl(chimeAccountStorage, gnpAccountStorage, context);
  }
}
