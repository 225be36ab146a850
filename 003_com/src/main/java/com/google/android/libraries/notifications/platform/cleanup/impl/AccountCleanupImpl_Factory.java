/*
 * Dagger factory that builds an AccountCleanupImpl. It holds one provider for each constructor
 * argument, and every get() call constructs a new instance from the providers' current values.
 */
package com.google.android.libraries.notifications.platform.cleanup.impl;

import android.content.Context;

import com.google.android.libraries.notifications.platform.internal.storage.GnpAccountStorage;

import dagger.internal.Factory;
import dagger.internal.Provider;

import java.util.Set;

import kotlin.coroutines.CoroutineContext;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AccountCleanupImpl_Factory implements Factory<AccountCleanupImpl> {
  private final Provider<GnpAccountStorage> gnpAccountStorageProvider;

  private final Provider<CoroutineContext> backgroundContextProvider;

  private final Provider<Context> contextProvider;

  // The set type is raw, which is why the class suppresses unchecked and rawtypes warnings.
  private final Provider<Set> accountCleanersProvider;

  public AccountCleanupImpl_Factory(Provider<GnpAccountStorage> gnpAccountStorageProvider,
      Provider<CoroutineContext> backgroundContextProvider, Provider<Context> contextProvider,
      Provider<Set> accountCleanersProvider) {
    this.gnpAccountStorageProvider = gnpAccountStorageProvider;
    this.backgroundContextProvider = backgroundContextProvider;
    this.contextProvider = contextProvider;
    this.accountCleanersProvider = accountCleanersProvider;
  }

  @Override
  public AccountCleanupImpl get() {
    // The providers are read in the same order as AccountCleanupImpl's constructor parameters:
    // storage, background context, Context, then cleaners.
    return new AccountCleanupImpl(gnpAccountStorageProvider.get(), backgroundContextProvider.get(), contextProvider.get(), accountCleanersProvider.get());
  }
}
