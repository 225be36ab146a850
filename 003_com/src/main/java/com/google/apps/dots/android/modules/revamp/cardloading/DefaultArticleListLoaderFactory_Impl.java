package com.google.apps.dots.android.modules.revamp.cardloading;

import android.content.Context;

import com.google.apps.dots.android.modules.async.AsyncToken;
import com.google.apps.dots.android.modules.garamond.GaramondTypefaceStore;
import com.google.apps.dots.android.modules.model.traversal.ContinuationRequestHelper;
import com.google.apps.dots.android.modules.nodetree.NodeTreeProcessor;
import com.google.apps.dots.android.modules.preferences.Preferences;
import com.google.apps.dots.android.modules.revamp.cardcreation.RevampCardCreator;
import com.google.apps.dots.android.modules.server.ServerUris;
import com.google.apps.dots.android.modules.store.MutationStoreShim;

import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

/**
 * Builds DefaultArticleListLoader instances. It takes the AsyncToken per call and the other
 * dependencies from the delegate factory's providers.
 */
public final class DefaultArticleListLoaderFactory_Impl {
  private final DefaultArticleListLoader_Factory delegateFactory;

  public DefaultArticleListLoaderFactory_Impl(DefaultArticleListLoader_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  /** Wraps the Impl in an InstanceFactory, so every get() yields the same Impl instance. */
  public static Provider createFactoryProvider(DefaultArticleListLoader_Factory delegateFactory) {
    return InstanceFactory.create(new DefaultArticleListLoaderFactory_Impl(delegateFactory));
  }

  /** Each call pulls the dependencies from the providers again. */
  public final DefaultArticleListLoader create(AsyncToken token) {
    DefaultArticleListLoader_Factory factory = delegateFactory;
    return new DefaultArticleListLoader(token,
        (MutationStoreShim) factory.mutationStoreProvider.get(),
        (RevampCardCreator) factory.revampCardCreatorProvider.get(),
        (ServerUris) factory.serverUrisProvider.get(),
        (Preferences) factory.preferencesProvider.get(),
        (NodeTreeProcessor) factory.nodeTreeProcessorProvider.get(),
        (ContinuationRequestHelper) factory.continuationRequestHelperProvider.get(),
        (GaramondTypefaceStore) factory.garamondTypefaceStoreProvider.get(),
        (Context) factory.contextProvider.get());
  }
}
