/*
 * Holds what a sectioned article list load needs and remembers one DefaultArticleListLoader per
 * section id. SectionedArticleListLoader$_CC creates a fresh article loader from
 * articleListLoaderFactory$ar$class_merging with this loader's token. It records that loader in
 * sectionIdToArticleLoaderMap under the section's id, then asks it for the initial cards.
 */
package com.google.apps.dots.android.modules.revamp.cardloading;

import com.google.apps.dots.android.modules.async.AsyncToken;
import com.google.apps.dots.android.modules.nodetree.NodeTreeProcessor;
import com.google.apps.dots.android.modules.preferences.Preferences;
import com.google.apps.dots.android.modules.server.ServerUris;
import com.google.apps.dots.android.modules.store.MutationStoreShim;

import java.util.HashMap;

public final class DefaultSectionedArticleListLoader {
  public final AsyncToken asyncToken;
  public final DefaultArticleListLoaderFactory_Impl articleListLoaderFactory$ar$class_merging;
  public final MutationStoreShim mutationStore;
  public final ServerUris serverUris;
  public final Preferences preferences;
  public final NodeTreeProcessor treeProcessor;
  /**
   * A plain HashMap with no synchronization; a second load for the same section id replaces the
   * earlier entry.
   */
  public final HashMap<String, DefaultArticleListLoader> sectionIdToArticleLoaderMap;

  public DefaultSectionedArticleListLoader(
      AsyncToken asyncToken,
      MutationStoreShim mutationStore,
      ServerUris serverUris,
      Preferences preferences,
      NodeTreeProcessor treeProcessor,
      DefaultArticleListLoaderFactory_Impl articleListLoaderFactory) {
    // Unlike the facet selector and suggest item loaders, this constructor null-checks asyncToken
    // along with every other dependency.
    asyncToken.getClass();
    this.asyncToken = asyncToken;
    mutationStore.getClass();
    this.mutationStore = mutationStore;
    serverUris.getClass();
    this.serverUris = serverUris;
    preferences.getClass();
    this.preferences = preferences;
    treeProcessor.getClass();
    this.treeProcessor = treeProcessor;
    articleListLoaderFactory.getClass();
    this.articleListLoaderFactory$ar$class_merging = articleListLoaderFactory;
    this.sectionIdToArticleLoaderMap = new HashMap();
  }
}
