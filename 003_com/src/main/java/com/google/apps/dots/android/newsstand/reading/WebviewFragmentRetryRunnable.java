package com.google.apps.dots.android.newsstand.reading;

import android.view.View;

final class WebviewFragmentRetryRunnable implements Runnable {

  final WebviewFragment webviewFragment;

  public WebviewFragmentRetryRunnable(final WebviewFragment webviewFragment) {
    this.webviewFragment = webviewFragment;
  }

  /**
   * Handed to the offline error view by updateErrorView only when connectivity has returned.
   */
  @Override
  public final void run() {
    // Blanking the page first clears the failed content before the reload.
    webviewFragment.webView.loadUrl("about:blank");
    // Gives some time for the about:blank URL to be loaded. Instead of showing the error message,
    // the loading animation will be displayed again.
    webviewFragment.lifetimeScope.token().postDelayed$ar$ds$b2e7538f_0(() -> {
      webviewFragment.errorView.setVisibility(View.INVISIBLE);
      webviewFragment.loadingView.setVisibility(View.VISIBLE);
      webviewFragment.loadUrlIfNecessary();
    }, 200L);
  }
}
