/*
 * Records an analytics event for a push message that passed validation. The constructor checks its
 * inputs, and the overridden hooks then fill in the parts of the report. The screen name is built
 * from the message type label. The action name-value pairs carry the message id and type, plus the
 * notification id when it is non-empty. The category is fixed to "Internal", the event is marked
 * non-interaction, and the A2 event is sent without a session.
 */
package com.google.apps.dots.android.newsstand.analytics.trackable;

import com.google.apps.dots.proto.DotsConstants$EventType;
import com.google.apps.dots.android.modules.analytics.a2.A2Context;
import com.google.apps.dots.android.modules.analytics.a2.A2Event;
import com.google.apps.dots.android.modules.analytics.trackable.AnalyticsBase;
import com.google.apps.dots.android.modules.model.ProtoEnum$MessageType;
import com.google.common.base.Preconditions;
import com.google.apps.dots.proto.DotsShared$AnalyticsEvent;
import com.google.apps.dots.proto.DotsShared$AnalyticsEvent$Builder;
import com.google.common.base.Platform;

public final class PushMessageValidationSuccessEvent extends AnalyticsBase {

  private final ProtoEnum$MessageType messageType;
  private final String pushMessageId;
  private final String optNotificationId;

  /**
   * Creates a new PushMessageValidationSuccess event.
   *
   * @param pushMessageId The non-null push message identifier. Required.
   * @param messageType The non-null message type to identify the message by. Required.
   * @param optNotificationId The notification identifier to identify a notification with.
   */
  public PushMessageValidationSuccessEvent(
      String pushMessageId, ProtoEnum$MessageType messageType, String optNotificationId) {
    // messageType and a non-empty pushMessageId are required, and Preconditions throws if either
    // is missing; optNotificationId may be null or empty, in which case it is simply left out of
    // the report.
    this.messageType = Preconditions.checkNotNull(messageType);
    Preconditions.checkArgument(!Platform.stringIsNullOrEmpty(pushMessageId));
    this.pushMessageId = pushMessageId;
    this.optNotificationId = optNotificationId;
  }

  @Override
  protected final String getScreen() {
    // String.valueOf turns a null label into "null". A label "Breaking" gives "[PushMessage]
    // Breaking", and an empty label gives just "[PushMessage] ".
    String valueOf = String.valueOf(messageType.label);
    return valueOf.length() == 0 ? new String("[PushMessage] ") : "[PushMessage] ".concat(valueOf);
  }

  @Override
  protected final A2Event getA2EventOrNull(A2Context ctx) {
    return ctx.simpleEvent$ar$class_merging(DotsConstants$EventType.PUSH_MESSAGE_VALIDATION_SUCCESS).noSession();
  }

  @Override
  protected final void fillAnalyticsEvent(DotsShared$AnalyticsEvent$Builder event) {
    // If the builder has already produced a message, its instance is copied before any change so
    // that built message is not altered. fillAnalyticsEventCategory uses the same guard before
    // writing the category.
    if (event.isBuilt) {
      event.copyOnWriteInternal();
      event.isBuilt = false;
    }
    DotsShared$AnalyticsEvent instance = (DotsShared$AnalyticsEvent) event.instance;
    // Sets the presence bit that pairs with action_ before assigning the action string.
    instance.bitField0_ |= 0x10;
    instance.action_ = "[Push Message] Validation Success";
    appendNameValuePair(event, "PushMessageId", pushMessageId);
    appendNameValuePair(event, "PushMessageType", messageType.label);
    if (!Platform.stringIsNullOrEmpty(optNotificationId)) {
      appendNameValuePair(event, "PushMessageNotificationId", optNotificationId);
    }
  }

  @Override
  protected final void fillAnalyticsEventCategory(DotsShared$AnalyticsEvent$Builder analyticsEvent, boolean crossProcess) {
    if (analyticsEvent.isBuilt) {
      analyticsEvent.copyOnWriteInternal();
      analyticsEvent.isBuilt = false;
    }
    DotsShared$AnalyticsEvent instance = (DotsShared$AnalyticsEvent) analyticsEvent.instance;
    instance.bitField0_ |= 8;
    instance.category_ = "Internal";
  }

  @Override
  protected final String getPublisherTrackingId() {
    return null;
  }

  @Override
  protected final boolean isNonInteraction() {
    return true;
  }
}
