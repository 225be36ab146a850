/*
 * Stateless layout selector for image gallery clusters that returns 0 whatever its arguments are.
 * The private constructor leaves INSTANCE as the only object, and ImageGalleryDelegate shares it.
 */
package com.google.apps.dots.android.newsstand.datasource.cluster;

import com.google.apps.dots.android.modules.card.article.layoutinfo.ArticleLayoutSelector;
import com.google.apps.dots.android.modules.card.article.layoutinfo.CollectionInfo;

/** Layout Selector for an ImageClusterCard. */
public final class ImageGalleryLayoutSelector implements ArticleLayoutSelector {
    public static final ImageGalleryLayoutSelector INSTANCE = new ImageGalleryLayoutSelector();

    @Override
    public final int getLayout$ar$ds(CollectionInfo collectionInfo, boolean ignoreLocalBackgroundColor, boolean forTopic) {
        return 0;
    }

    private ImageGalleryLayoutSelector() {
    }
}
