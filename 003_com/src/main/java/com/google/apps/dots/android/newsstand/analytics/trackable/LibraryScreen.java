/*
 * Library screen-view event whose A2 event is a page view carrying the page number given at
 * construction. The screen name goes to the base class, with null passed as its second argument.
 */
package com.google.apps.dots.android.newsstand.analytics.trackable;

import com.google.apps.dots.android.modules.analytics.trackable.AnalyticsScreenBase;
import com.google.apps.dots.android.modules.analytics.a2.A2Context;
import com.google.apps.dots.android.modules.analytics.a2.A2Event;

/**
 * Screen activities for the library.
 */
public class LibraryScreen extends AnalyticsScreenBase {
  private final int page;
  public LibraryScreen(String screenName, int page) {
    super(screenName, null);
    this.page = page;
  }

  @Override
  protected A2Event getA2EventOrNull(A2Context context) {
    return context.pageView$ar$class_merging(page).inCurrentSession();
  }
}
