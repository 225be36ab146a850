package com.google.apps.dots.android.dotslib.util;

import android.content.Context;
import android.webkit.WebView;

/**
 * Counts the activities showing web views and the web views on screen. Web view timers are
 * process-wide, so they are paused when the last such activity goes away and resumed when one
 * comes back.
 */
public class WebViewTracker {
  private static final Logd LOGD = Logd.get(WebViewTracker.class);

  private final Context appContext;
  private int activities;
  private int webViews;
  private int started;
  private boolean timersPaused;

  public WebViewTracker(Context appContext) {
    this.appContext = appContext;
  }

  /** A web view was made. */
  public synchronized void startWebView() {
    started++;
  }

  public synchronized void enterWebView() {
    webViews++;
  }

  public synchronized void exitWebView() {
    webViews = Math.max(0, webViews - 1);
  }

  public synchronized void enterActivity() {
    activities++;
    if (timersPaused) {
      setTimersPaused(false);
    }
  }

  public synchronized void exitActivity() {
    activities = Math.max(0, activities - 1);
    if (activities == 0 && started > 0) {
      setTimersPaused(true);
    }
  }

  private void setTimersPaused(boolean paused) {
    try {
      WebView webView = new WebView(appContext);
      if (paused) {
        webView.pauseTimers();
      } else {
        webView.resumeTimers();
      }
      webView.destroy();
      timersPaused = paused;
    } catch (RuntimeException e) {
      LOGD.w(e, "Could not %s web view timers", paused ? "pause" : "resume");
    }
  }

  public synchronized int getWebViewCount() {
    return webViews;
  }
}
