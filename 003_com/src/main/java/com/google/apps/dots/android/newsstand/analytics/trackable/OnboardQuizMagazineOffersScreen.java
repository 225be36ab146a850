/*
 * Page-view screen for the magazine offers onboarding step. Its name matches a screen string
 * OnboardFlowEvent accepts, and its A2 event is a page view with argument 0 in the current
 * session.
 */
package com.google.apps.dots.android.newsstand.analytics.trackable;

import com.google.apps.dots.android.modules.analytics.trackable.AnalyticsScreenBase;
import com.google.apps.dots.android.modules.analytics.a2.A2Context;
import com.google.apps.dots.android.modules.analytics.a2.A2Event;

public class OnboardQuizMagazineOffersScreen extends AnalyticsScreenBase {
  public OnboardQuizMagazineOffersScreen() {
    super("Onboard-Magazines-Offers", null);
  }

  @Override
  protected A2Event getA2EventOrNull(A2Context a2Context) {
    return a2Context.pageView$ar$class_merging(0).inCurrentSession();
  }
}
