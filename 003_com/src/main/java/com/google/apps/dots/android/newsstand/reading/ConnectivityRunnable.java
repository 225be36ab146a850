/*
 * Runs on each connectivity change reported to the listener that ArticleFragment registers in
 * onViewCreated. It retries only a load in the LOAD_FAILED state, and only when RefreshUtil allows
 * a refresh after reconnect. The error view is refreshed in every case.
 */
package com.google.apps.dots.android.newsstand.reading;

import com.google.apps.dots.android.modules.inject.NSInject;
import com.google.apps.dots.android.modules.widgets.DelayedContentWidget$LoadState;
import com.google.apps.dots.android.newsstand.util.RefreshUtil;

/** Retry article load after a reconnect if allowed, and refresh the error view. */
final class ConnectivityRunnable implements Runnable {

  private final ArticleFragment fragment;

  public ConnectivityRunnable(ArticleFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void run() {
    if (fragment.getLoadState() == DelayedContentWidget$LoadState.LOAD_FAILED
        && NSInject.get(RefreshUtil.class).isRefreshAfterReconnectAllowed()) {
      fragment.retryRunnable.run();
    }
    fragment.updateErrorView();
  }
}
