/*
 * Dagger factory that builds a new NodeWidgetContentFetcher on each get() call, drawing every
 * dependency from its own provider at that moment. Providers are only stored at construction and
 * not invoked until get().
 */
package com.google.apps.dots.android.modules.appwidget;

import android.content.Context;

import com.google.apps.dots.android.modules.nodetree.NodeTreeProcessor;
import com.google.apps.dots.android.modules.preferences.Preferences;
import com.google.apps.dots.android.modules.server.ServerUris;
import com.google.apps.dots.android.modules.store.MutationStoreShim;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Each provider field feeds the constructor parameter of the same name.
 */
public final class NodeWidgetContentFetcher_Factory implements Factory<NodeWidgetContentFetcher> {
  private final Provider<Context> contextProvider;

  private final Provider<MutationStoreShim> mutationStoreProvider;

  private final Provider<NodeTreeProcessor> nodeTreeProcessorProvider;

  private final Provider<Preferences> preferencesProvider;

  private final Provider<ServerUris> serverUrisProvider;

  private final Provider<WidgetCreatorNodeVisitorFactory_Impl> visitorFactoryProvider;

  /**
   * Only stores the providers. No dependency is resolved yet, so construction cannot fail on a
   * missing binding.
   */
  public NodeWidgetContentFetcher_Factory(
      Provider<Context> contextProvider,
      Provider<MutationStoreShim> mutationStoreProvider,
      Provider<NodeTreeProcessor> nodeTreeProcessorProvider,
      Provider<Preferences> preferencesProvider,
      Provider<ServerUris> serverUrisProvider,
      Provider<WidgetCreatorNodeVisitorFactory_Impl> visitorFactoryProvider) {
    this.contextProvider = contextProvider;
    this.mutationStoreProvider = mutationStoreProvider;
    this.nodeTreeProcessorProvider = nodeTreeProcessorProvider;
    this.preferencesProvider = preferencesProvider;
    this.serverUrisProvider = serverUrisProvider;
    this.visitorFactoryProvider = visitorFactoryProvider;
  }

  @Override
  public NodeWidgetContentFetcher get() {
    // The six providers are called in constructor-parameter order on each get(). Whether the
    // dependencies are shared between calls is decided by each provider's own binding.
    return new NodeWidgetContentFetcher(
        contextProvider.get(),
        mutationStoreProvider.get(),
        nodeTreeProcessorProvider.get(),
        preferencesProvider.get(),
        serverUrisProvider.get(),
        visitorFactoryProvider.get());
  }
}
