/*
 * Shared Runnable with no state that preloads the WebView through InitAwareWebView, so callers can
 * schedule the preload without allocating a new task.
 */
package com.google.apps.dots.android.newsstand.edition;

import com.google.apps.dots.android.modules.widgets.webview.InitAwareWebView;

/**
 * Runnable that preloads the WebView.
 */
final class CollectionPrecachePreloadRunnable implements Runnable {
  static final Runnable INSTANCE = new CollectionPrecachePreloadRunnable();

  @Override
  public void run() {
    InitAwareWebView.preloadWebView();
  }

  private CollectionPrecachePreloadRunnable() {}
}
