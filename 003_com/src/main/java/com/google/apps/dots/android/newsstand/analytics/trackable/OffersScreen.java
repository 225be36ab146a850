/*
 * Analytics screen named "Offers" with a null second constructor argument; its A2 event is a page
 * view built with argument 0 and tied to the current session.
 */
package com.google.apps.dots.android.newsstand.analytics.trackable;

import com.google.apps.dots.android.modules.analytics.trackable.AnalyticsScreenBase;
import com.google.apps.dots.android.modules.analytics.a2.A2Context;
import com.google.apps.dots.android.modules.analytics.a2.A2Event;

public class OffersScreen extends AnalyticsScreenBase {

  public OffersScreen() {
    super("Offers", null);
  }

  @Override
  protected A2Event getA2EventOrNull(A2Context a2Context) {
    return a2Context.pageView$ar$class_merging(0).inCurrentSession();
  }
}
