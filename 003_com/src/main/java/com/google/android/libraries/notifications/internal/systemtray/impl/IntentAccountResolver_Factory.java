/*
 * Dagger factory for IntentAccountResolver: each get() takes the account storage from the provider
 * and builds a new resolver over it.
 */
package com.google.android.libraries.notifications.internal.systemtray.impl;

import com.google.android.libraries.notifications.platform.internal.storage.GnpAccountStorage;
import dagger.internal.Factory;

import javax.inject.Provider;

/** Makes the IntentAccountResolver over the account storage the app component binds. */
public final class IntentAccountResolver_Factory implements Factory<IntentAccountResolver> {
  private final Provider provideGnpFcmAccountStorageProvider;

  public IntentAccountResolver_Factory(Provider provideGnpFcmAccountStorageProvider) {
    this.provideGnpFcmAccountStorageProvider = provideGnpFcmAccountStorageProvider;
  }

  @Override
  public IntentAccountResolver get() {
    // No instance is cached; the provider's result must be a GnpAccountStorage, else the cast
    // throws ClassCastException.
    return new IntentAccountResolver((GnpAccountStorage) provideGnpFcmAccountStorageProvider.get());
  }
}
