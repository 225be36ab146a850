/*
 * Reports that a push message registration task started running, tagged with the task's tag. The
 * rest of the event comes from PushMessageRegistrationEvent, while this class supplies a simple
 * PUSH_MESSAGE_REGISTRATION_TASK_RUN event in the current session and the legacy action.
 */
package com.google.apps.dots.android.newsstand.analytics.trackable;

import com.google.apps.dots.proto.DotsConstants$EventType;
import com.google.apps.dots.android.modules.analytics.a2.A2Context;
import com.google.apps.dots.android.modules.analytics.a2.A2Event;
import com.google.apps.dots.proto.DotsShared$AnalyticsEvent;
import com.google.apps.dots.proto.DotsShared$AnalyticsEvent$Builder;

/**
 * This event is fired when the registration task is run.
 */
public final class PushMessageRegistrationEvent$PushMessageRegistrationTaskRunEvent extends PushMessageRegistrationEvent {

  private final String taskTag;

  /**
   * taskTag is stored without a check, so it may be null or empty when fillAnalyticsEvent appends
   * it.
   */
  public PushMessageRegistrationEvent$PushMessageRegistrationTaskRunEvent(String taskTag) {
    super();
    this.taskTag = taskTag;
  }

  @Override
  protected final A2Event getA2EventOrNull(A2Context a2) {
    return a2.simpleEvent$ar$class_merging(DotsConstants$EventType.PUSH_MESSAGE_REGISTRATION_TASK_RUN).inCurrentSession();
  }

  @Override
  protected final void fillAnalyticsEvent(DotsShared$AnalyticsEvent$Builder eventBuilder) {
    // A built builder has its instance copied before writing; bit 0x10 marks action_ as set, and
    // the tag follows as the only pair.
    if (eventBuilder.isBuilt) {
      eventBuilder.copyOnWriteInternal();
      eventBuilder.isBuilt = false;
    }
    DotsShared$AnalyticsEvent event = eventBuilder.instance;
    event.bitField0_ |= 0x10;
    event.action_ = "[Push Message] Registration Task Run";
    appendNameValuePair(eventBuilder, "PushMessageRegistrationTaskTag", taskTag);
  }
}
