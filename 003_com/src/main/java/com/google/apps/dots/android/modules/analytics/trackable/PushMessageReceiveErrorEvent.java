/*
 * Reports that a push message could not be received. It writes a name-value event with category
 * "Internal", a fixed failure action, and pairs for the message id, the message type label and the
 * error label. It also builds an A2 error event that holds the error's number shifted down by one.
 * All three inputs are required, and the screen name is built from the message type label.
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

public final class PushMessageReceiveErrorEvent extends AnalyticsBase {
    private final PushMessageReceiveErrorEvent$ReceiveError error;
    private final ProtoEnum$MessageType messageType;
    private final String pushMessageId;

    public PushMessageReceiveErrorEvent(String pushMessageId,
            PushMessageReceiveErrorEvent$ReceiveError error, ProtoEnum$MessageType messageType) {
        // Rejects a null or empty id; the error and the message type must also be non-null.
        Preconditions.checkArgument(!Platform.stringIsNullOrEmpty(pushMessageId));
        this.pushMessageId = pushMessageId;
        Preconditions.checkNotNull$ar$ds$ca384cd1_6(error);
        this.error = error;
        Preconditions.checkNotNull$ar$ds$ca384cd1_6(messageType);
        this.messageType = messageType;
    }

    @Override
    protected final void fillAnalyticsEvent(DotsShared$AnalyticsEvent$Builder eventBuilder) {
        // copyOnWrite must precede the direct write to builder.instance; bit 16 marks the action
        // as set.
        eventBuilder.copyOnWrite();
        DotsShared$AnalyticsEvent analyticsEvent = eventBuilder.instance;
        analyticsEvent.bitField0_ |= 16;
        analyticsEvent.action_ = "[Push Message] Receive Failure";
        appendNameValuePair(eventBuilder, "PushMessageId", pushMessageId);
        appendNameValuePair(eventBuilder, "PushMessageType", messageType.label);
        appendNameValuePair(eventBuilder, "PushMessageReceiveError", error.label);
    }

    @Override
    protected final void fillAnalyticsEventCategory(DotsShared$AnalyticsEvent$Builder eventBuilder, boolean isAppAnalytics) {
        eventBuilder.copyOnWrite();
        DotsShared$AnalyticsEvent analyticsEvent = eventBuilder.instance;
        // Bit 8 marks the category as set; the category is "Internal" whatever isAppAnalytics is.
        analyticsEvent.bitField0_ |= 8;
        analyticsEvent.category_ = "Internal";
    }

    @Override
    protected final A2Event getA2EventOrNull(A2Context context) {
        PlayNewsstand$Error$Builder builder = PlayNewsstand$Error
                .DEFAULT_INSTANCE.createBuilder();
        // Read from the error field before the local below reuses the name error for the proto
        // instance.
        int i = error.playNewsstandError$ar$edu;
        builder.copyOnWrite();
        PlayNewsstand$Error error = builder.instance;
        if (i != 0) {
            // Stores the number minus one, so 5 becomes type 4; zero falls through to the
            // NullPointerException from throw null.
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
        // String.valueOf turns a null label into the text "null" rather than throwing.
        return "[PushMessage] ".concat(String.valueOf(messageType.label));
    }
}
