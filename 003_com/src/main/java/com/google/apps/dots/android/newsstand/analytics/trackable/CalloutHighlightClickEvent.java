/*
 * Callout analytics event for a highlight click. The screen, the Internal category and a label
 * taken from the callout type all come from CalloutEvent. This subclass supplies only the "Help
 * Callout Highlight Clicked" action and an A2 help-callout-highlight-click event in the current
 * session.
 */
package com.google.apps.dots.android.newsstand.analytics.trackable;

import com.google.apps.dots.proto.DotsConstants$EventType;
import com.google.apps.dots.android.modules.analytics.a2.A2Context;
import com.google.apps.dots.android.modules.analytics.a2.A2Event;
import com.google.apps.dots.android.newsstand.callout.NSCalloutHelper;

/**
 * Event for when a Callout is "highlight-clicked" by the user.
 */
public class CalloutHighlightClickEvent extends CalloutEvent {
  public CalloutHighlightClickEvent(NSCalloutHelper.CalloutType calloutType, String screen) {
    super(calloutType, screen);
  }

  @Override
  protected A2Event getA2EventOrNull(A2Context context) {
    return context.simpleEvent$ar$class_merging(DotsConstants$EventType.HELP_CALLOUT_HIGHLIGHT_CLICK).inCurrentSession();
  }

  @Override
  protected String getActionForCalloutEventType() {
    return "Help Callout Highlight Clicked";
  }
}
