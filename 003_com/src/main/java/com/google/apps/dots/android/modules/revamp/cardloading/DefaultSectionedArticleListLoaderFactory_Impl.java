/*
 * Creates DefaultSectionedArticleListLoader instances for a given AsyncToken from the providers in
 * a DefaultSectionedArticleListLoader_Factory. It can also wrap itself in a dagger InstanceFactory
 * so that it can be injected as a provider.
 */
package com.google.apps.dots.android.modules.revamp.cardloading;

import com.google.apps.dots.android.modules.async.AsyncToken;
import com.google.apps.dots.android.modules.nodetree.NodeTreeProcessor;
import com.google.apps.dots.android.modules.preferences.Preferences;
import com.google.apps.dots.android.modules.server.ServerUris;
import com.google.apps.dots.android.modules.store.MutationStoreShim;

import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

public final class DefaultSectionedArticleListLoaderFactory_Impl {
  private final DefaultSectionedArticleListLoader_Factory delegateFactory;

  public DefaultSectionedArticleListLoaderFactory_Impl(DefaultSectionedArticleListLoader_Factory defaultSectionedArticleListLoader_Factory) {
    this.delegateFactory = defaultSectionedArticleListLoader_Factory;
  }

  /**
   * InstanceFactory.create yields a provider that returns this one Impl on every get, so all
   * injections share the same delegate factory.
   */
  public static Provider createFactoryProvider(DefaultSectionedArticleListLoader_Factory defaultSectionedArticleListLoader_Factory) {
    return InstanceFactory.create(new DefaultSectionedArticleListLoaderFactory_Impl(defaultSectionedArticleListLoader_Factory));
  }

  public final DefaultSectionedArticleListLoader create(AsyncToken token) {
    DefaultSectionedArticleListLoader_Factory defaultSectionedArticleListLoader_Factory = delegateFactory;
    // The first four providers each have get() called once per create call; what they return
    // depends on their bindings.
    Provider mutationStoreProvider = defaultSectionedArticleListLoader_Factory.mutationStoreProvider;
    Provider serverUrisProvider = defaultSectionedArticleListLoader_Factory.serverUrisProvider;
    Provider preferencesProvider = defaultSectionedArticleListLoader_Factory.preferencesProvider;
    Provider treeProcessorProvider = defaultSectionedArticleListLoader_Factory.treeProcessorProvider;
    Provider articleListLoaderFactoryProvider = defaultSectionedArticleListLoader_Factory.articleListLoaderFactoryProvider;
    // The article list loader factory is not obtained through get(). The provider is cast to
    // InstanceFactory and its instance field is read, so articleListLoaderFactoryProvider must be
    // an InstanceFactory wrapping a DefaultArticleListLoaderFactory_Impl, or this throws
    // ClassCastException.
    return new DefaultSectionedArticleListLoader(token, (MutationStoreShim) mutationStoreProvider.get(), (ServerUris) serverUrisProvider.get(), (Preferences) preferencesProvider.get(), (NodeTreeProcessor) treeProcessorProvider.get(), (DefaultArticleListLoaderFactory_Impl) ((InstanceFactory) articleListLoaderFactoryProvider).instance);
  }
}
