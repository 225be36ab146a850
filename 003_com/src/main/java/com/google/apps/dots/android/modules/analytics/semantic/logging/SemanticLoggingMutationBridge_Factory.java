/*
 * Builds a SemanticLoggingMutationBridge on request from a MutationStoreShim and a ServerUris
 * taken from the two providers held since construction.
 */
package com.google.apps.dots.android.modules.analytics.semantic.logging;

import com.google.apps.dots.android.modules.server.ServerUris;
import com.google.apps.dots.android.modules.store.MutationStoreShim;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SemanticLoggingMutationBridge_Factory implements Factory {
  private final Provider<MutationStoreShim> mutationStoreProvider;
  private final Provider<ServerUris> serverUrisProvider;

  public SemanticLoggingMutationBridge_Factory(
      Provider<MutationStoreShim> mutationStoreProvider, Provider<ServerUris> serverUrisProvider) {
    this.mutationStoreProvider = mutationStoreProvider;
    this.serverUrisProvider = serverUrisProvider;
  }

  @Override
  public final SemanticLoggingMutationBridge get() {
    // Each call queries both providers again and creates a new bridge, so whether bridges share a
    // store or URIs depends on the providers.
    return new SemanticLoggingMutationBridge(mutationStoreProvider.get(), serverUrisProvider.get());
  }
}
