/*
 * Logs a non-interaction analytics event when a user successfully acts on a push message. It
 * mirrors the failure event field for field and differs only in its action label and its A2 event
 * type. The constructor validates the message id and type. The hooks reuse them: a placeholder
 * screen built from the type's label, name-value pairs for the id, type and optional notification
 * id, and an A2 event logged with no session.
 */
package com.google.apps.dots.android.newsstand.analytics.trackable;

import com.google.apps.dots.proto.DotsConstants$EventType;
import com.google.apps.dots.android.modules.analytics.a2.A2Context;
import com.google.apps.dots.android.modules.analytics.a2.A2Event;
import com.google.apps.dots.android.modules.analytics.trackable.AnalyticsBase;
import com.google.apps.dots.android.modules.model.ProtoEnum$MessageType;
import com.google.common.base.Preconditions;
import com.google.apps.dots.proto.DotsShared$AnalyticsEvent$Builder;
import com.google.common.base.Platform;

/** Tracks that a push message was successfully acted upon by a user. */
public final class PushMessageActionSuccessEvent extends AnalyticsBase {
  private final String pushMessageId;
  private final ProtoEnum$MessageType messageType;
  private final String optNotificationId;

  public PushMessageActionSuccessEvent(String pushMessageId, ProtoEnum$MessageType messageType,
      String optNotificationId) {
    // The id must be non-null and non-empty, otherwise IllegalArgumentException; a null
    // messageType throws NullPointerException, while optNotificationId may be null.
    Preconditions.checkArgument(!Platform.stringIsNullOrEmpty(pushMessageId));
    this.pushMessageId = pushMessageId;
    this.messageType = Preconditions.checkNotNull(messageType);
    this.optNotificationId = optNotificationId;
  }

  @Override
  protected String getScreen() {
    // Non-interaction event, so it uses a placeholder screen.
    return "[PushMessage] " + messageType.label;
  }

  @Override
  protected A2Event getA2EventOrNull(A2Context context) {
    // Logged with noSession, so the success is not attached to the current session.
    return context.simpleEvent$ar$class_merging(DotsConstants$EventType.PUSH_MESSAGE_ACTION_SUCCESS).noSession();
  }

  @Override
  protected boolean isNonInteraction() {
    // Returning true marks the event as non-interaction, which is why getScreen uses a placeholder
    // screen.
    return true;
  }

  @Override
  protected String getPublisherTrackingId() {
    return null;
  }

  @Override
  protected void fillAnalyticsEventCategory(DotsShared$AnalyticsEvent$Builder analyticsEvent,
      boolean logToA2) {
    // The category is fixed to "Internal" and does not depend on logToA2.
    analyticsEvent.setCategory("Internal");
  }

  @Override
  protected void fillAnalyticsEvent(DotsShared$AnalyticsEvent$Builder analyticsEvent) {
    analyticsEvent.setAction("[Push Message] Action Success");
    appendNameValuePair(analyticsEvent, "PushMessageId", pushMessageId);
    appendNameValuePair(analyticsEvent, "PushMessageType", messageType.label);
    // An empty or null notification id writes no PushMessageNotificationId pair, leaving just the
    // id and type pairs.
    if (!Platform.stringIsNullOrEmpty(optNotificationId)) {
      appendNameValuePair(analyticsEvent, "PushMessageNotificationId", optNotificationId);
    }
  }
}
