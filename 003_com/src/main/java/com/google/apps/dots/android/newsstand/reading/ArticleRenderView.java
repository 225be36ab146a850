/*
 * Renders an article in a web view that a subclass supplies, and forwards the reading screen's
 * lifecycle, state and blocking-dialog events to it. The constructor asks getWebView for the view,
 * hides it, attaches a DotsWebViewClient, hands over the render source and delegate, and starts
 * the base HTML load for the token's account. renderArticle later requests the article and
 * onLoadComplete makes the view visible. The reading position is saved and restored as a float
 * page fraction under one bundle key.
 */
package com.google.apps.dots.android.newsstand.reading;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.google.android.libraries.bind.util.Provider;
import com.google.apps.dots.android.modules.async.AsyncToken;
import com.google.apps.dots.android.modules.reading.ReadStateRecorder;
import com.google.apps.dots.android.modules.util.preconditions.Preconditions;
import com.google.apps.dots.android.modules.widgets.webview.DotsWebViewClient;
import com.google.apps.dots.android.newsstand.NSDepend;
import com.google.apps.dots.android.newsstand.widget.ArticleParentLayoutDelegate;
import com.google.apps.dots.android.newsstand.widget.ArticleTail;
import com.google.apps.dots.android.newsstand.widget.ArticleWebView;
import com.google.apps.dots.android.newsstand.widget.WebViewArticleParentLayoutDelegate;

public abstract class ArticleRenderView extends RenderView implements ArticleBlockingManager$ArticleBlockingEventListener, ArticleBlockingManager$BlockableArticleRenderer {
    private final AsyncToken asyncToken;
    private final RenderSource renderSource;
    private final RenderDelegate optRenderDelegate;
    private final ArticleWebView webView;

    public ArticleRenderView(Context context, RenderSource renderSource, RenderDelegate optRenderDelegate, AsyncToken asyncToken) {
        Preconditions.checkNotNull$ar$ds$ca384cd1_4(renderSource);
        this.renderSource = renderSource;
        this.optRenderDelegate = optRenderDelegate;
        Preconditions.checkNotNull$ar$ds$ca384cd1_4(asyncToken);
        this.asyncToken = asyncToken;
        // getWebView is an overridable call made inside this constructor, so a subclass
        // implementation runs before that subclass's own fields are initialised. It must rely only
        // on the context it is given.
        this.webView = getWebView(context);
        // It stays invisible until onLoadComplete sets it visible.
        this.webView.setVisibility(View.INVISIBLE);
        // The client shares the view's async token and gets the web view's own user agent string,
        // read from its settings before any load starts.
        this.webView.setWebViewClient(new DotsWebViewClient(NSDepend.prefs(), NSDepend.uriDispatcher(), NSDepend.webViewUriWhitelist(), NSDepend.webviewHttpClientPool(), NSDepend.nsContentInputStreamProviderFactory(), asyncToken, this.webView.getSettings().getUserAgentString()));
        this.webView.setRenderSource(renderSource);
        this.webView.setRenderDelegate(optRenderDelegate);
        // Only the base HTML load starts here, for the token's account. Article content is
        // requested separately by renderArticle through loadArticle.
        this.webView.loadBaseHtml(asyncToken.account);
    }

    @Override
    public final void destroy() {
        this.webView.startDestroy();
    }

    @Override
    public final ArticleParentLayoutDelegate getArticleParentLayoutDelegate(Context context, ArticleTail articleTail, Provider<Boolean> appBarVisibilityProvider) {
        // Each call creates a fresh delegate and registers it with the web view for its changes.
        // This class keeps no reference to it, so the caller owns the returned object.
        WebViewArticleParentLayoutDelegate wvapld = new WebViewArticleParentLayoutDelegate(context, this.webView, articleTail, appBarVisibilityProvider, this.asyncToken);
        this.webView.registerParentLayoutDelegateForWebviewChanges(wvapld);
        return wvapld;
    }

    @Override
    public final int getContentMaxScrollPercentage() {
        return this.webView.getContentMaxScrollPercentage();
    }

    @Override
    public final int getCurrentArticlePage() {
        return this.webView.calculateCurrentPage();
    }

    @Override
    public final ReadStateRecorder getMarkAsReadHelper() {
        return this.webView.getMarkAsReadHelper();
    }

    @Override
    public final boolean isLoadComplete() {
        return this.webView.isLoadComplete();
    }

    @Override
    public final boolean supportsArticleTail() {
        // The article tail is offered on every device except those the impairment helper reports
        // as low-RAM.
        return !NSDepend.impairmentMitigationHelper().isLowRamDevice();
    }

    @Override
    public final void onArticleBlockedByDialog() {
        // The hint is switched off while a blocking dialog covers the article. Dismissal below
        // sets it to true unconditionally, whatever value setAccessibilityHint last gave.
        this.webView.setAccessibilityHint(false);
    }

    @Override
    public final void onArticleBlockingDialogDismissed() {
        this.webView.setAccessibilityHint(true);
    }

    @Override
    public final void onLoadComplete() {
        this.webView.setVisibility(View.VISIBLE);
    }

    @Override
    public final void onPause() {
        this.webView.onPause();
    }

    @Override
    public final void onRestoreState(Bundle bundle) {
        // A null bundle leaves the web view's initial page fraction unchanged.
        if (bundle != null) {
            this.webView.setInitialPageFraction(bundle.getFloat("ArticleFragment_pageFraction"));
        }
    }

    @Override
    public final void onResume() {
        this.webView.onResume();
    }

    @Override
    public final void onSaveState(Bundle bundle) {
        // Writes under the same key onRestoreState reads, so the fraction saved here is what the
        // web view receives as its initial page fraction later.
        bundle.putFloat("ArticleFragment_pageFraction", this.webView.calculateCurrentPageFraction());
    }

    @Override
    public final void registerArticleBlockingManagerForTouchSpying(ArticleBlockingManager articleBlockingManager) {
        this.webView.setArticleBlockingManager(articleBlockingManager);
    }

    @Override
    public final void renderArticle() {
        this.webView.loadArticle();
    }

    @Override
    public final void setAccessibilityHint(boolean isCurrentPage) {
        this.webView.setAccessibilityHint(isCurrentPage);
    }

    @Override
    public final void setUserVisibleHint(boolean userVisibleHint) {
        this.webView.setUserVisibleHint(userVisibleHint);
    }

    @Override
    public final void snapArticleBackToTop(long offsetFromTopPx) {
        this.webView.scrollToTop(offsetFromTopPx);
    }

    @Override
    public final ArticleBlockingManager$ArticleBlockingEventListener getArticleBlockingDialogEventListenerOrNull() {
        // This object acts as both the blocking-dialog listener and the blockable renderer, so the
        // blocking manager calls back into this view directly.
        return this;
    }

    @Override
    public final ArticleBlockingManager$BlockableArticleRenderer getBlockableRenderView() {
        return this;
    }

    @Override
    public final View getRenderingView() {
        return this.webView;
    }

    /**
     * Called only from this class's constructor, before the subclass constructor body runs; the
     * result becomes the single web view for this renderer's lifetime.
     */
    protected abstract ArticleWebView getWebView(Context context);
}
