package com.google.apps.dots.android.newsstand.datasource.cluster;

import com.google.apps.dots.android.modules.card.article.layoutinfo.ArticleLayoutSelector;
import com.google.apps.dots.android.modules.card.article.layoutinfo.CollectionInfo;
import com.google.apps.dots.android.modules.card.layoututil.CardArticleItemLayout;

/**
 * The hero-then-side-by-side cluster's layouts: its first card on the full-bleed hero layout, the
 * cards after it half width (two side by side).
 */
final class HeroWithSideBySideGroupDelegate$1 implements ArticleLayoutSelector {
  @Override
  public final int getLayout$ar$ds(CollectionInfo collectionInfo, boolean firstFlag, boolean secondFlag) {
    return collectionInfo.positionInListOrCluster == 0
        ? HeroWithSideBySideGroupDelegate.HERO_LAYOUT_RES_ID
        : CardArticleItemLayout.LAYOUT_HALF_WIDTH.layoutResId;
  }
}
