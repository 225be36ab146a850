/*
 * Supplies BaseArticleFragment with the saved-state key and the article layout used by article
 * fragments.
 */
package com.google.apps.dots.android.newsstand.reading;

import com.google.android.apps.magazines.R;

abstract class ArticleFragmentBase extends BaseArticleFragment<ArticleFragmentStateBase<?, ?>> {
    protected ArticleFragmentBase() {
        super("ArticleFragment_state", R.layout.article_fragment);
    }
}
