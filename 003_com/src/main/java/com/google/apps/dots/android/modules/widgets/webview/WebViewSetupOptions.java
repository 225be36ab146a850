package com.google.apps.dots.android.modules.widgets.webview;

/**
 * How an article web view is set up: the post's URL, whether it is AMP or stamp content, and
 * whether (from and to which language) it is translated, with the listener told of translations.
 */
public abstract class WebViewSetupOptions {
  public abstract boolean isAmpContent();

  public abstract boolean isStampContent();

  public abstract boolean shouldTranslate();

  public abstract String postUrl();

  public abstract String optSourceLanguage();

  public abstract String optTargetLanguage();

  public abstract WebViewTranslatorListener optTranslateListener$ar$class_merging();

  public abstract void optTermListener$ar$ds();

  /** A builder that does not translate unless told to. */
  public static WebViewSetupOptions$Builder builder() {
    WebViewSetupOptions$Builder builder = new AutoValue_WebViewSetupOptions$Builder();
    builder.setShouldTranslate$ar$ds(false);
    return builder;
  }
}
