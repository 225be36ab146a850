/*
 * Wraps the store article loader that is used to load a regular article's base HTML.
 */
package com.google.apps.dots.android.newsstand.reading;

import com.google.apps.dots.android.newsstand.datasource.StoreArticleLoader;

public final class RegularArticleBaseHtmlLoader {
    public final StoreArticleLoader articleLoader;

    public RegularArticleBaseHtmlLoader(StoreArticleLoader articleLoader) {
        this.articleLoader = articleLoader;
    }
}
