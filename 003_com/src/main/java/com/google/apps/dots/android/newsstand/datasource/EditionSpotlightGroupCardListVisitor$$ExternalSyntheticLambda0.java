package com.google.apps.dots.android.newsstand.datasource;

import com.google.apps.dots.android.modules.card.article.layoutinfo.ArticleLayoutSelector;
import com.google.apps.dots.android.modules.card.article.layoutinfo.CollectionInfo;
import com.google.apps.dots.android.modules.card.layoututil.CardArticleItemLayout;

/**
 * The edition spotlight group's layout selector: every article gets the default article layout
 * (the arguments are ignored; the visitor is kept as the caller hands it).
 */
public final /* synthetic */ class EditionSpotlightGroupCardListVisitor$$ExternalSyntheticLambda0
    implements ArticleLayoutSelector {
  public final /* synthetic */ EditionSpotlightGroupCardListVisitor f$0;

  public /* synthetic */ EditionSpotlightGroupCardListVisitor$$ExternalSyntheticLambda0(
      EditionSpotlightGroupCardListVisitor visitor) {
    this.f$0 = visitor;
  }

  @Override
  public final int getLayout$ar$ds(CollectionInfo collectionInfo, boolean firstFlag, boolean secondFlag) {
    return CardArticleItemLayout.LAYOUT_DEFAULT.layoutResId;
  }
}
