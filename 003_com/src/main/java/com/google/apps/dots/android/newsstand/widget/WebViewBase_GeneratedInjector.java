/*
 * Declares one operation that receives a WebViewBase instance and returns nothing.
 */
package com.google.apps.dots.android.newsstand.widget;

public interface WebViewBase_GeneratedInjector {
  void injectWebViewBase(WebViewBase webViewBase);
}
