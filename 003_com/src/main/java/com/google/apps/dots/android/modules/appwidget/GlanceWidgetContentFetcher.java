package com.google.apps.dots.android.modules.appwidget;

import com.google.apps.dots.android.modules.async.AsyncToken;
import com.google.apps.dots.android.modules.nodetree.NodeTreeProcessor;
import com.google.apps.dots.android.modules.preferences.Preferences;
import com.google.apps.dots.android.modules.server.ServerUris;
import com.google.apps.dots.android.modules.store.MutationStoreShim;
import com.google.apps.dots.android.newsstand.NSDepend;
import com.google.common.collect.ImmutableList;

/**
 * The widget content fetcher the app component hands out when the personalized widget flag is on
 * (GlanceWidgetContentFetcher_Factory). It is built from the same parts as
 * NodeWidgetContentFetcher (the mutation store, node tree processor, preferences, server URIs and
 * widget visitor factory) and reads the widget collection the same way, by delegating to one, with
 * the application context.
 */
final class GlanceWidgetContentFetcher implements WidgetContentFetcher {
  private final NodeWidgetContentFetcher delegate;

  public GlanceWidgetContentFetcher(
      MutationStoreShim mutationStore,
      NodeTreeProcessor nodeTreeProcessor,
      Preferences preferences,
      ServerUris serverUris,
      WidgetCreatorNodeVisitorFactory_Impl visitorFactory) {
    this.delegate =
        new NodeWidgetContentFetcher(
            NSDepend.appContext(),
            mutationStore,
            nodeTreeProcessor,
            preferences,
            serverUris,
            visitorFactory);
  }

  @Override
  public ImmutableList retrieveCachedArticleItems(AsyncToken token) {
    return delegate.retrieveCachedArticleItems(token);
  }

  @Override
  public WidgetContextualData retrieveCachedWidgetContextualData(AsyncToken token) {
    return delegate.retrieveCachedWidgetContextualData(token);
  }

  @Override
  public WidgetContextualData retrieveWidgetContextualData(AsyncToken token) {
    return delegate.retrieveWidgetContextualData(token);
  }
}
