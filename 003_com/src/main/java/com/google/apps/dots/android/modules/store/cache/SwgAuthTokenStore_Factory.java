/*
 * Creates SwgAuthTokenStore instances for dependency injection from four providers, one per
 * constructor argument. Each get() call asks every provider for a value in constructor order and
 * builds a new store, so this factory does no caching of its own. Any sharing of the store or its
 * dependencies depends only on how the supplied providers behave.
 */
package com.google.apps.dots.android.modules.store.cache;

import com.google.apps.dots.android.modules.store.NSStore;
import com.google.apps.dots.android.modules.store.impl.CachePolicyImpl;
import com.google.apps.dots.android.modules.system.NSConnectivityManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SwgAuthTokenStore_Factory implements Factory<SwgAuthTokenStore> {
  private final Provider<NSStore> nsStoreProvider;
  private final Provider<CachePolicyImpl> cachePolicyProvider;
  private final Provider<StoreCacheImpl> storeCacheProvider;
  private final Provider<NSConnectivityManager> connectivityManagerProvider;

  @Override
  public final SwgAuthTokenStore get() {
    // The arguments must stay in the order the SwgAuthTokenStore constructor declares: store,
    // cache policy, store cache, then connectivity manager.
    return new SwgAuthTokenStore(nsStoreProvider.get(), cachePolicyProvider.get(), storeCacheProvider.get(), connectivityManagerProvider.get());
  }

  public SwgAuthTokenStore_Factory(Provider<NSStore> nsStoreProvider,
                                   Provider<CachePolicyImpl> cachePolicyProvider,
                                   Provider<StoreCacheImpl> storeCacheProvider,
                                   Provider<NSConnectivityManager> connectivityManagerProvider) {
    this.nsStoreProvider = nsStoreProvider;
    this.cachePolicyProvider = cachePolicyProvider;
    this.storeCacheProvider = storeCacheProvider;
    this.connectivityManagerProvider = connectivityManagerProvider;
  }
}
