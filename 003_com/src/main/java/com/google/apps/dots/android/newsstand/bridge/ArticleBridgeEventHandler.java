/*
 * Forwards layout-change events straight to the article WebView, passing the page index,
 * final-page flag, start position and height through unchanged, with no checks or conversion.
 */
package com.google.apps.dots.android.newsstand.bridge;

import com.google.apps.dots.android.newsstand.widget.ArticleWebView;

public class ArticleBridgeEventHandler implements BridgeEventHandler {

  private final ArticleWebView articleWebView;

  public ArticleBridgeEventHandler(ArticleWebView articleWebView) {
    this.articleWebView = articleWebView;
  }

  @Override
  public void onLayoutChange(int pageIndex, boolean isFinalPage, int startPositionInWebViewPx,
      int pageHeightInWebViewPx) {
    articleWebView.onLayoutChange(pageIndex, isFinalPage, startPositionInWebViewPx,
        pageHeightInWebViewPx);
  }
}
