/*
 * Layout selector that ignores the collection info and both flags and always returns the one
 * carousel article layout resource, so every article it lays out gets the same card.
 */
package com.google.apps.dots.android.newsstand.datasource;

import com.google.android.apps.magazines.R;
import com.google.apps.dots.android.modules.card.article.layoutinfo.ArticleLayoutSelector;
import com.google.apps.dots.android.modules.card.article.layoutinfo.CollectionInfo;

/** Always lays out articles as newsstand carousel items. */
public final class CarouselArticleLayoutSelector implements ArticleLayoutSelector {
    /**
     * This is the shared instance, and the private constructor means it is the only one.
     */
    public static final CarouselArticleLayoutSelector INSTANCE = new CarouselArticleLayoutSelector();

    private CarouselArticleLayoutSelector() {}

    @Override
    public final int getLayout$ar$ds(CollectionInfo info, boolean firstFlag, boolean secondFlag) {
        return R.layout.card_article_item_newsstand_carousel;
    }
}
