/*
 * Reports that a push message registration task failed. The screen, category, non-interaction flag
 * and null publisher id come from PushMessageRegistrationEvent, so this class adds only the event
 * type and the action.
 */
package com.google.apps.dots.android.newsstand.analytics.trackable;

import com.google.apps.dots.proto.DotsConstants$EventType;
import com.google.apps.dots.android.modules.analytics.a2.A2Context;
import com.google.apps.dots.android.modules.analytics.a2.A2Event;
import com.google.apps.dots.proto.DotsShared$AnalyticsEvent;
import com.google.apps.dots.proto.DotsShared$AnalyticsEvent$Builder;

/**
 * This event is fired when the registration task fails on the client-side.
 */
public final class PushMessageRegistrationEvent$PushMessageRegistrationTaskFailureEvent extends PushMessageRegistrationEvent {

  @Override
  protected final A2Event getA2EventOrNull(A2Context a2) {
    // Unlike the push receive events, registration events are attached to the current session
    // through inCurrentSession().
    return a2.simpleEvent$ar$class_merging(DotsConstants$EventType.PUSH_MESSAGE_REGISTRATION_TASK_FAILURE).inCurrentSession();
  }

  @Override
  protected final void fillAnalyticsEvent(DotsShared$AnalyticsEvent$Builder eventBuilder) {
    // A built builder has its instance copied before writing; bit 0x10 marks action_ as set, and
    // no name-value pairs are added.
    if (eventBuilder.isBuilt) {
      eventBuilder.copyOnWriteInternal();
      eventBuilder.isBuilt = false;
    }
    DotsShared$AnalyticsEvent event = (DotsShared$AnalyticsEvent) eventBuilder.instance;
    event.bitField0_ |= 0x10;
    event.action_ = "[Push Message] Registration Task Failure";
  }
}
