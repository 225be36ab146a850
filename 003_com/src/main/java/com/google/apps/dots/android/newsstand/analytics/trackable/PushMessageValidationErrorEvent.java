/*
 * Reports a received push message that failed validation, along two paths. getA2EventOrNull wraps
 * the ValidationError code in an error proto, while fillAnalyticsEvent and
 * fillAnalyticsEventCategory fill a legacy event with an action, the Internal category and
 * name-value pairs. All four fields are set once in the constructor and read by getScreen and by
 * both paths. The event is non-interaction and has no publisher tracking id.
 */
package com.google.apps.dots.android.newsstand.analytics.trackable;

import com.google.apps.dots.android.modules.analytics.a2.A2Context;
import com.google.apps.dots.android.modules.analytics.a2.A2Event;
import com.google.apps.dots.android.modules.analytics.trackable.AnalyticsBase;
import com.google.apps.dots.android.modules.model.ProtoEnum$MessageType;
import com.google.common.base.Preconditions;
import com.google.apps.dots.proto.DotsShared$AnalyticsEvent;
import com.google.apps.dots.proto.DotsShared$AnalyticsEvent$Builder;
import com.google.common.base.Platform;
import com.google.wireless.android.play.playlog.proto.PlayNewsstand$Error;
import com.google.wireless.android.play.playlog.proto.PlayNewsstand$Error$Builder;

/**
 * This event is fired, on the client side, when a received push message failed validation.
 */
public final class PushMessageValidationErrorEvent extends AnalyticsBase {
  private final PushMessageValidationErrorEvent$ValidationError error;
  private final ProtoEnum$MessageType messageType;
  private final String pushMessageId;
  private final String optNotificationId;

  /**
   * The checks run in the order error, messageType, pushMessageId, so when several arguments are
   * bad the first one decides the exception: NullPointerException for a null error or type,
   * IllegalArgumentException for an empty or null id. optNotificationId is optional.
   */
  public  PushMessageValidationErrorEvent(String pushMessageId, ProtoEnum$MessageType messageType, PushMessageValidationErrorEvent$ValidationError error, String optNotificationId) {
    this.error = Preconditions.checkNotNull(error);
    this.messageType = Preconditions.checkNotNull(messageType);
    Preconditions.checkArgument(!Platform.stringIsNullOrEmpty(pushMessageId));
    this.pushMessageId = pushMessageId;
    this.optNotificationId = optNotificationId;
  }

  @Override
  protected final String getScreen() {
    // A null label becomes "null" through String.valueOf, giving "[PushMessage] null".
    String valueOf = String.valueOf(messageType.label);
    return valueOf.length() != 0? "[PushMessage] ".concat(valueOf): new String("[PushMessage] ");
  }

  @Override
  protected final A2Event getA2EventOrNull(A2Context a2Context) {
    PlayNewsstand$Error$Builder extension = PlayNewsstand$Error.DEFAULT_INSTANCE.createBuilder();
    int errorType = error.playNewsstandError$ar$edu;
    // If the builder was already built, its instance is copied first, so a built message is never
    // changed in place.
    if (extension.isBuilt) {
      extension.copyOnWriteInternal();
      extension.isBuilt = false;
    }
    PlayNewsstand$Error errorProto = extension.instance;
    // A zero code would throw a NullPointerException, but every ValidationError code is non-zero;
    // for example, MISMATCHED_USER_ID 606 becomes type_ 605.
    if (errorType == 0) {
      throw null;
    }
    // The proto field holds the enum value shifted down by one.
    errorProto.type_ = errorType - 1;
    // Bit 1 marks type_ as set before the message is built.
    errorProto.bitField0_ |= 1;
    return a2Context.error$ar$class_merging(extension.build()).noSession();
  }

  @Override
  protected final boolean isNonInteraction() {
    return true;
  }

  @Override
  protected final void fillAnalyticsEvent(DotsShared$AnalyticsEvent$Builder eventBuilder) {
    if (eventBuilder.isBuilt) {
      eventBuilder.copyOnWriteInternal();
      eventBuilder.isBuilt = false;
    }
    DotsShared$AnalyticsEvent event = eventBuilder.instance;
    // Bit 0x10 marks action_ as set, and the pairs follow in order: id, message type, validation
    // error label, then the notification id.
    event.bitField0_ |= 0x10;
    event.action_ = "[Push Message] Validation Failure";
    appendNameValuePair(eventBuilder, "PushMessageId", pushMessageId);
    appendNameValuePair(eventBuilder, "PushMessageType", messageType.label);
    appendNameValuePair(eventBuilder, "PushMessageValidationError", error.label);
    // A null or empty notification id adds no pair, leaving three.
    if (!Platform.stringIsNullOrEmpty(optNotificationId)) {
      appendNameValuePair(eventBuilder, "PushMessageNotificationId",optNotificationId);
    }
  }

  @Override
  protected final void fillAnalyticsEventCategory(DotsShared$AnalyticsEvent$Builder eventBuilder, boolean strictCategory) {
    if (eventBuilder.isBuilt) {
      eventBuilder.copyOnWriteInternal();
      eventBuilder.isBuilt = false;
    }
    DotsShared$AnalyticsEvent event = eventBuilder.instance;
    // Bit 8 marks category_ as set; strictCategory is ignored.
    event.bitField0_ |= 8;
    event.category_ = "Internal";
  }

  @Override
  protected final String getPublisherTrackingId() {
    return null;
  }
}
