package com.google.apps.dots.android.newsstand.widget;

import android.content.Context;

import com.google.android.play.headerlist.PlayHeaderListLayout;

/**
 * The app's configurator of a header list layout: the screen adds its content (and may add a
 * header and a background); the header's height is the toolbar's unless the screen gives one.
 */
public abstract class BaseConfigurator extends PlayHeaderListLayout.Configurator {
  public BaseConfigurator(Context context) {
    super(context);
  }

  @Override
  protected int getHeaderHeight() {
    android.util.TypedValue value = new android.util.TypedValue();
    return context.getTheme().resolveAttribute(android.R.attr.actionBarSize, value, true)
        ? android.util.TypedValue.complexToDimensionPixelSize(
            value.data, context.getResources().getDisplayMetrics())
        : 0;
  }
}
