package com.google.apps.dots.android.newsstand.reading;

import android.content.Intent;

/**
 * Turns a URL opened from a stamp (web story) page into an Intent of its own. WebArticleFragment
 * starts the Intent when there is one, and lets the WebView load the URL itself when there is none.
 */
public final class StampDeeplinkUtil {
  private StampDeeplinkUtil() {}

  /**
   * No file gives which URLs a stamp hands on as deep links, nor what the second argument (null at
   * the one call) carries, so no URL gets an Intent: null, and the WebView loads it.
   */
  public static Intent newIntentForUrl(String url, Object extra) {
    return null;
  }
}
