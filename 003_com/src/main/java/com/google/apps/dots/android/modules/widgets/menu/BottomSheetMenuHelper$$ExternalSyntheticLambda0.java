/*
 * Keeps the URL passed in at construction. Each safe click builds a view-action intent from the
 * clicking activity, sets that URL as its URI and starts it.
 */
package com.google.apps.dots.android.modules.widgets.menu;

import android.app.Activity;
import android.view.View;

import com.google.apps.dots.android.modules.navigation.impl.BaseViewActionIntentBuilder;
import com.google.apps.dots.android.modules.widgets.SafeOnClickListener$OnClickSafelyListener;

/**
 * The bottom sheet header's subtitle click: opens its action URL with a view intent.
 */
public final class BottomSheetMenuHelper$$ExternalSyntheticLambda0
    implements SafeOnClickListener$OnClickSafelyListener {
  public final String f$0;

  public BottomSheetMenuHelper$$ExternalSyntheticLambda0(String url) {
    this.f$0 = url;
  }

  @Override
  public final void onClickSafely(View view, Activity activity) {
    BaseViewActionIntentBuilder builder = new BaseViewActionIntentBuilder(activity);
    builder.activity = activity;
    builder.setUri$ar$ds$48a64d37_0(this.f$0);
    // Start comes last, after the activity and URI are set, so the launched intent carries this
    // URL.
    builder.start();
  }
}
