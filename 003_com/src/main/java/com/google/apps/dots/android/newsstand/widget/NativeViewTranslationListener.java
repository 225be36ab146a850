package com.google.apps.dots.android.newsstand.widget;

import com.google.apps.dots.android.newsstand.widget.NewsArticleParentLayout.WebViewListener;

/**
 * Implementation of {@link WebViewListener} that notifies the native view translators of the
 * webview's scroll changes.
 */
class NativeViewTranslationListener implements WebViewListener {

  /**
   * The manager is read at each call. It is null after the article view's bridge is torn down.
   */
  final ArticleWebView articleWebView;

  @Override
  public void onScrollChanged() {
    // Only scroll changes are forwarded to the translators; size changes are ignored.
    if (articleWebView.nativeViewTranslatingManager != null) {
      articleWebView.nativeViewTranslatingManager.notifyNativeViewTranslatorsOfScrollChange();
    }
  }

  @Override
  public void onSizeChanged() {}

  public NativeViewTranslationListener(ArticleWebView articleWebView) {
    this.articleWebView = articleWebView;
  }
}
