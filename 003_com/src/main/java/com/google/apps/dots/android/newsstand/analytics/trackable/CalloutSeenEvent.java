/*
 * Callout analytics event for when a callout is actually shown. Unlike the dismiss and
 * highlight-click events, it reports a generic A2 view event rather than a typed simple event. The
 * action is "Help Callout Shown", and the label and category come from CalloutEvent.
 */
package com.google.apps.dots.android.newsstand.analytics.trackable;

import com.google.apps.dots.android.modules.analytics.a2.A2Context;
import com.google.apps.dots.android.modules.analytics.a2.A2Event;
import com.google.apps.dots.android.newsstand.callout.NSCalloutHelper;

/***
 * Event for when a Callout is actually displayed to the user (not just created).
 */
  public class CalloutSeenEvent extends CalloutEvent {
  public CalloutSeenEvent(NSCalloutHelper.CalloutType calloutType, String screen) {
    super(calloutType, screen);
  }

  @Override
  protected A2Event getA2EventOrNull(A2Context context) {
    return context.view$ar$class_merging().inCurrentSession();
  }

  @Override
  protected String getActionForCalloutEventType() {
    return "Help Callout Shown";
  }
}
