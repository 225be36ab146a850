package com.google.apps.dots.android.newsstand.datasource.cluster;

import com.google.apps.dots.android.modules.card.article.layoutinfo.ArticleLayoutSelector;
import com.google.apps.dots.android.modules.card.article.layoutinfo.CollectionInfo;
import com.google.apps.dots.android.modules.card.layoututil.CardArticleItemLayout;

/**
 * The sub-cluster's layout selector: its articles sit inside a cluster card, so each gets the
 * compact cluster item layout (as the in-carousel selector; the arguments are ignored).
 */
public final /* synthetic */ class SubClusterGroupDelegate$$ExternalSyntheticLambda0
    implements ArticleLayoutSelector {
  @Override
  public final int getLayout$ar$ds(CollectionInfo collectionInfo, boolean firstFlag, boolean secondFlag) {
    return CardArticleItemLayout.LAYOUT_COMPACT_CLUSTER_ITEM.layoutResId;
  }
}
