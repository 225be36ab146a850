package com.google.apps.dots.android.newsstand.card;

import android.app.Activity;
import android.view.View;

import com.google.apps.dots.android.modules.widgets.SafeOnClickListener$OnClickSafelyListener;

/**
 * The web article click listener's fallback when the card has neither a web page summary nor a
 * url: there is nothing to open, so a click does nothing.
 */
public final /* synthetic */ class CardArticleItemHelper$$ExternalSyntheticLambda0
    implements SafeOnClickListener$OnClickSafelyListener {
  @Override
  public final void onClickSafely(View view, Activity activity) {
  }
}
