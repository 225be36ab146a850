/*
 * Reports whether a page should be kept from downloading: the answer is true only while the app is
 * in the background and at least five minutes have passed since the fragment's onStopTime.
 */
package com.google.apps.dots.android.newsstand.reading;

import com.google.apps.dots.android.modules.app.util.AppVisibilityUtil;
import com.google.common.base.Supplier;

import java.util.concurrent.TimeUnit;

public final class WebArticleFragment$ShouldBlockDownloadSupplier implements Supplier {
    public final WebArticleFragment fragment;

    public WebArticleFragment$ShouldBlockDownloadSupplier(WebArticleFragment webArticleFragment) {
        this.fragment = webArticleFragment;
    }

    @Override
    public final Object get() {
        String identifierString = this.fragment.state() != null ? this.fragment.state().article.getIdentifier().getIdentifierString() : null;
        WebArticleFragment webArticleFragment = this.fragment;
        // Example: stopped 4 minutes ago in the background gives false, and 6 minutes gives true
        // and logs the article identifier. That identifier is null when the fragment has no state,
        // and any foreground check gives false.
        if (!AppVisibilityUtil.isAppInBackground() || System.currentTimeMillis() - webArticleFragment.onStopTime < TimeUnit.MINUTES.toMillis(5L)) {
            return false;
        }
        WebArticleFragment.LOGD.i("Caught page attempting to download after 5 minutes in the background: %s", identifierString);
        return true;
    }
}
