package com.google.apps.dots.android.dotslib.widget;

import android.webkit.WebViewClient;

/** The client of a DotsWebView: told when the page's script is ready and as it lays out. */
public abstract class DotsWebViewClient extends WebViewClient {
  /** The page's script has loaded; statements may now run. */
  public abstract void onReady();

  /**
   * The content laid out into pageCount pages of the given size; isDone is false while more
   * content is still being laid out.
   */
  public abstract void onLayoutChange(int pageCount, boolean isDone, int pageWidth,
      int pageHeight);
}
