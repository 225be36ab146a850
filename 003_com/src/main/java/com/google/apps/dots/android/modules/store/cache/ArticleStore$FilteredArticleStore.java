/*
 * Typed cache that parses the same Article type as ArticleStore but under the
 * FILTERED_RENDERED_POST link type; it adds nothing beyond that binding.
 */
package com.google.apps.dots.android.modules.store.cache;

import com.google.apps.dots.android.modules.model.ProtoEnum$LinkType;
import com.google.apps.dots.android.modules.store.NSStore;
import com.google.apps.dots.android.modules.store.impl.CachePolicyImpl;
import com.google.apps.dots.android.modules.system.NSConnectivityManager;

/** Client store for filtered rendered articles. */
public final class ArticleStore$FilteredArticleStore extends AbstractTypedProtoCache {
  public static final int ArticleStore$FilteredArticleStore$ar$NoOp;

  static {
    // The constant is 0 and is set only in this static block.
    ArticleStore$FilteredArticleStore$ar$NoOp = 0;
  }

  public ArticleStore$FilteredArticleStore(NSStore nsStore, CachePolicyImpl cachePolicy,
      StoreCacheImpl storeCacheImpl, NSConnectivityManager connectivityManager) {
    // Arguments pass through unchanged; only the link type and the supplier differ from
    // ArticleStore.
    super(
        nsStore,
        cachePolicy,
        storeCacheImpl,
        ProtoEnum$LinkType.FILTERED_RENDERED_POST,
        connectivityManager,
        ArticleStore$FilteredArticleStore$$ExternalSyntheticLambda0.INSTANCE);
  }
}
