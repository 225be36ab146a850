/*
 * Builds a RenderSource for reading an article, wiring one StoreArticleLoader into both the render
 * source and its regular base-HTML loader, alongside a regular JSON store helper and the shared
 * item JSON serializer.
 */
package com.google.apps.dots.android.newsstand.reading;

import com.google.android.libraries.bind.async.AsyncUtil;
import com.google.apps.dots.android.modules.async.AsyncToken;
import com.google.apps.dots.android.modules.model.Edition;
import com.google.apps.dots.android.newsstand.NSDepend;
import com.google.apps.dots.android.newsstand.datasource.StoreArticleLoader;
import com.google.common.base.Optional;

public final class RenderSourceImpl$RenderSourceFactory {
    public static RenderSource regularRenderSource(Edition readingEdition, Edition originalEdition, StoreArticleLoader articleLoader, Integer requestedMobileSafeCssVersion, AsyncToken token) {
        // The main-thread check runs before any object is built.
        AsyncUtil.checkMainThread();
        // A null CSS version becomes an absent Optional rather than being passed on as null.
        return new RenderSourceImpl(readingEdition, originalEdition, articleLoader, Optional.fromNullable(requestedMobileSafeCssVersion), new RegularArticleBaseHtmlLoader(articleLoader), new RegularJsonStoreHelper(), token, NSDepend.itemJsonSerializer());
    }
}
