/*
 * Keeps four dagger Providers (mutation store, server URIs, preferences and tree processor) from
 * which a DefaultSuggestItemListLoader's dependencies are drawn; it builds nothing itself.
 */
package com.google.apps.dots.android.modules.revamp.cardloading;

import dagger.internal.Provider;

public final class DefaultSuggestItemListLoader_Factory {
  public final Provider mutationStoreProvider;
  public final Provider serverUrisProvider;
  public final Provider preferencesProvider;
  public final Provider treeProcessorProvider;

  public DefaultSuggestItemListLoader_Factory(Provider mutationStoreProvider, Provider serverUrisProvider, Provider preferencesProvider, Provider treeProcessorProvider) {
    this.mutationStoreProvider = mutationStoreProvider;
    this.serverUrisProvider = serverUrisProvider;
    this.preferencesProvider = preferencesProvider;
    this.treeProcessorProvider = treeProcessorProvider;
  }
}
