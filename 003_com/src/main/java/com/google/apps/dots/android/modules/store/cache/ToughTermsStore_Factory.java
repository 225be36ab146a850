/*
 * Dagger factory for ToughTermsStore. It keeps one provider per constructor argument and, on each
 * get call, asks every provider for a value and passes the four values in constructor order to
 * build a new store. Whether those dependencies are shared between stores depends on how the
 * providers are scoped.
 */
package com.google.apps.dots.android.modules.store.cache;

import com.google.apps.dots.android.modules.store.NSStore;
import com.google.apps.dots.android.modules.store.impl.CachePolicyImpl;
import com.google.apps.dots.android.modules.system.NSConnectivityManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ToughTermsStore_Factory implements Factory<ToughTermsStore> {
  /**
   * The providers are kept rather than resolved values, so dependencies are looked up only when
   * get runs.
   */
  private final Provider<NSStore> nsStoreProvider;
  private final Provider<CachePolicyImpl> cachePolicyProvider;
  private final Provider<StoreCacheImpl> storeCacheProvider;
  private final Provider<NSConnectivityManager> connectivityManagerProvider;

  public ToughTermsStore_Factory(
      Provider<NSStore> nsStoreProvider,
      Provider<CachePolicyImpl> cachePolicyProvider,
      Provider<StoreCacheImpl> storeCacheProvider,
      Provider<NSConnectivityManager> connectivityManagerProvider) {
    this.nsStoreProvider = nsStoreProvider;
    this.cachePolicyProvider = cachePolicyProvider;
    this.storeCacheProvider = storeCacheProvider;
    this.connectivityManagerProvider = connectivityManagerProvider;
  }

  @Override
  public ToughTermsStore get() {
    // A new ToughTermsStore is constructed on every call. The argument order must match the
    // ToughTermsStore constructor.
    return new ToughTermsStore(
        nsStoreProvider.get(),
        cachePolicyProvider.get(),
        storeCacheProvider.get(),
        connectivityManagerProvider.get());
  }
}
