/*
 * Restarts a WebviewFragment load as a Runnable: it hides the error view, shows the loading view,
 * then calls loadUrlIfNecessary, which only hides the spinner if the page is already loaded.
 */
package com.google.apps.dots.android.newsstand.reading;

import android.view.View;

/** provides a method to restart {@link WebviewFragment} loading */
public final class ArticleReadingCallback implements Runnable {

  public final WebviewFragment webviewFragment;

  public ArticleReadingCallback(final WebviewFragment webviewFragment) {
    this.webviewFragment = webviewFragment;
  }

  @Override
  public void run() {
    webviewFragment.errorView.setVisibility(View.INVISIBLE);
    webviewFragment.loadingView.setVisibility(View.VISIBLE);
    webviewFragment.loadUrlIfNecessary();
  }
}
