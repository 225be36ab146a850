package com.google.apps.dots.android.modules.widgets;

public final class WebViewMagic {
  /**
   * Log tag. The class holds nothing else.
   */
  public static final String TAG = "WebViewMagic";
}
