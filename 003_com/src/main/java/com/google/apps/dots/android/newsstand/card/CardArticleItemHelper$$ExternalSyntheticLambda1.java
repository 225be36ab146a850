/*
 * Keeps the web-view intent builder factory and the url given when the listener was made; on each
 * click it asks the factory for a builder bound to the clicked activity, sets the url on it and
 * starts it.
 */
package com.google.apps.dots.android.newsstand.card;

import android.app.Activity;
import android.view.View;

import com.google.apps.dots.android.modules.navigation.WebViewIntentBuilderFactory;
import com.google.apps.dots.android.modules.widgets.SafeOnClickListener$OnClickSafelyListener;
import com.google.apps.dots.android.newsstand.navigation.WebViewIntentBuilderImpl;

/** Opens a web article that has only its url in the app's web view. */
public final /* synthetic */ class CardArticleItemHelper$$ExternalSyntheticLambda1
    implements SafeOnClickListener$OnClickSafelyListener {
  public final WebViewIntentBuilderFactory f$0;
  public final String f$1;

  public CardArticleItemHelper$$ExternalSyntheticLambda1(
      WebViewIntentBuilderFactory webViewIntentBuilderFactory, String url) {
    this.f$0 = webViewIntentBuilderFactory;
    this.f$1 = url;
  }

  @Override
  public final void onClickSafely(View view, Activity activity) {
    // A new builder is made on every click for the activity passed in, so no builder is kept
    // between clicks.
    WebViewIntentBuilderImpl intentBuilder = f$0.newInstance(activity);
    intentBuilder.setUri$ar$ds$6b2cfd75_0(f$1);
    intentBuilder.start();
  }
}
