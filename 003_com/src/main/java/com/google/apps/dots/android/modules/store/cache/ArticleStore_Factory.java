/*
 * Dagger factory that builds a new ArticleStore on every get, pulling the store, cache policy,
 * memory cache and connectivity manager from their providers at that moment. It keeps no instance
 * itself, so reuse depends on the providers.
 */
package com.google.apps.dots.android.modules.store.cache;

import com.google.apps.dots.android.modules.store.NSStore;
import com.google.apps.dots.android.modules.store.impl.CachePolicyImpl;
import com.google.apps.dots.android.modules.system.NSConnectivityManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Suppresses unchecked and raw-type warnings plus two Kotlin-internal lint checks for this
 * generated code.
 */
@SuppressWarnings({
  "unchecked",
  "rawtypes",
  "KotlinInternal",
  "KotlinInternalInJava"
})
public final class ArticleStore_Factory implements Factory<ArticleStore> {
  private final Provider<NSStore> nsStoreProvider;

  private final Provider<CachePolicyImpl> cachePolicyProvider;

  private final Provider<StoreCacheImpl> storeCacheProvider;

  private final Provider<NSConnectivityManager> connectivityManagerProvider;

  public ArticleStore_Factory(Provider<NSStore> nsStoreProvider,
      Provider<CachePolicyImpl> cachePolicyProvider, Provider<StoreCacheImpl> storeCacheProvider,
      Provider<NSConnectivityManager> connectivityManagerProvider) {
    this.nsStoreProvider = nsStoreProvider;
    this.cachePolicyProvider = cachePolicyProvider;
    this.storeCacheProvider = storeCacheProvider;
    this.connectivityManagerProvider = connectivityManagerProvider;
  }

  @Override
  public ArticleStore get() {
    // The argument order must match the ArticleStore constructor, and each of the four providers
    // is called once per get.
    return new ArticleStore(nsStoreProvider.get(), cachePolicyProvider.get(), storeCacheProvider.get(), connectivityManagerProvider.get());
  }
}
