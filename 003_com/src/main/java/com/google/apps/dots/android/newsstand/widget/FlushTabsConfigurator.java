package com.google.apps.dots.android.newsstand.widget;

import android.content.Context;

/** A header list layout whose pager's tabs sit flush under the header. */
public abstract class FlushTabsConfigurator extends BaseConfigurator {
  public FlushTabsConfigurator(Context context) {
    super(context);
  }

  @Override
  protected boolean hasViewPager() {
    return true;
  }
}
