/*
 * Reports that a push message was received successfully. The push message ID, the message type
 * label and an optional notification ID travel as name/value pairs on an internal, non-interaction
 * event. The constructor validates and stores the values, and fillAnalyticsEvent writes them after
 * setting the action. getA2EventOrNull emits PUSH_MESSAGE_RECEIVE_SUCCESS with no session, and
 * getScreen derives the screen from the message type.
 */
package com.google.apps.dots.android.modules.analytics.trackable;

import com.google.apps.dots.android.modules.analytics.a2.A2Context;
import com.google.apps.dots.android.modules.analytics.a2.A2ContextImpl;
import com.google.apps.dots.android.modules.analytics.a2.A2Event;
import com.google.apps.dots.android.modules.analytics.a2.EventBuilderImpl;
import com.google.apps.dots.android.modules.model.ProtoEnum$MessageType;
import com.google.apps.dots.android.modules.util.preconditions.Preconditions;
import com.google.apps.dots.proto.DotsConstants$EventType;
import com.google.apps.dots.proto.DotsShared$AnalyticsEvent;
import com.google.apps.dots.proto.DotsShared$AnalyticsEvent$Builder;
import com.google.common.base.Platform;

public final class PushMessageReceiveSuccessEvent extends AnalyticsBase {
    /**
     * May be null or empty; in that case no notification pair is sent.
     */
    private final String optNotificationId;
    private final String pushMessageId;
    private final ProtoEnum$MessageType messageType;

    public PushMessageReceiveSuccessEvent(String pushMessageId, ProtoEnum$MessageType messageType, String optNotificationId) {
        this.messageType = messageType;
        // Rejects a null or empty ID when the event is built, so every event that gets filled
        // carries a usable PushMessageId.
        Preconditions.checkArgument(!Platform.stringIsNullOrEmpty(pushMessageId));
        this.pushMessageId = pushMessageId;
        this.optNotificationId = optNotificationId;
    }

    @Override
    protected final void fillAnalyticsEvent(DotsShared$AnalyticsEvent$Builder builder) {
        // Copy-on-write first, because the lines below write the builder's instance fields
        // directly.
        if (!builder.instance.isMutable()) {
            builder.copyOnWriteInternal();
        }
        DotsShared$AnalyticsEvent event = builder.instance;
        event.bitField0_ |= 0x10;
        event.action_ = "[Push Message] Receive Success";
        // Pairs are appended in a fixed order: ID, type, then the notification ID when there is
        // one.
        appendNameValuePair(builder, "PushMessageId", this.pushMessageId);
        appendNameValuePair(builder, "PushMessageType", this.messageType.label);
        // Both null and "" skip the pair, so the event never carries an empty
        // PushMessageNotificationId.
        if (!Platform.stringIsNullOrEmpty(this.optNotificationId)) {
            appendNameValuePair(builder, "PushMessageNotificationId", this.optNotificationId);
        }
    }

    @Override
    protected final void fillAnalyticsEventCategory(DotsShared$AnalyticsEvent$Builder builder, boolean z) {
        if (!builder.instance.isMutable()) {
            builder.copyOnWriteInternal();
        }
        DotsShared$AnalyticsEvent event = builder.instance;
        event.bitField0_ |= 8;
        event.category_ = "Internal";
    }

    @Override
    protected final A2Event getA2EventOrNull(A2Context a2Context) {
        A2ContextImpl impl = (A2ContextImpl) a2Context;
        return new EventBuilderImpl(a2Context, A2ContextImpl.event(DotsConstants$EventType.PUSH_MESSAGE_RECEIVE_SUCCESS), impl.serverEnvironmentSupplier, impl.currentSessionInfoSupplier).noSession();
    }

    @Override
    protected final String getPublisherTrackingId() {
        return null;
    }

    @Override
    protected final String getScreen() {
        // For example, a type labelled "X" gives the screen "[PushMessage] X"; an empty label
        // leaves just "[PushMessage] ".
        String valueOf = String.valueOf(this.messageType.label);
        return valueOf.length() != 0 ? "[PushMessage] ".concat(valueOf) : new String("[PushMessage] ");
    }

    @Override
    protected final boolean isNonInteraction() {
        return true;
    }
}
