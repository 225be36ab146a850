/*
 * Opens a URI in the in-app web view on tap. It logs the tap through logTapOnFirstAncestor,
 * creates a builder from the injected factory for this activity, sets the stored URI on it and
 * starts it.
 */
package com.google.apps.dots.android.newsstand.card;

import android.app.Activity;
import android.view.View;

import com.google.apps.dots.android.modules.analytics.ve.DotsVisualElements;
import com.google.apps.dots.android.modules.navigation.WebViewIntentBuilderFactory;
import com.google.apps.dots.android.modules.widgets.SafeOnClickListener$OnClickSafelyListener;
import com.google.apps.dots.android.newsstand.navigation.WebViewIntentBuilderImpl;

public final class WebViewClickListener implements SafeOnClickListener$OnClickSafelyListener {
  private final WebViewIntentBuilderFactory webViewIntentBuilderFactory;
  private final String uri;

  public WebViewClickListener(WebViewIntentBuilderFactory webViewIntentBuilderFactory,
      String uri) {
    this.webViewIntentBuilderFactory = webViewIntentBuilderFactory;
    this.uri = uri;
  }

  @Override
  public void onClickSafely(View view, Activity activity) {
    // Logging comes before the builder is created, so the tap is recorded before the web view
    // activity starts.
    DotsVisualElements.logTapOnFirstAncestor(view);
    WebViewIntentBuilderImpl webViewIntentBuilder =
        webViewIntentBuilderFactory.newInstance(activity);
    webViewIntentBuilder.setUri$ar$ds$6b2cfd75_0(uri);
    webViewIntentBuilder.start();
  }
}
