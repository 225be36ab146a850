package com.google.apps.dots.android.modules.card.article.layoutinfo;

/**
 * Picks the layout resource of an article card from where the card sits (its collection info)
 * and two flags of the card's content (the implementations name them differently: image media /
 * video, web data source / embedded web page).
 */
public interface ArticleLayoutSelector {
  int getLayout$ar$ds(CollectionInfo collectionInfo, boolean firstFlag, boolean secondFlag);
}
