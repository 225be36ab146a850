/*
 * Onboarding cancel-click event. The base class fills the action and screen, and the A2 event is a
 * simple ONBOARD_QUIZ_CANCEL_CLICK event in the current session.
 */
package com.google.apps.dots.android.newsstand.analytics.trackable;

import com.google.apps.dots.proto.DotsConstants$EventType;
import com.google.apps.dots.android.modules.analytics.a2.A2Context;
import com.google.apps.dots.android.modules.analytics.a2.A2Event;

public class OnboardCancelClickedEvent extends OnboardFlowEvent {
  public OnboardCancelClickedEvent(String screen) {
    super("Onboard Cancel Clicked", screen);
  }

  @Override
  public boolean equals(Object o) {
    // The instanceof check keeps other OnboardFlowEvent subclasses from matching; the base then
    // compares action, screen and page.
    return o instanceof OnboardCancelClickedEvent && super.equals(o);
  }

  @Override
  protected A2Event getA2EventOrNull(A2Context context) {
    return context.simpleEvent$ar$class_merging(DotsConstants$EventType.ONBOARD_QUIZ_CANCEL_CLICK).inCurrentSession();
  }
}
