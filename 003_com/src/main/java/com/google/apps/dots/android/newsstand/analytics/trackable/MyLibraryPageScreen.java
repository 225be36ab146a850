/*
 * Screen-view event for a My Library page, titled with the page's analytics screen title and a
 * null second base argument. It is reported to A2 as a page view with argument 0 in the current
 * session.
 */
package com.google.apps.dots.android.newsstand.analytics.trackable;

import com.google.apps.dots.android.modules.analytics.trackable.AnalyticsScreenBase;
import com.google.apps.dots.android.modules.analytics.a2.A2Context;
import com.google.apps.dots.android.modules.analytics.a2.A2Event;
import com.google.apps.dots.android.newsstand.home.library.LibraryPage;

/**
 * A screen view event for a Library page, located under "My Library"
 */
public class MyLibraryPageScreen extends AnalyticsScreenBase {

  public MyLibraryPageScreen(LibraryPage libraryPage) {
    super(libraryPage.getAnalyticsScreenTitle(), null);
  }

  @Override
  protected A2Event getA2EventOrNull(A2Context a2Context) {
    return a2Context.pageView$ar$class_merging(0).inCurrentSession();
  }
}
