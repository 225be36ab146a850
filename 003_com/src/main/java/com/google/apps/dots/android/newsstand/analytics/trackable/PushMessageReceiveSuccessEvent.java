/*
 * Reports a push message that was received successfully. The constructor fixes the message id,
 * type and optional notification id, and getScreen names the screen after the type.
 * getA2EventOrNull emits a simple PUSH_MESSAGE_RECEIVE_SUCCESS event with noSession().
 * fillAnalyticsEvent writes the action plus the id, the type and, when present, the notification
 * id as name-value pairs under the Internal category.
 */
package com.google.apps.dots.android.newsstand.analytics.trackable;

import com.google.apps.dots.proto.DotsConstants$EventType;
import com.google.apps.dots.android.modules.analytics.a2.A2Context;
import com.google.apps.dots.android.modules.analytics.a2.A2Event;
import com.google.apps.dots.android.modules.analytics.trackable.AnalyticsBase;
import com.google.apps.dots.android.modules.model.ProtoEnum$MessageType;
import com.google.apps.dots.android.modules.util.preconditions.Preconditions;
import com.google.apps.dots.proto.DotsShared$AnalyticsEvent;
import com.google.apps.dots.proto.DotsShared$AnalyticsEvent$Builder;
import com.google.common.base.Platform;

/**
 * This event is fired, on the client side, when the message is received successfully.
 */
public final class PushMessageReceiveSuccessEvent extends AnalyticsBase {

  private final String pushMessageId;
  private final ProtoEnum$MessageType messageType;
  private final String optNotificationId;

  /**
   * Only pushMessageId is checked, and an empty or null one throws IllegalArgumentException.
   * messageType is stored as given and later dereferenced by getScreen and fillAnalyticsEvent,
   * while optNotificationId may be null or empty.
   */
  public PushMessageReceiveSuccessEvent(String pushMessageId, ProtoEnum$MessageType messageType,
      String optNotificationId) {
    this.messageType = messageType;
    Preconditions.checkArgument(!Platform.stringIsNullOrEmpty(pushMessageId));
    this.pushMessageId = pushMessageId;
    this.optNotificationId = optNotificationId;
  }

  @Override
  protected final String getScreen() {
    // String.valueOf maps a null label to "null", giving "[PushMessage] null".
    String valueOf = String.valueOf(messageType.label);
    return valueOf.length() != 0 ? "[PushMessage] ".concat(valueOf) : new String("[PushMessage] ");
  }

  @Override
  protected final boolean isNonInteraction() {
    return true;
  }

  @Override
  protected final A2Event getA2EventOrNull(A2Context a2) {
    return a2.simpleEvent$ar$class_merging(DotsConstants$EventType.PUSH_MESSAGE_RECEIVE_SUCCESS).noSession();
  }

  @Override
  protected final void fillAnalyticsEvent(DotsShared$AnalyticsEvent$Builder eventBuilder) {
    // A built builder has its instance copied before writing; bit 0x10 marks action_ as set.
    if (eventBuilder.isBuilt) {
      eventBuilder.copyOnWriteInternal();
      eventBuilder.isBuilt = false;
    }
    DotsShared$AnalyticsEvent event = (DotsShared$AnalyticsEvent) eventBuilder.instance;
    event.bitField0_ |= 0x10;
    event.action_ = "[Push Message] Receive Success";
    appendNameValuePair(eventBuilder, "PushMessageId", pushMessageId);
    appendNameValuePair(eventBuilder, "PushMessageType", messageType.label);
    // A null or empty notification id adds no pair, so the event then carries two pairs instead of
    // three.
    if (!Platform.stringIsNullOrEmpty(optNotificationId)) {
      appendNameValuePair(eventBuilder, "PushMessageNotificationId", optNotificationId);
    }
  }

  @Override
  protected final void fillAnalyticsEventCategory(DotsShared$AnalyticsEvent$Builder eventBuilder,
      boolean isStrictCategory) {
    if (eventBuilder.isBuilt) {
      eventBuilder.copyOnWriteInternal();
      eventBuilder.isBuilt = false;
    }
    DotsShared$AnalyticsEvent event = (DotsShared$AnalyticsEvent) eventBuilder.instance;
    // Bit 8 marks category_ as set, whatever isStrictCategory is.
    event.bitField0_ |= 8;
    event.category_ = "Internal";
  }

  @Override
  protected final String getPublisherTrackingId() {
    return null;
  }
}
