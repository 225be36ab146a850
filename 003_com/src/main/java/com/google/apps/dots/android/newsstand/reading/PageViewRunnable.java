/*
 * Created by the render delegate on each page change and run through executeIfArticleVisible. It
 * waits on the fragment's whenRootViewTaggedForAnalyticsFuture, then hands the page number, post
 * id and event to PageViewCallback, all fixed at the time of the page change.
 */
package com.google.apps.dots.android.newsstand.reading;

import com.google.apps.dots.android.modules.analytics.trackable.ArticleReadingScreen;
import com.google.apps.dots.android.modules.async.Async;

final class PageViewRunnable implements Runnable {
  private final ArticleFragment fragment;
  private final int adjustedPage;
  private final String postId;
  private final ArticleReadingScreen screen;

  public PageViewRunnable(ArticleFragment fragment, int adjustedPage, String postId,
      ArticleReadingScreen screen) {
    this.fragment = fragment;
    this.adjustedPage = adjustedPage;
    this.postId = postId;
    this.screen = screen;
  }

  @Override
  public void run() {
    Async.addCallback$ar$ds$fbb7fcaf_0(fragment.whenRootViewTaggedForAnalyticsFuture,
        new PageViewCallback(fragment, adjustedPage, postId, screen));
  }
}
