/*
 * A holder of untyped dagger Providers whose public fields DefaultArticleListLoaderFactory_Impl
 * reads by name on every create call. It calls get() on each field and casts the result to the
 * matching loader constructor parameter, so each field must hold a provider of that dependency's
 * type.
 */
package com.google.apps.dots.android.modules.revamp.cardloading;

import dagger.internal.Provider;

/**
 * Keeps one provider per injected dependency of a DefaultArticleListLoader. The AsyncToken has no
 * provider here and is passed to the loader's constructor directly.
 */
public final class DefaultArticleListLoader_Factory {
  /**
   * Raw Provider: a provider of the wrong type fails only when create runs, with a
   * ClassCastException at the Impl's cast.
   */
  public final Provider mutationStoreProvider;
  public final Provider revampCardCreatorProvider;
  public final Provider serverUrisProvider;
  public final Provider preferencesProvider;
  public final Provider nodeTreeProcessorProvider;
  public final Provider continuationRequestHelperProvider;
  public final Provider garamondTypefaceStoreProvider;
  public final Provider contextProvider;

  /**
   * No null checks here; a null provider shows up as a NullPointerException only when create calls
   * get() on it.
   */
  public DefaultArticleListLoader_Factory(Provider mutationStoreProvider,
      Provider revampCardCreatorProvider, Provider serverUrisProvider, Provider preferencesProvider,
      Provider nodeTreeProcessorProvider, Provider continuationRequestHelperProvider,
      Provider garamondTypefaceStoreProvider, Provider contextProvider) {
    this.mutationStoreProvider = mutationStoreProvider;
    this.revampCardCreatorProvider = revampCardCreatorProvider;
    this.serverUrisProvider = serverUrisProvider;
    this.preferencesProvider = preferencesProvider;
    this.nodeTreeProcessorProvider = nodeTreeProcessorProvider;
    this.continuationRequestHelperProvider = continuationRequestHelperProvider;
    this.garamondTypefaceStoreProvider = garamondTypefaceStoreProvider;
    this.contextProvider = contextProvider;
  }
}
