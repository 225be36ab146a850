/*
 * Builds a new GnpAccountUtilImpl on every get call from two injected providers, one supplying the
 * account storage provider and one supplying the background coroutine context. Nothing is cached
 * here, so any sharing comes from the providers themselves.
 */
package com.google.android.libraries.notifications.platform.internal.util.gnpaccount.impl;

import com.google.android.libraries.notifications.platform.internal.concurrent.nontiktok.GnpNonTikTokConcurrentModule_ProvideBackgroundContextFactory;
import com.google.android.libraries.notifications.platform.internal.storage.impl.GnpAccountStorageProviderImpl;
import com.google.android.libraries.notifications.platform.internal.storage.impl.GnpAccountStorageProviderImpl_Factory;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlin.coroutines.CoroutineContext;

public final class GnpAccountUtilImpl_Factory implements Factory {
  private final Provider gnpAccountStorageProvider;
  private final Provider backgroundContextProvider;

  public GnpAccountUtilImpl_Factory(Provider gnpAccountStorageProvider, Provider backgroundContextProvider) {
    this.gnpAccountStorageProvider = gnpAccountStorageProvider;
    this.backgroundContextProvider = backgroundContextProvider;
  }

  @Override
  public final Object get() {
    // The casts require the wired providers to be exactly these generated factory classes; any
    // other Provider implementation fails here with ClassCastException.
    GnpAccountStorageProviderImpl instance = ((GnpAccountStorageProviderImpl_Factory) gnpAccountStorageProvider).get();
    CoroutineContext instance2 = ((GnpNonTikTokConcurrentModule_ProvideBackgroundContextFactory) backgroundContextProvider).get();
    return new GnpAccountUtilImpl(instance, instance2);
  }
}
