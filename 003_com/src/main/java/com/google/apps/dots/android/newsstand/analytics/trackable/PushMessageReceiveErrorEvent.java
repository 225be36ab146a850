/*
 * Reports a failure to process an incoming push message along two analytics paths.
 * getA2EventOrNull builds an error proto from the ReceiveError code, while fillAnalyticsEvent and
 * fillAnalyticsEventCategory fill a legacy event with an action, a category and name-value pairs.
 * The message id, error and message type are fixed at construction and read by getScreen and by
 * both paths. The event is always marked non-interaction.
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
 * This event is fired, on the client side, when an error occurs while processing an incoming push
 * message.
 */
public final class PushMessageReceiveErrorEvent extends AnalyticsBase {

  private final String pushMessageId;
  private final PushMessageReceiveErrorEvent$ReceiveError error;
  private final ProtoEnum$MessageType messageType;

  /**
   * Guava checks reject an empty or null id with IllegalArgumentException and a null error or type
   * with NullPointerException, so the later methods can dereference all three fields.
   */
  public PushMessageReceiveErrorEvent(String pushMessageId, PushMessageReceiveErrorEvent$ReceiveError error, ProtoEnum$MessageType messageType) {
    Preconditions.checkArgument(!Platform.stringIsNullOrEmpty(pushMessageId));
    this.pushMessageId = pushMessageId;
    this.error = Preconditions.checkNotNull(error);
    this.messageType = Preconditions.checkNotNull(messageType);
  }

  @Override
  protected final String getScreen() {
    // String.valueOf turns a null label into "null", and an empty label yields just "[PushMessage]
    // " with its trailing space.
    String valueOf = String.valueOf(messageType.label);
    return valueOf.length() != 0 ? "[PushMessage] ".concat(valueOf) : new String("[PushMessage] ");
  }

  @Override
  protected final A2Event getA2EventOrNull(A2Context a2) {
    PlayNewsstand$Error$Builder extension = PlayNewsstand$Error.DEFAULT_INSTANCE.createBuilder();
    int errorType = error.playNewsstandError$ar$edu;
    // If the builder was already built, its instance is copied first, so a built message is never
    // changed in place.
    if (extension.isBuilt) {
      extension.copyOnWriteInternal();
      extension.isBuilt = false;
    }
    PlayNewsstand$Error errorProto = extension.instance;
    // A zero code would throw a NullPointerException, but every ReceiveError code is non-zero; for
    // example, EMPTY_PAYLOAD 602 is stored as type_ 601.
    if (errorType == 0) {
      throw null;
    }
    // The proto field holds the enum value shifted down by one.
    errorProto.type_ = errorType - 1;
    // Bit 1 marks type_ as set before the message is built.
    errorProto.bitField0_ |= 1;
    return a2.error$ar$class_merging(extension.build()).noSession();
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
    // Bit 0x10 marks action_ as set, and the three pairs follow in a fixed order: id, message
    // type, error label.
    event.bitField0_ |= 0x10;
    event.action_ = "[Push Message] Receive Failure";
    appendNameValuePair(eventBuilder, "PushMessageId", pushMessageId);
    appendNameValuePair(eventBuilder, "PushMessageType", messageType.label);
    appendNameValuePair(eventBuilder, "PushMessageReceiveError", error.label);
  }

  @Override
  protected final void fillAnalyticsEventCategory(DotsShared$AnalyticsEvent$Builder eventBuilder,
      boolean isStrictCategory) {
    if (eventBuilder.isBuilt) {
      eventBuilder.copyOnWriteInternal();
      eventBuilder.isBuilt = false;
    }
    DotsShared$AnalyticsEvent event = eventBuilder.instance;
    // Bit 8 marks category_ as set, and isStrictCategory does not change the category.
    event.bitField0_ |= 8;
    event.category_ = "Internal";
  }

  @Override
  protected final String getPublisherTrackingId() {
    return null;
  }
}
