package com.google.apps.dots.android.newsstand.datasource;

import com.google.apps.dots.android.modules.card.article.layoutinfo.ArticleLayoutSelector;
import com.google.apps.dots.android.modules.card.article.layoutinfo.CollectionInfo;
import com.google.apps.dots.android.modules.card.layoututil.CardArticleItemLayout;

/**
 * The discover post group's layout selector: every article gets the default article layout
 * (the arguments are ignored).
 */
public final /* synthetic */ class DiscoverPostGroupCardListVisitor$$ExternalSyntheticLambda0
    implements ArticleLayoutSelector {
  public static final DiscoverPostGroupCardListVisitor$$ExternalSyntheticLambda0 INSTANCE =
      new DiscoverPostGroupCardListVisitor$$ExternalSyntheticLambda0();

  private /* synthetic */ DiscoverPostGroupCardListVisitor$$ExternalSyntheticLambda0() {}

  @Override
  public final int getLayout$ar$ds(CollectionInfo collectionInfo, boolean firstFlag, boolean secondFlag) {
    return CardArticleItemLayout.LAYOUT_DEFAULT.layoutResId;
  }
}
