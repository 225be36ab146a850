/*
 * Click listener with an empty tap handler, so attaching it gives a card a click target with no
 * effect.
 */
package com.google.apps.dots.android.newsstand.card;

import android.app.Activity;
import android.view.View;

import com.google.apps.dots.android.modules.widgets.SafeOnClickListener$OnClickSafelyListener;

public final class NoOpClickListener implements SafeOnClickListener$OnClickSafelyListener {
  @Override
  public void onClickSafely(View view, Activity activity) {
  }
}
