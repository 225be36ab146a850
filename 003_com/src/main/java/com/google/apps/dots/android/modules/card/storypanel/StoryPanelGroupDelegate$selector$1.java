package com.google.apps.dots.android.modules.card.storypanel;

import com.google.android.apps.magazines.R;
import com.google.apps.dots.android.modules.card.article.layoutinfo.ArticleLayoutSelector;
import com.google.apps.dots.android.modules.card.article.layoutinfo.CollectionInfo;

/**
 * The story panel's article layouts: its first article is the panel's hero card, the articles
 * after it are the compact cards of the panel's carousel.
 */
public final class StoryPanelGroupDelegate$selector$1 implements ArticleLayoutSelector {
  @Override
  public final int getLayout$ar$ds(CollectionInfo collectionInfo, boolean firstFlag, boolean secondFlag) {
    return collectionInfo.positionInListOrCluster == 0
        ? R.layout.card_story_panel_hero_article
        : R.layout.card_article_item_compact_story_panel;
  }
}
