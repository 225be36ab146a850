package com.google.apps.dots.android.newsstand.home.following;

import com.google.android.apps.magazines.R;
import com.google.apps.dots.android.modules.card.article.layoutinfo.ArticleLayoutSelector;
import com.google.apps.dots.android.modules.card.article.layoutinfo.CollectionInfo;

/**
 * The bookmarks shelf's layout selector: its cards sit in the overview shelf's carousel, so every
 * article gets the carousel item layout (the arguments are ignored).
 */
public final /* synthetic */ class BookmarksGroupList$$ExternalSyntheticLambda0 implements ArticleLayoutSelector {
    @Override
    public final int getLayout$ar$ds(CollectionInfo collectionInfo, boolean firstFlag, boolean secondFlag) {
        return R.layout.card_article_item_newsstand_carousel;
    }
}
