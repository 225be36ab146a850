/*
 * Adapts an ArticleWebView, supplied by the subclass, to the ArticleRenderer contract. The
 * constructor builds the web view, hides it, attaches a DotsWebViewClient made from injected
 * services, hands over the render source and delegate, and starts loading the base HTML for the
 * token's account. The view stays invisible until onLoadComplete shows it, and renderArticle loads
 * the article into the already-prepared page. Nearly every other override forwards straight to the
 * web view. Reading position survives recreation as a page fraction stored in the state bundle
 * under one fixed key.
 */
package com.google.apps.dots.android.newsstand.reading;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.google.apps.dots.android.modules.async.AsyncToken;
import com.google.apps.dots.android.modules.inject.NSInject;
import com.google.apps.dots.android.modules.navigation.uri.UriDispatcher;
import com.google.apps.dots.android.modules.preferences.Preferences;
import com.google.apps.dots.android.modules.provider.NSContentInputStreamProviderFactory;
import com.google.apps.dots.android.modules.reading.ReadStateRecorder;
import com.google.apps.dots.android.modules.store.http.NSWebviewHttpClient$Pool;
import com.google.apps.dots.android.modules.system.ImpairmentMitigationHelper;
import com.google.apps.dots.android.modules.util.preconditions.Preconditions;
import com.google.apps.dots.android.modules.util.uri.UriAllowlist;
import com.google.apps.dots.android.modules.widgets.webview.DotsWebViewClient;
import com.google.apps.dots.android.newsstand.widget.ArticleParentLayoutDelegate;
import com.google.apps.dots.android.newsstand.widget.ArticleTail;
import com.google.apps.dots.android.newsstand.widget.ArticleWebView;
import com.google.apps.dots.android.newsstand.widget.WebViewArticleParentLayoutDelegate;

/**
 * A {@code ArticleRenderer} that uses {@link android.webkit.WebView}.
 */
public abstract class WebViewArticleRenderer extends ArticleRenderer {

  private final RenderSource renderSource;
  private final RenderDelegate optRenderDelegate;
  private final ArticleWebView webView;
  private final AsyncToken asyncToken;

  public WebViewArticleRenderer(Context context, RenderSource renderSource,
      RenderDelegate optRenderDelegate, AsyncToken token) {
    // renderSource and token must be non-null. optRenderDelegate is not checked and is passed to
    // the web view as given.
    Preconditions.checkNotNull$ar$ds$ca384cd1_8(renderSource);
    this.renderSource = renderSource;
    this.optRenderDelegate = optRenderDelegate;
    Preconditions.checkNotNull$ar$ds$ca384cd1_8(token);
    this.asyncToken = token;

    webView = getWebView(context);
    // Kept hidden so a partly loaded page is never shown. Only onLoadComplete makes it visible.
    webView.setVisibility(View.INVISIBLE);
    // The client gets the web view's own user agent string, read from its settings after
    // getWebView returns.
    webView.setWebViewClient(new DotsWebViewClient(NSInject.get(Preferences.class),
        NSInject.get(UriDispatcher.class), NSInject.get(UriAllowlist.class),
        NSInject.get(NSWebviewHttpClient$Pool.class),
        NSInject.get(NSContentInputStreamProviderFactory.class),
        asyncToken, webView.getSettings().getUserAgentString()));
    webView.setRenderSource(renderSource);
    webView.setRenderDelegate(optRenderDelegate);
    // Only the base page for the token's account is loaded here. Article content follows when
    // renderArticle calls loadArticle.
    webView.loadBaseHtml(token.account);
  }

  @Override
  public final void destroy() {
    webView.startDestroy();
  }

  @Override
  public final ArticleParentLayoutDelegate getArticleParentLayoutDelegate(
      Context context, ArticleTail articleTail) {
    // Each call builds and registers a new delegate on the same web view.
    WebViewArticleParentLayoutDelegate parentLayoutDelegate = new WebViewArticleParentLayoutDelegate(
        context, webView, articleTail, asyncToken);
    // Registration lets the delegate hear about web view changes, such as content or scroll
    // updates it lays out around.
    webView.registerParentLayoutDelegateForWebviewChanges(parentLayoutDelegate);
    return parentLayoutDelegate;
  }

  @Override
  public final int getContentMaxScrollPercentage() {
    return webView.getContentMaxScrollPercentage();
  }

  @Override
  public final int getCurrentArticlePage() {
    return webView.calculateCurrentPage();
  }

  @Override
  public final ReadStateRecorder getMarkAsReadHelper() {
    return webView.getMarkAsReadHelper();
  }

  @Override
  public final View getRenderingView() {
    return webView;
  }

  @Override
  public final boolean isLoadComplete() {
    return webView.isLoadComplete();
  }

  @Override
  public final void onLoadComplete() {
    webView.setVisibility(View.VISIBLE);
  }

  @Override
  public final void onPause() {
    webView.onPause();
  }

  @Override
  public final void onRestoreState(Bundle inState) {
    // A null bundle leaves the web view's initial page fraction unchanged.
    if (inState != null) {
      // Bundle.getFloat returns 0 when the key is absent, so a bundle saved without it restores to
      // the start.
      webView.setInitialPageFraction(inState.getFloat("ArticleFragment_pageFraction"));
    }
  }

  @Override
  public final void onResume() {
    webView.onResume();
  }

  @Override
  public final void onSaveState(Bundle outState) {
    // Written under the same key that onRestoreState reads.
    outState.putFloat("ArticleFragment_pageFraction", webView.calculateCurrentPageFraction());
  }

  @Override
  public final void renderArticle() {
    webView.loadArticle();
  }

  @Override
  public final void setAccessibilityHint(boolean accessibilityHint) {
    webView.setAccessibilityHint(accessibilityHint);
  }

  @Override
  public final void setUserVisibleHint(boolean visibleToUser) {
    webView.setUserVisibleHint(visibleToUser);
  }

  @Override
  public final boolean supportsArticleTail() {
    // Read from the injected helper on every call, so a change in the impairment setting takes
    // effect on the next query.
    return !NSInject.get(ImpairmentMitigationHelper.class).isArticleTailDisabled();
  }

  /**
   * Called once, from this class's constructor, before any client, render source or delegate is
   * set on the returned view.
   */
  protected abstract ArticleWebView getWebView(Context context);
}
