/*
 * Passes article events from the LinkWidget to its WebviewFragment: errors go to onArticleError,
 * which shows the error view, and page changes are ignored.
 */
package com.google.apps.dots.android.newsstand.reading;

import com.google.apps.dots.android.modules.reading.ArticleEventHandler;

final class WebviewFragmentArticleHandler implements ArticleEventHandler {

  final WebviewFragment webviewFragment;

  public WebviewFragmentArticleHandler(final WebviewFragment webviewFragment) {
    this.webviewFragment = webviewFragment;
  }

  @Override
  public final void onArticlePageChanged$ar$ds(int page) {
    // Not implemented
  }

  @Override
  public final void onArticleError$ar$ds() {
    webviewFragment.onArticleError();
  }
}
