/*
 * Onboarding skip-click event. Unlike the cancel event it takes a page, so the base accepts a
 * non-negative page only on the tutorial screen and a negative page elsewhere. Its A2 event is
 * ONBOARD_SKIP_CLICK in the current session.
 */
package com.google.apps.dots.android.newsstand.analytics.trackable;

import com.google.apps.dots.proto.DotsConstants$EventType;
import com.google.apps.dots.android.modules.analytics.a2.A2Context;
import com.google.apps.dots.android.modules.analytics.a2.A2Event;

public class OnboardSkipClickedEvent extends OnboardFlowEvent {
  public OnboardSkipClickedEvent(String screen, int page) {
    super("Onboard Skip Clicked", screen, page);
  }

  @Override
  public boolean equals(Object o) {
    return o instanceof OnboardSkipClickedEvent && super.equals(o);
  }

  @Override
  protected A2Event getA2EventOrNull(A2Context context) {
    return context.simpleEvent$ar$class_merging(DotsConstants$EventType.ONBOARD_SKIP_CLICK).inCurrentSession();
  }
}
