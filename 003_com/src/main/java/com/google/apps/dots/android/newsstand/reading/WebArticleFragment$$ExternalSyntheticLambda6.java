package com.google.apps.dots.android.newsstand.reading;

/**
 * The article web view's popup maker: its chrome client asks the fragment for a popup web view
 * (WebArticleFragment.createPopupWebView) when the page opens a window.
 */
public final class WebArticleFragment$$ExternalSyntheticLambda6 {
  public final WebArticleFragment f$0;

  public WebArticleFragment$$ExternalSyntheticLambda6(WebArticleFragment fragment) {
    this.f$0 = fragment;
  }
}
