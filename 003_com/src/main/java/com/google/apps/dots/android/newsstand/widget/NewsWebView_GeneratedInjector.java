/*
 * Declares a single method that receives a NewsWebView for injection.
 */
package com.google.apps.dots.android.newsstand.widget;

public interface NewsWebView_GeneratedInjector {
  void injectNewsWebView(NewsWebView newsWebView);
}
