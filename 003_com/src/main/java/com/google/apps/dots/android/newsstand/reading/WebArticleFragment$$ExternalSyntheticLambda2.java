package com.google.apps.dots.android.newsstand.reading;

import android.view.ViewGroup;

/**
 * Closes the fragment's popup web view: takes it off the fragment's root view and forgets it. The
 * popup's chrome client runs it when the page closes its window; the subscription sign-in handler
 * posts it once the page asks for its token.
 */
public final class WebArticleFragment$$ExternalSyntheticLambda2 implements Runnable {
  public final WebArticleFragment f$0;

  public WebArticleFragment$$ExternalSyntheticLambda2(WebArticleFragment fragment) {
    this.f$0 = fragment;
  }

  @Override
  public final void run() {
    ((ViewGroup) f$0.rootView).removeView(f$0.popupWebView);
    f$0.popupWebView = null;
  }
}
