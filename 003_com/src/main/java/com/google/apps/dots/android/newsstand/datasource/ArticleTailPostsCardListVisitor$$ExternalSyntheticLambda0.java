/*
 * Supplies an ArticleLayoutSelector that ignores the collection info and both flags and always
 * chooses the compact content article layout.
 */
package com.google.apps.dots.android.newsstand.datasource;

import com.google.apps.dots.android.modules.card.article.layoutinfo.ArticleLayoutSelector;
import com.google.apps.dots.android.modules.card.article.layoutinfo.CollectionInfo;
import com.google.apps.dots.android.modules.card.layoututil.CardArticleItemLayout;

public final class ArticleTailPostsCardListVisitor$$ExternalSyntheticLambda0 implements ArticleLayoutSelector {
  /**
   * One shared instance serves every caller because the selector holds no state.
   */
  public static final ArticleTailPostsCardListVisitor$$ExternalSyntheticLambda0 INSTANCE = new ArticleTailPostsCardListVisitor$$ExternalSyntheticLambda0();

  /**
   * Private so that INSTANCE stays the only instance.
   */
  private ArticleTailPostsCardListVisitor$$ExternalSyntheticLambda0() {
  }

  @Override
  public final int getLayout$ar$ds(CollectionInfo collectionInfo, boolean z, boolean z2) {
    ArticleLayoutSelector articleLayoutSelector = ArticleTailPostsCardListVisitor.SELECTOR;
    // Returns the layout resource id of the compact content layout, whatever the arguments are.
    return CardArticleItemLayout.LAYOUT_COMPACT_CONTENT.layoutResId;
  }
}
