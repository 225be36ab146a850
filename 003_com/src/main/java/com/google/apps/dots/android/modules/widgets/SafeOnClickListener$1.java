package com.google.apps.dots.android.modules.widgets;

import android.app.Activity;
import android.view.View;

/** A SafeOnClickListener that hands each safe click to the given listener. */
public final class SafeOnClickListener$1 extends SafeOnClickListener {
  final SafeOnClickListener$OnClickSafelyListener val$listener;

  public SafeOnClickListener$1(SafeOnClickListener$OnClickSafelyListener listener) {
    this.val$listener = listener;
  }

  @Override
  public final void onClickSafely(View view, Activity activity) {
    this.val$listener.onClickSafely(view, activity);
  }
}
