package com.google.apps.dots.android.newsstand.widget;

import android.content.Context;

/** A header list layout with no header image and no pager: a plain list under the toolbar. */
public abstract class PlainConfigurator extends BaseConfigurator {
  public PlainConfigurator(Context context) {
    super(context);
  }

  @Override
  protected boolean hasViewPager() {
    return false;
  }
}
