/*
 * Stateless singleton that maps every Calcium cluster item to the same bullet-item card layout,
 * ignoring the collection info and both web-page flags.
 */
package com.google.apps.dots.android.newsstand.datasource.cluster;

import com.google.android.apps.magazines.R;
import com.google.android.libraries.bind.data.Data$Key;
import com.google.apps.dots.android.modules.calcium.CardCalciumBullet;
import com.google.apps.dots.android.modules.card.article.layoutinfo.ArticleLayoutSelector;
import com.google.apps.dots.android.modules.card.article.layoutinfo.CollectionInfo;

public final class CalciumLayoutSelector implements ArticleLayoutSelector {
  public static final CalciumLayoutSelector INSTANCE = new CalciumLayoutSelector();

  private CalciumLayoutSelector() {
  }

  /**
   * The arguments are unused, so the result is the bullet layout for any collection, web or not.
   */
  @Override
  public final int getLayout$ar$ds(CollectionInfo collectionInfo, boolean isWebDataSource, boolean hasEmbeddedWebPage) {
    // Ensures CardCalciumBullet is initialized.
    Data$Key<String> titleKey = CardCalciumBullet.DK_TITLE;
    return R.layout.card_calcium_bullet_item;
  }
}
