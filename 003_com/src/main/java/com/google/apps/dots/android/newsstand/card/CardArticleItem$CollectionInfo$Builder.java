/*
 * A mutable holder, with null defaults, for an analytics screen name and a rendered article.
 */
package com.google.apps.dots.android.newsstand.card;

import com.google.apps.dots.proto.DotsPostRendering$Article;

public final class CardArticleItem$CollectionInfo$Builder {
    public String analyticsScreenName = null;
    public DotsPostRendering$Article renderedArticle = null;
}
