package com.google.apps.dots.android.newsstand.bridge;

/**
 * WebViewBridge calls implementations through its AsyncToken, not directly from JavaScript.
 */
public interface BridgeEventHandler {

  /**
   * Event notifying the native layer of the state of the webview layout.
   */
  void onLayoutChange(int pageIndex, boolean isFinalPage, int startPositionInWebViewPx,
      int pageHeightInWebViewPx);
}
