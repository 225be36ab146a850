/*
 * Stateless selector that returns the compact cluster item layout resource and ignores the
 * collection info and both flags. InCarouselClusterGroupDelegate shares the single INSTANCE, and
 * the private constructor stops other instances from being created.
 */
package com.google.apps.dots.android.newsstand.datasource.cluster;

import com.google.apps.dots.android.modules.card.article.layoutinfo.ArticleLayoutSelector;
import com.google.apps.dots.android.modules.card.article.layoutinfo.CollectionInfo;
import com.google.apps.dots.android.modules.card.layoututil.CardArticleItemLayout;

public final class InCarouselLayoutSelector implements ArticleLayoutSelector {
    public static final InCarouselLayoutSelector INSTANCE = new InCarouselLayoutSelector();

    @Override
    public final int getLayout$ar$ds(CollectionInfo collectionInfo, boolean ignoreLocalBackgroundColor, boolean forTopic) {
        int i = InCarouselClusterGroupDelegate.NO_OP;
        return CardArticleItemLayout.LAYOUT_COMPACT_CLUSTER_ITEM.layoutResId;
    }

    private InCarouselLayoutSelector() {
    }
}
