package com.google.apps.dots.android.modules.widgets;

import android.app.Activity;
import android.view.View;

/** A click that SafeOnClickListener lets through: on a view with an owning activity, not too soon after another. */
public interface SafeOnClickListener$OnClickSafelyListener {
  void onClickSafely(View view, Activity activity);
}
