package com.google.apps.dots.android.modules.analytics.trackable;

import android.view.View;

import com.google.apps.dots.android.modules.analytics.Trackable$ContextualAnalyticsEvent;
import com.google.apps.dots.android.modules.analytics.a2.A2Context;
import com.google.apps.dots.android.modules.analytics.a2.A2Elements;
import com.google.apps.dots.android.modules.analytics.a2.A2Event;
import com.google.apps.dots.android.modules.inject.NSInject;
import com.google.apps.dots.proto.DotsConstants$ActionType;

/**
 * Analytics reporting for a "click" event on a view.
 */
public final class ViewClickEvent extends A2AndGrowthKitEvent {
  @Override
  protected A2Event getA2EventOrNull(A2Context context) {
    // Every click is reported as an A2 click in the current session.
    return context.click$ar$class_merging().inCurrentSession();
  }

  /**
   * Analytics for a menu action.
   * 
   * @param view Menu action view.
   * @param actionType Type of the menu action.
   */
  public Trackable$ContextualAnalyticsEvent fromMenu(View view, final DotsConstants$ActionType actionType) {
    // A2Elements is fetched from NSInject on each call. The element for actionType extends the A2
    // path taken from the view.
    return fromViewExtendedByA2Path(view, NSInject.get(A2Elements.class).menuActionItem(actionType));
  }
}
