package com.google.apps.dots.android.modules.widgets.webview;

/** Builds WebViewSetupOptions; the URL and the AMP and stamp flags must be set. */
public abstract class WebViewSetupOptions$Builder {
  public abstract void setIsAmpContent$ar$ds(boolean isAmpContent);

  public abstract void setIsStampContent$ar$ds(boolean isStampContent);

  public abstract void setShouldTranslate$ar$ds(boolean shouldTranslate);

  public abstract void setPostUrl$ar$ds(String postUrl);

  public abstract WebViewSetupOptions autoBuild();

  public final WebViewSetupOptions build() {
    return autoBuild();
  }
}
