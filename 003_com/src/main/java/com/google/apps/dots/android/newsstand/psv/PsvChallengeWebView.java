/*
 * A WebView type for the PSV challenge with no behavior of its own; each constructor passes
 * straight to ThirdPartySafeWebView, so the view can be built in code or inflated from XML.
 */
package com.google.apps.dots.android.newsstand.psv;

import android.content.Context;
import android.util.AttributeSet;

import com.google.apps.dots.android.modules.widgets.webview.ThirdPartySafeWebView;

/**
 * A WebView that hosts the PSV challenge.
 */
public class PsvChallengeWebView extends ThirdPartySafeWebView {

  public PsvChallengeWebView(Context context) {
    super(context);
  }

  public PsvChallengeWebView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public PsvChallengeWebView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }

}
