/*
 * Reports that a push message arrived in immediate mode, with no data of its own. The screen
 * always uses the label of the UNKNOWN message type, the A2 path emits a simple
 * PUSH_MESSAGE_RECEIVE_IMMEDIATE event with noSession(), and the legacy event gets only an action
 * and the Internal category.
 */
package com.google.apps.dots.android.newsstand.analytics.trackable;

import com.google.apps.dots.proto.DotsConstants$EventType;
import com.google.apps.dots.android.modules.analytics.a2.A2Context;
import com.google.apps.dots.android.modules.analytics.a2.A2Event;
import com.google.apps.dots.android.modules.analytics.trackable.AnalyticsBase;
import com.google.apps.dots.android.modules.model.ProtoEnum$MessageType;
import com.google.apps.dots.proto.DotsShared$AnalyticsEvent;
import com.google.apps.dots.proto.DotsShared$AnalyticsEvent$Builder;

/**
 * This event is fired, on the client side, when the message is received in immediate mode.
 */
public final class PushMessageReceiveImmediateEvent extends AnalyticsBase {

  @Override
  protected final String getScreen() {
    // With no message field, the screen name is fixed as "[PushMessage] " followed by the UNKNOWN
    // label, or by "null" if that label is null.
    String valueOf = String.valueOf(ProtoEnum$MessageType.UNKNOWN.label);
    return valueOf.length() != 0 ? "[PushMessage] ".concat(valueOf) : new String("[PushMessage] ");
  }

  @Override
  protected final boolean isNonInteraction() {
    return true;
  }

  @Override
  protected final A2Event getA2EventOrNull(A2Context a2) {
    return a2.simpleEvent$ar$class_merging(DotsConstants$EventType.PUSH_MESSAGE_RECEIVE_IMMEDIATE).noSession();
  }

  @Override
  protected final void fillAnalyticsEvent(DotsShared$AnalyticsEvent$Builder eventBuilder) {
    // A built builder has its instance copied before writing; bit 0x10 then marks action_ as set,
    // and no name-value pairs are added.
    if (eventBuilder.isBuilt) {
      eventBuilder.copyOnWriteInternal();
      eventBuilder.isBuilt = false;
    }
    DotsShared$AnalyticsEvent event = eventBuilder.instance;
    event.bitField0_ |= 0x10;
    event.action_ = "[Push Message] Receive Immediate";
  }

  @Override
  protected final void fillAnalyticsEventCategory(DotsShared$AnalyticsEvent$Builder eventBuilder,
      boolean isStrictCategory) {
    if (eventBuilder.isBuilt) {
      eventBuilder.copyOnWriteInternal();
      eventBuilder.isBuilt = false;
    }
    DotsShared$AnalyticsEvent event = eventBuilder.instance;
    // Bit 8 marks category_ as set; isStrictCategory is ignored.
    event.bitField0_ |= 8;
    event.category_ = "Internal";
  }

  @Override
  protected final String getPublisherTrackingId() {
    return null;
  }
}
