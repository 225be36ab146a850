package com.google.apps.dots.android.newsstand.bridge;

import android.webkit.JavascriptInterface;

import com.google.apps.dots.android.modules.async.AsyncToken;

/**
 * Bridge exposed to JavaScript in the article WebView; forwards layout events to a
 * {@link BridgeEventHandler}.
 */
public class WebViewBridge {

  /**
   * destroy sets this to null, and safePost then stops posting events.
   */
  BridgeEventHandler bridgeEventHandler;
  private final AsyncToken asyncToken;

  public WebViewBridge(BridgeEventHandler bridgeEventHandler, AsyncToken asyncToken) {
    this.bridgeEventHandler = bridgeEventHandler;
    this.asyncToken = asyncToken;
  }

  /**
   * Events arriving after destroy are dropped instead of posted, and a posted event is dropped if
   * destroy runs before it does.
   */
  private void safePost(final Runnable r) {
    if (bridgeEventHandler != null) {
      asyncToken.post$ar$ds$7536ea6_0(new Runnable() {
        @Override public void run() {
          if (bridgeEventHandler != null) {
            r.run();
          }
        }
      });
    }
  }

  public void destroy() {
    bridgeEventHandler = null;
  }

  @JavascriptInterface
  public void toggleActionBar() {
    // No-op.
  }

  /**
   * Event notifying the native layer of the state of the webview layout.
   */
  @JavascriptInterface
  public void onLayoutChange(final int pageIndex, final boolean isFinalPage,
      final int startPositionInWebViewPx, final int heightInWebViewPx) {
    // JavascriptInterface calls arrive on a WebView background thread. Posting through the token
    // moves handling off that thread.
    safePost(new Runnable() {
      @Override public void run() {
        bridgeEventHandler
            .onLayoutChange(pageIndex, isFinalPage, startPositionInWebViewPx, heightInWebViewPx);
      }
    });
  }
}
