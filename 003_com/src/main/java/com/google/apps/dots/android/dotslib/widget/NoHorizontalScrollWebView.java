package com.google.apps.dots.android.dotslib.widget;

import android.webkit.WebView;

import com.google.apps.dots.android.dotslib.activity.DotsActivity;

/**
 * A web view that never shows a horizontal scroll bar or overscroll glow: its pages are turned
 * by the program, not scrolled by the web view.
 */
public class NoHorizontalScrollWebView extends WebView {

  public NoHorizontalScrollWebView(DotsActivity activity) {
    super(activity);
    setHorizontalScrollBarEnabled(false);
    setOverScrollMode(OVER_SCROLL_NEVER);
  }
}
