/*
 * Typed cache for RENDERED_POST articles that also builds and exposes a child store for filtered
 * articles, handing both the same dependencies.
 */
package com.google.apps.dots.android.modules.store.cache;

import com.google.apps.dots.android.modules.model.ProtoEnum$LinkType;
import com.google.apps.dots.android.modules.store.NSStore;
import com.google.apps.dots.android.modules.store.impl.CachePolicyImpl;
import com.google.apps.dots.android.modules.system.NSConnectivityManager;

/** Client store for retrieving articles. Includes a child store for filtered articles. */
public final class ArticleStore extends AbstractTypedProtoCache {
  public final ArticleStore$FilteredArticleStore filteredArticleStore;

  public ArticleStore(NSStore nsStore, CachePolicyImpl cachePolicy, StoreCacheImpl storeCacheImpl,
      NSConnectivityManager connectivityManager) {
    super(nsStore, cachePolicy, storeCacheImpl, ProtoEnum$LinkType.RENDERED_POST,
        connectivityManager, ArticleStore$$ExternalSyntheticLambda0.INSTANCE);
    // Built once per ArticleStore with the same store, policy, StoreCacheImpl and connectivity
    // manager, so both link types share one cache and each ArticleStore gets its own child.
    filteredArticleStore =
        new ArticleStore$FilteredArticleStore(nsStore, cachePolicy, storeCacheImpl,
            connectivityManager);
  }
}
