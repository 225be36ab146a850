package com.google.apps.dots.android.newsstand.analytics.trackable;

import com.google.apps.dots.android.newsstand.analytics2.A2Context;
import com.google.apps.dots.android.newsstand.analytics2.A2Event;

public class OnboardQuizCurationsScreen extends AnalyticsScreenBase {
  public OnboardQuizCurationsScreen() {
    // Same screen name that OnboardQuizSubmittedEvent maps the CURATIONS quiz type to.
    super("Onboard-Curations-Quiz", null);
  }

  @Override
  protected A2Event getA2EventOrNull(A2Context a2Context) {
    return a2Context.pageView(0).inCurrentSession();
  }
}
