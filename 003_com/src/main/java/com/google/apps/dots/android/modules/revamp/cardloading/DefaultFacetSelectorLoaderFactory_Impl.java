/*
 * Builds DefaultFacetSelectorLoader instances for a caller-supplied AsyncToken, taking the other
 * four dependencies from the providers held by a DefaultFacetSelectorLoader_Factory.
 */
package com.google.apps.dots.android.modules.revamp.cardloading;

import com.google.apps.dots.android.modules.async.AsyncToken;
import com.google.apps.dots.android.modules.nodetree.NodeTreeProcessor;
import com.google.apps.dots.android.modules.preferences.Preferences;
import com.google.apps.dots.android.modules.server.ServerUris;
import com.google.apps.dots.android.modules.store.MutationStoreShim;

public final class DefaultFacetSelectorLoaderFactory_Impl {
  public final DefaultFacetSelectorLoader_Factory delegateFactory;

  public DefaultFacetSelectorLoaderFactory_Impl(DefaultFacetSelectorLoader_Factory defaultFacetSelectorLoader_Factory) {
    this.delegateFactory = defaultFacetSelectorLoader_Factory;
  }

  /**
   * A loader for the given token, its other dependencies pulled from the delegate's providers on
   * each call (as DefaultSectionedArticleListLoaderFactory_Impl.create builds its loader).
   */
  public final DefaultFacetSelectorLoader create(AsyncToken token) {
    DefaultFacetSelectorLoader_Factory factory = delegateFactory;
    // Whether two loaders share a store, URI builder, preferences or tree processor depends on how
    // those providers were bound, not on this class, which keeps no instances of its own.
    return new DefaultFacetSelectorLoader(token, (MutationStoreShim) factory.mutationStoreProvider.get(), (ServerUris) factory.serverUrisProvider.get(), (Preferences) factory.preferencesProvider.get(), (NodeTreeProcessor) factory.treeProcessorProvider.get());
  }
}
