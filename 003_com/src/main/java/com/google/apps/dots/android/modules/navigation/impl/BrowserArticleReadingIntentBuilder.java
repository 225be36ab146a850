package com.google.apps.dots.android.modules.navigation.impl;

import android.content.Context;

import com.google.apps.dots.proto.DotsShared$WebPageSummary;

/** Opens a web article in the browser (the fallback when it is not read in the app). */
public final class BrowserArticleReadingIntentBuilder extends BaseViewActionIntentBuilder {
  public BrowserArticleReadingIntentBuilder(Context context) {
    super(context);
  }

  /** The article's page is the uri opened. */
  public final void setUri$ar$ds(DotsShared$WebPageSummary webPageSummary) {
    setUri$ar$ds$48a64d37_0(webPageSummary.webPageUrl_);
  }
}
