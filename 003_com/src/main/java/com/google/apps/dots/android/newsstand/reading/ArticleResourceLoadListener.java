/*
 * Holds only the ArticleFragment given to its constructor, with no behaviour of its own.
 */
package com.google.apps.dots.android.newsstand.reading;

final class ArticleResourceLoadListener {
    final ArticleFragment fragment;

    public ArticleResourceLoadListener(ArticleFragment articleFragment) {
        this.fragment = articleFragment;
    }
}
