/*
 * Renders magazine articles through the shared web-view rendering path. The only change is that it
 * supplies a MagazineWebView as the view, so loading and delegate callbacks stay in
 * WebViewArticleRenderer.
 */
package com.google.apps.dots.android.newsstand.reading;

import android.content.Context;

import com.google.apps.dots.android.modules.async.AsyncToken;
import com.google.apps.dots.android.newsstand.widget.ArticleWebView;
import com.google.apps.dots.android.newsstand.widget.MagazineWebView;

public final class MagazineArticleRenderer extends WebViewArticleRenderer {
  public MagazineArticleRenderer(
      Context context, RenderSource renderSource, RenderDelegate delegate, AsyncToken token) {
    super(context, renderSource, delegate, token);
  }

  @Override
  protected ArticleWebView getWebView(Context context) {
    return new MagazineWebView(context);
  }
}
