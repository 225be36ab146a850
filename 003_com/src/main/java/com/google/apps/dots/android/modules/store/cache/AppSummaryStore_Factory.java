/*
 * Dagger factory that builds a new AppSummaryStore on every get. It pulls the store, cache policy,
 * memory cache, manifest resolver and connectivity manager from their providers at that moment. It
 * keeps no instance of its own, so any reuse of objects depends on what the providers return.
 */
package com.google.apps.dots.android.modules.store.cache;

import com.google.apps.dots.android.modules.store.ManifestBlobResolver;
import com.google.apps.dots.android.modules.store.NSStore;
import com.google.apps.dots.android.modules.store.impl.CachePolicyImpl;
import com.google.apps.dots.android.modules.system.NSConnectivityManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * These suppressions cover the unchecked and raw-type warnings in this generated code, plus two
 * Kotlin-internal lint checks.
 */
@SuppressWarnings({
  "unchecked",
  "rawtypes",
  "KotlinInternal",
  "KotlinInternalInJava"
})
public final class AppSummaryStore_Factory implements Factory<AppSummaryStore> {
  private final Provider<NSStore> nsStoreProvider;

  private final Provider<CachePolicyImpl> cachePolicyProvider;

  private final Provider<StoreCacheImpl> storeCacheProvider;

  private final Provider<ManifestBlobResolver> manifestBlobResolverProvider;

  private final Provider<NSConnectivityManager> connectivityManagerProvider;

  public AppSummaryStore_Factory(Provider<NSStore> nsStoreProvider,
      Provider<CachePolicyImpl> cachePolicyProvider, Provider<StoreCacheImpl> storeCacheProvider,
      Provider<ManifestBlobResolver> manifestBlobResolverProvider,
      Provider<NSConnectivityManager> connectivityManagerProvider) {
    this.nsStoreProvider = nsStoreProvider;
    this.cachePolicyProvider = cachePolicyProvider;
    this.storeCacheProvider = storeCacheProvider;
    this.manifestBlobResolverProvider = manifestBlobResolverProvider;
    this.connectivityManagerProvider = connectivityManagerProvider;
  }

  @Override
  public AppSummaryStore get() {
    // The argument order must match the AppSummaryStore constructor, with the resolver fourth, and
    // each of the five providers is called once per get.
    return new AppSummaryStore(nsStoreProvider.get(), cachePolicyProvider.get(), storeCacheProvider.get(), manifestBlobResolverProvider.get(), connectivityManagerProvider.get());
  }
}
