/*
 * Dagger factory that builds a ChimeAccountStorageFacade on each get() call, taking every
 * constructor argument from its provider at that moment. Four of the six providers are cast to
 * concrete generated factory classes before get(), so the graph must wire exactly those factories
 * or construction fails with ClassCastException. The migrator provider's
 * AccountStorageMigratorImpl is passed as the facade's AccountStorageMigrator.
 */
package com.google.android.libraries.notifications.internal.storage.storagemigration.impl;

import android.content.Context;

import com.google.android.libraries.notifications.data.storagemigration.impl.AccountStorageMigratorImpl;
import com.google.android.libraries.notifications.data.storagemigration.impl.AccountStorageMigratorImpl_Factory;
import com.google.android.libraries.notifications.internal.storage.ChimeAccountStorage;
import com.google.android.libraries.notifications.platform.data.storages.GnpAccountStorage;
import com.google.android.libraries.notifications.platform.data.storages.impl.GnpStorageModule_BindGnpFcmAccountStorageFactory;
import com.google.android.libraries.notifications.platform.internal.registration.impl.GnpRegistrationModule_ProvideFcmGnpRegistrationPreferencesHelperFactory;
import com.google.android.libraries.notifications.platform.internal.registration.impl.GnpRegistrationPreferencesHelperImpl;
import com.google.android.libraries.notifications.platform.internal.streamz.ClientStreamz;

import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * get() caches nothing: each call yields a separate facade, and that facade's synchronized methods
 * only serialize calls made on the same instance.
 */
public final class ChimeAccountStorageFacade_Factory implements Factory<ChimeAccountStorageFacade> {
  private final Provider<ChimeAccountStorage> chimeAccountStorageProvider;

  private final Provider<GnpAccountStorage> gnpAccountStorageProvider;

  private final Provider<AccountStorageMigratorImpl> accountStorageMigratorProvider;

  private final Provider<ClientStreamz> clientStreamzProvider;

  private final Provider<Context> contextProvider;

  private final Provider<GnpRegistrationPreferencesHelperImpl> gnpRegistrationPreferencesHelperProvider;

  /**
   * The constructor only stores the providers; none is queried until get() runs, so dependencies
   * are resolved each time a facade is built.
   */
  public ChimeAccountStorageFacade_Factory(
      Provider<ChimeAccountStorage> chimeAccountStorageProvider,
      Provider<GnpAccountStorage> gnpAccountStorageProvider,
      Provider<AccountStorageMigratorImpl> accountStorageMigratorProvider,
      Provider<ClientStreamz> clientStreamzProvider, Provider<Context> contextProvider,
      Provider<GnpRegistrationPreferencesHelperImpl> gnpRegistrationPreferencesHelperProvider) {
    this.chimeAccountStorageProvider = chimeAccountStorageProvider;
    this.gnpAccountStorageProvider = gnpAccountStorageProvider;
    this.accountStorageMigratorProvider = accountStorageMigratorProvider;
    this.clientStreamzProvider = clientStreamzProvider;
    this.contextProvider = contextProvider;
    this.gnpRegistrationPreferencesHelperProvider = gnpRegistrationPreferencesHelperProvider;
  }

  @Override
  public ChimeAccountStorageFacade get() {
    // Arguments follow the facade constructor's order; of these, the facade null-checks only the
    // legacy store and ClientStreamz.
    return new ChimeAccountStorageFacade(
        chimeAccountStorageProvider.get(),
        ((GnpStorageModule_BindGnpFcmAccountStorageFactory) gnpAccountStorageProvider).get(),
        ((AccountStorageMigratorImpl_Factory) accountStorageMigratorProvider).get(),
        clientStreamzProvider.get(),
        ((ApplicationContextModule_ProvideContextFactory) contextProvider).get(),
        ((GnpRegistrationModule_ProvideFcmGnpRegistrationPreferencesHelperFactory) gnpRegistrationPreferencesHelperProvider).get());
  }
}
