/*
 * Reports that a received push message failed validation. It writes a name-value event with
 * category "Internal", a fixed failure action, pairs for the message id, type label and validation
 * error label, and the notification id when one is given. It also builds an A2 error event that
 * holds the error's number shifted down by one, logged outside any session. The error, the message
 * type and a non-empty message id are required, and the screen name comes from the type label.
 */
package com.google.apps.dots.android.modules.analytics.trackable;

import com.google.apps.dots.android.modules.analytics.a2.A2Context;
import com.google.apps.dots.android.modules.analytics.a2.A2Event;
import com.google.apps.dots.android.modules.model.ProtoEnum$MessageType;
import com.google.apps.dots.android.modules.util.preconditions.Preconditions;
import com.google.apps.dots.proto.DotsShared$AnalyticsEvent;
import com.google.apps.dots.proto.DotsShared$AnalyticsEvent$Builder;
import com.google.common.base.Platform;
import com.google.wireless.android.play.playlog.proto.PlayNewsstand$Error;
import com.google.wireless.android.play.playlog.proto.PlayNewsstand$Error$Builder;

public final class PushMessageValidationErrorEvent extends AnalyticsBase {
    private final PushMessageValidationErrorEvent$ValidationError error;
    private final ProtoEnum$MessageType messageType;
    /**
     * Optional; null or empty leaves out the notification id pair.
     */
    private final String optNotificationId;
    private final String pushMessageId;

    public PushMessageValidationErrorEvent(String pushMessageId,
            ProtoEnum$MessageType messageType,
            PushMessageValidationErrorEvent$ValidationError error, String optNotificationId) {
        Preconditions.checkNotNull$ar$ds$ca384cd1_6(error);
        this.error = error;
        Preconditions.checkNotNull$ar$ds$ca384cd1_6(messageType);
        this.messageType = messageType;
        // Rejects a null or empty message id, after the error and the type have passed their
        // non-null checks.
        Preconditions.checkArgument(!Platform.stringIsNullOrEmpty(pushMessageId));
        this.pushMessageId = pushMessageId;
        this.optNotificationId = optNotificationId;
    }

    @Override
    protected final void fillAnalyticsEvent(DotsShared$AnalyticsEvent$Builder eventBuilder) {
        // copyOnWrite must precede the direct write to builder.instance; bit 16 marks the action
        // as set.
        eventBuilder.copyOnWrite();
        DotsShared$AnalyticsEvent analyticsEvent = eventBuilder.instance;
        analyticsEvent.bitField0_ |= 16;
        analyticsEvent.action_ = "[Push Message] Validation Failure";
        appendNameValuePair(eventBuilder, "PushMessageId", pushMessageId);
        appendNameValuePair(eventBuilder, "PushMessageType", messageType.label);
        appendNameValuePair(eventBuilder, "PushMessageValidationError", error.label);
        // Null and empty notification ids both count as absent.
        if (!Platform.stringIsNullOrEmpty(optNotificationId)) {
            appendNameValuePair(eventBuilder, "PushMessageNotificationId", optNotificationId);
        }
    }

    @Override
    protected final void fillAnalyticsEventCategory(DotsShared$AnalyticsEvent$Builder eventBuilder, boolean isAppAnalytics) {
        eventBuilder.copyOnWrite();
        DotsShared$AnalyticsEvent analyticsEvent = eventBuilder.instance;
        // Bit 8 marks the category as set; isAppAnalytics does not change it.
        analyticsEvent.bitField0_ |= 8;
        analyticsEvent.category_ = "Internal";
    }

    @Override
    protected final A2Event getA2EventOrNull(A2Context context) {
        PlayNewsstand$Error$Builder builder = PlayNewsstand$Error
                .DEFAULT_INSTANCE.createBuilder();
        // Read from the error field; from the next local declaration on, error names the proto
        // instance instead.
        int i = error.playNewsstandError$ar$edu;
        builder.copyOnWrite();
        PlayNewsstand$Error error = builder.instance;
        if (i != 0) {
            // Stores the number minus one, so 7 becomes type 6; a zero number skips this block and
            // reaches throw null, which raises a NullPointerException.
            error.type_ = i - 1;
            error.bitField0_ |= 1;
            // Logged outside any session.
            return context.error$ar$class_merging(builder.build()).noSession();
        }
        throw null;
    }

    @Override
    protected final boolean isNonInteraction() {
        return true;
    }

    @Override
    protected final String getPublisherTrackingId() {
        // This event carries no publisher tracking id.
        return null;
    }

    @Override
    protected final String getScreen() {
        // A null label is written as the text "null".
        return "[PushMessage] ".concat(String.valueOf(messageType.label));
    }
}
