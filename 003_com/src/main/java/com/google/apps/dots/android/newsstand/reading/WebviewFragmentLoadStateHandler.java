/*
 * Receives load-state changes from the fragment's LinkWidget on the main thread and updates the
 * WebviewFragment. Success hides the spinner, marks the url loaded, closes latency tracking and
 * asks Read Now to preload if needed. Failure records the failure, shows the error view and clears
 * the loaded flag. Both outcomes are counted in client metrics under AMP or NON_AMP_WEB.
 */
package com.google.apps.dots.android.newsstand.reading;

import android.view.View;

import com.google.android.libraries.performance.primes.Primes;
import com.google.apps.dots.android.modules.async.AsyncUtil;
import com.google.apps.dots.android.modules.inject.NSInject;
import com.google.apps.dots.android.modules.instrumentation.LatencyEventNames;
import com.google.apps.dots.android.modules.util.trace.TraceCompat;
import com.google.apps.dots.android.modules.widgets.DelayedContentWidget$EventHandler;
import com.google.apps.dots.android.modules.widgets.DelayedContentWidget$LoadState;
import com.google.apps.dots.android.modules.widgets.HasLoadState;
import com.google.apps.dots.android.newsstand.edition.EditionUtil;
import com.google.apps.dots.android.newsstand.instrumentation.LoadLatencyTracker;

final class WebviewFragmentLoadStateHandler implements DelayedContentWidget$EventHandler {

  final WebviewFragment webviewFragment;

  public WebviewFragmentLoadStateHandler(final WebviewFragment webviewFragment) {
    this.webviewFragment = webviewFragment;
  }

  // Only LOADED and LOAD_FAILED act.
  @Override
  public final void onLoadStateChanged(
      HasLoadState host, DelayedContentWidget$LoadState loadState, Throwable error) {
    AsyncUtil.checkMainThread();

    // Any state other than LOADED counts as not successful.
    boolean earlyEnded = loadState != DelayedContentWidget$LoadState.LOADED;
    if (loadState == DelayedContentWidget$LoadState.LOADED) {
      // Ends the trace section that loadUrlIfNecessary began before starting this load.
      TraceCompat.endSection();
      webviewFragment.loadingView.setVisibility(View.GONE);
      webviewFragment.isUrlLoaded = true;
      // The start entry is keyed by url, so it is found only if url is unchanged since
      // loadUrlIfNecessary; a missing entry just skips the latency report.
      LoadLatencyTracker.LoadLatencyData loadLatencyData =
          NSInject.get(LoadLatencyTracker.class)
              .articleLoadStartTimeMillis.remove(webviewFragment.url);
      if (loadLatencyData != null) {
        loadLatencyData.endLoad(LatencyEventNames.WEB_URL_LOAD);
      }
      Primes.get().stopGlobalTimer(LatencyEventNames.DEEPLINK_WEB_NOTIFICATION_CONTENT_SHOWN);
      EditionUtil.READ_NOW_EDITION.checkClientConfigAndPreloadIfNecessary();
    } else if (loadState == DelayedContentWidget$LoadState.LOAD_FAILED) {
      NSInject.get(LoadLatencyTracker.class)
          .articleLoadFail(webviewFragment.url);
      Primes.get().cancelGlobalTimer(LatencyEventNames.DEEPLINK_WEB_NOTIFICATION_CONTENT_SHOWN);
      webviewFragment.onArticleError();
      // Clearing the flag lets a later loadUrlIfNecessary start a fresh load instead of only
      // hiding the spinner.
      webviewFragment.isUrlLoaded = false;
    }
    // Only the final states are counted. Intermediate states record nothing.
    if (loadState == DelayedContentWidget$LoadState.LOADED
        || loadState == DelayedContentWidget$LoadState.LOAD_FAILED) {
      boolean isSuccess = !earlyEnded;
      // Example: LOAD_FAILED on an AMP page counts as success false with the label AMP.
      webviewFragment.clientStreamz.incrementArticleLoadResultCount(
          isSuccess,
          webviewFragment.isAmpContent ? "AMP" : "NON_AMP_WEB");
    }
  }
}
