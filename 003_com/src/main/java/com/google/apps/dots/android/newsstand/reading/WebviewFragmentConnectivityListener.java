/*
 * A Runnable registered with NSConnectivityManager by WebviewFragment; each run hides the error
 * view, shows the spinner and retries loadUrlIfNecessary.
 */
package com.google.apps.dots.android.newsstand.reading;

import android.view.View;

public final class WebviewFragmentConnectivityListener implements Runnable {

  public final WebviewFragment webviewFragment;

  public WebviewFragmentConnectivityListener(final WebviewFragment webviewFragment) {
    this.webviewFragment = webviewFragment;
  }

  @Override
  public void run() {
    webviewFragment.errorView.setVisibility(View.INVISIBLE);
    webviewFragment.loadingView.setVisibility(View.VISIBLE);
    webviewFragment.loadUrlIfNecessary();
  }
}
