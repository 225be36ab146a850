/*
 * Dagger factory that builds a new AccountStorageComparerImpl on every get() call, pulling each
 * dependency from its provider at that moment. The factory applies no scoping, so each call
 * returns a distinct instance.
 */
package com.google.android.libraries.notifications.data.storagemigration.impl;

import android.content.Context;

import com.google.android.libraries.notifications.data.ChimeAccountStorage;
import com.google.android.libraries.notifications.platform.data.storages.GnpAccountStorage;
import com.google.android.libraries.notifications.platform.data.storages.impl.GnpStorageModule_BindGnpFcmAccountStorageFactory;
import com.google.android.libraries.notifications.platform.internal.streamz.ClientStreamz;

import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class AccountStorageComparerImpl_Factory implements Factory {
  private final Provider chimeAccountStorageProvider;

  private final Provider gnpAccountStorageProvider;

  private final Provider clientStreamzProvider;

  private final Provider contextProvider;

  /**
   * The providers are only stored here, and none of them is invoked until get().
   */
  public AccountStorageComparerImpl_Factory(Provider chimeAccountStorageProvider,
      Provider gnpAccountStorageProvider,
      Provider clientStreamzProvider, Provider contextProvider) {
    this.chimeAccountStorageProvider = chimeAccountStorageProvider;
    this.gnpAccountStorageProvider = gnpAccountStorageProvider;
    this.clientStreamzProvider = clientStreamzProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public final AccountStorageComparerImpl get() {
    ChimeAccountStorage chimeAccountStorage = (ChimeAccountStorage) chimeAccountStorageProvider.get();
    // The GNP storage provider is cast to the concrete binding factory class. Any other Provider
    // implementation therefore fails with ClassCastException when get() runs, not when the factory
    // is constructed.
    GnpAccountStorage gnpAccountStorage =
        ((GnpStorageModule_BindGnpFcmAccountStorageFactory) gnpAccountStorageProvider).get();
    ClientStreamz clientStreamz = (ClientStreamz) clientStreamzProvider.get();
    // The same applies here: the context provider must be the Hilt application context factory, or
    // this cast throws.
    Context context = ((ApplicationContextModule_ProvideContextFactory) contextProvider).get();
    return new AccountStorageComparerImpl(chimeAccountStorage, gnpAccountStorage, clientStreamz, context);
  }
}
