package com.google.apps.dots.android.modules.util;

import android.webkit.WebSettings;

/** Settings shared by the web views that show third-party pages (embeds, players, ads). */
public final class WebViewUtil {
  private WebViewUtil() {}

  /**
   * The settings the app's web views use for pages it does not serve itself: scripts and DOM
   * storage on, no access to the device's files.
   */
  public static void setUpDefault3pSettings(WebSettings settings) {
    settings.setJavaScriptEnabled(true);
    settings.setDomStorageEnabled(true);
    settings.setAllowFileAccess(false);
  }
}
