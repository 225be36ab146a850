package com.google.apps.dots.android.modules.widgets.webview;

/** Told when the web view's page has been translated, and when the translation is undone. */
public interface WebViewTranslatorListener {
  void onPageTranslated();

  void onPageUndoTranslation();
}
