/*
 * Receives article events from the web view: load errors and the page position reached. On an
 * error it tries the article's fallback URL once for AMP content while online, and otherwise shows
 * the error view in place of the loading view.
 */
package com.google.apps.dots.android.newsstand.reading;

import android.view.View;

import com.google.apps.dots.android.modules.async.AsyncUtil;
import com.google.apps.dots.android.modules.reading.ArticleEventHandler;
import com.google.apps.dots.android.modules.widgets.webview.LinkWidget;
import com.google.common.flogger.GoogleLogger$Api;

final class WebArticleFragment$WebArticleRenderDelegate implements ArticleEventHandler {
    final WebArticleFragment fragment;

    public WebArticleFragment$WebArticleRenderDelegate(WebArticleFragment webArticleFragment) {
        this.fragment = webArticleFragment;
    }

    @Override
    public final void onArticleError$ar$ds() {
        AsyncUtil.checkMainThread();
        this.fragment.lastErrorWasOffline = !this.fragment.nSConnectivityManager.isConnected;
        // The fallback is tried only for AMP content, only once because useFallbackUrl stays true
        // afterward, and never when offline. A null fallback URL falls through to the error
        // display below.
        if (this.fragment.state().article.isAmpContent() && !this.fragment.useFallbackUrl && !this.fragment.lastErrorWasOffline) {
            WebArticleFragment.logger.atWarning().withInjectedLogSite("com/google/apps/dots/android/newsstand/reading/WebArticleFragment$WebArticleRenderDelegate", "onArticleError", 866, "WebArticleFragment.java").log("Article load error. Error loading AMP content. Using fallback url.");
            this.fragment.fallbackUrl = this.fragment.state().article.getFallbackUrl();
            if (this.fragment.fallbackUrl != null) {
                this.fragment.useFallbackUrl = true;
                this.fragment.retryLoadArticle();
                return;
            }
        }
        LinkWidget linkWidget = this.fragment.webView;
        if (linkWidget != null && linkWidget.getLoadState() != 4) {
            this.fragment.webView.loadStateHelper.setLoadState$ar$edu$564a37cf_0$ar$ds(4);
        }
        // The error view is refreshed before it is made visible and the loading view is removed
        // from layout.
        this.fragment.updateErrorView();
        this.fragment.errorView.setVisibility(View.VISIBLE);
        this.fragment.loadingView.setVisibility(View.GONE);
    }

    @Override
    public final void onArticlePageChanged$ar$ds(int maxPageSeen) {
        // Stored as reported; no comparison with an earlier maximum is made here.
        this.fragment.maxPageSeen = maxPageSeen;
    }
}
