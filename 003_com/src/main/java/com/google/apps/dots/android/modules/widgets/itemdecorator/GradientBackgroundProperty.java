/*
 * Supplies, for a given context, a new gradient background decoration whose start color comes from
 * the app's background gradient color resource.
 */
package com.google.apps.dots.android.modules.widgets.itemdecorator;

import android.content.Context;

import com.google.android.apps.magazines.R;
import com.google.android.libraries.bind.data.ContextDependentProperty;
import com.google.android.libraries.bind.data.Data;

public final class GradientBackgroundProperty implements ContextDependentProperty {
  @Override
  public final Object apply(Context context, Data data) {
    return new GradientBackgroundDecoration(context, context.getColor(R.color.app_background_gradient));
  }
}
