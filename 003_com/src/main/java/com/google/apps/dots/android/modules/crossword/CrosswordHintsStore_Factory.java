/*
 * Dagger factory for CrosswordHintsStore that holds one Provider per constructor argument. On each
 * get() it pulls a value from every provider and builds a new store, so any sharing of stores
 * depends on scoping outside this class.
 */
package com.google.apps.dots.android.modules.crossword;

import com.google.apps.dots.android.modules.store.NSStore;
import com.google.apps.dots.android.modules.store.StoreRequestFactory;
import com.google.apps.dots.android.modules.store.cache.StoreCacheImpl;
import com.google.apps.dots.android.modules.store.impl.CachePolicyImpl;
import com.google.apps.dots.android.modules.system.NSConnectivityManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CrosswordHintsStore_Factory implements Factory {
  private final Provider<NSStore> nsStoreProvider;
  private final Provider<CachePolicyImpl> storeCachePolicyProvider;
  private final Provider<StoreCacheImpl> localFileCacheProvider;
  private final Provider<StoreRequestFactory> requestFactoryProvider;
  private final Provider<NSConnectivityManager> connectivityManagerProvider;

  @Override
  public CrosswordHintsStore get() {
    // Providers are passed in the constructor's parameter order, and each call creates a new
    // instance.
    return new CrosswordHintsStore(nsStoreProvider.get(), storeCachePolicyProvider.get(), localFileCacheProvider.get(), requestFactoryProvider.get(), connectivityManagerProvider.get());
  }

  /**
   * Providers are stored as given and not called until get(), so building the factory creates no
   * dependencies.
   */
  public CrosswordHintsStore_Factory(Provider<NSStore> nsStoreProvider, Provider<CachePolicyImpl> storeCachePolicyProvider, Provider<StoreCacheImpl> localFileCacheProvider, Provider<StoreRequestFactory> requestFactoryProvider, Provider<NSConnectivityManager> connectivityManagerProvider) {
    this.nsStoreProvider = nsStoreProvider;
    this.storeCachePolicyProvider = storeCachePolicyProvider;
    this.localFileCacheProvider = localFileCacheProvider;
    this.requestFactoryProvider = requestFactoryProvider;
    this.connectivityManagerProvider = connectivityManagerProvider;
  }
}
