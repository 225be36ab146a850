/*
 * Stores the five dagger Providers from which DefaultSectionedArticleListLoaderFactory_Impl draws
 * a loader's dependencies.
 */
package com.google.apps.dots.android.modules.revamp.cardloading;

import dagger.internal.Provider;

public final class DefaultSectionedArticleListLoader_Factory {
  public final Provider mutationStoreProvider;
  public final Provider serverUrisProvider;
  public final Provider preferencesProvider;
  public final Provider treeProcessorProvider;
  /**
   * DefaultSectionedArticleListLoaderFactory_Impl casts this provider to InstanceFactory and reads
   * its instance, so it has to be bound as one.
   */
  public final Provider articleListLoaderFactoryProvider;

  public DefaultSectionedArticleListLoader_Factory(Provider mutationStoreProvider, Provider serverUrisProvider, Provider preferencesProvider, Provider treeProcessorProvider, Provider articleListLoaderFactoryProvider) {
    this.mutationStoreProvider = mutationStoreProvider;
    this.serverUrisProvider = serverUrisProvider;
    this.preferencesProvider = preferencesProvider;
    this.treeProcessorProvider = treeProcessorProvider;
    this.articleListLoaderFactoryProvider = articleListLoaderFactoryProvider;
  }
}
