/*
 * Renders articles with the base WebView renderer and differs from it only in supplying a
 * NewsWebView as the view to draw into.
 */
package com.google.apps.dots.android.newsstand.reading;

import android.content.Context;

import com.google.apps.dots.android.modules.async.AsyncToken;
import com.google.apps.dots.android.newsstand.widget.ArticleWebView;
import com.google.apps.dots.android.newsstand.widget.NewsWebView;

public final class NewsArticleRenderer extends WebViewArticleRenderer {
  public NewsArticleRenderer(Context context, RenderSource renderSource,
      RenderDelegate renderDelegate, AsyncToken token) {
    super(context, renderSource, renderDelegate, token);
  }

  @Override
  protected ArticleWebView getWebView(Context context) {
    // Each call creates a new view rather than reusing one.
    return new NewsWebView(context);
  }
}
