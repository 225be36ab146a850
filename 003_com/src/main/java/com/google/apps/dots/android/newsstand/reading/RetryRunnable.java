package com.google.apps.dots.android.newsstand.reading;

import android.view.View;

/**
 * Retries loading the article: shows the loading view, hides the error view and reinitializes
 * the fragment.
 */
final class RetryRunnable implements Runnable {
  /**
   * The article fragment.
   */
  final ArticleFragment articleFragment;

  public RetryRunnable(ArticleFragment articleFragment) {
    this.articleFragment = articleFragment;
  }

  @Override
  public void run() {
    // The loading view is shown first. The error view is hidden under the same renderer check used
    // when showing it.
    articleFragment.showLoadingView();
    if (articleFragment.articleRenderer != null) {
      articleFragment.errorView.setVisibility(View.INVISIBLE);
    }

    // init replaces the render source and renderer before loading is attempted again.
    articleFragment.init();
    articleFragment.loadArticleIfNecessary();
  }
}
