package com.google.apps.dots.android.modules.widgets.webview;

/**
 * Takes over a url a link widget is about to open (WebArticleFragment hands stamp popups' urls to
 * an intent). Returns whether it handled the url; false leaves it to the web view.
 */
public interface UrlLoadingOverride {
  boolean overrideUrlLoading(String url);
}
