/*
 * An analytics event recorded when an action on a push message fails, filling in the hooks that
 * AnalyticsBase defines. The constructor requires a non-empty push message id and a non-null
 * message type, while the notification id is optional. fillAnalyticsEvent sets the action text and
 * appends the message id, the type's label and, only when present, the notification id as
 * name-value pairs, and the category is always "Internal". For the A2 path it builds a
 * PUSH_MESSAGE_ACTION_FAILURE event via noSession(), reports no publisher tracking id, derives the
 * screen name from the type label and marks itself non-interaction.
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

public final class PushMessageActionFailedEvent extends AnalyticsBase {
    private final String optNotificationId;
    private final String pushMessageId;
    private final ProtoEnum$MessageType messageType;

    @Override // com.google.apps.dots.android.modules.analytics.trackable.AnalyticsBase
    protected final void fillAnalyticsEvent(DotsShared$AnalyticsEvent$Builder builder) {
        // copyOnWrite must run before builder.instance is touched so the writes below land on the
        // builder's own message, following the generated protobuf lite builder pattern.
        builder.copyOnWrite();
        DotsShared$AnalyticsEvent dotsShared$AnalyticsEvent = builder.instance;
        DotsShared$AnalyticsEvent dotsShared$AnalyticsEvent2 = DotsShared$AnalyticsEvent.DEFAULT_INSTANCE;
        // The presence bit is set together with the field write, as generated protobuf lite
        // setters do.
        dotsShared$AnalyticsEvent.bitField0_ |= 16;
        dotsShared$AnalyticsEvent.action_ = "[Push Message] Action Failure";
        appendNameValuePair(builder, "PushMessageId", this.pushMessageId);
        appendNameValuePair(builder, "PushMessageType", this.messageType.label);
        // Null and "" are both treated as absent, so no empty PushMessageNotificationId pair is
        // ever appended.
        if (!Platform.stringIsNullOrEmpty(this.optNotificationId)) {
            appendNameValuePair(builder, "PushMessageNotificationId", this.optNotificationId);
        }
    }

    @Override // com.google.apps.dots.android.modules.analytics.trackable.AnalyticsBase
    protected final void fillAnalyticsEventCategory(DotsShared$AnalyticsEvent$Builder builder, boolean z) {
        builder.copyOnWrite();
        DotsShared$AnalyticsEvent dotsShared$AnalyticsEvent = builder.instance;
        DotsShared$AnalyticsEvent dotsShared$AnalyticsEvent2 = DotsShared$AnalyticsEvent.DEFAULT_INSTANCE;
        // Presence bit for the category field, set with the write just as the action bit is above.
        dotsShared$AnalyticsEvent.bitField0_ |= 8;
        dotsShared$AnalyticsEvent.category_ = "Internal";
    }

    @Override // com.google.apps.dots.android.modules.analytics.trackable.AnalyticsBase
    protected final A2Event getA2EventOrNull(A2Context a2Context) {
        // a2Context must be an A2ContextImpl because it is cast three times; any other A2Context
        // throws ClassCastException.
        return new EventBuilderImpl((A2ContextImpl) a2Context, A2ContextImpl.event(DotsConstants$EventType.PUSH_MESSAGE_ACTION_FAILURE), ((A2ContextImpl) a2Context).serverEnvironmentSupplier, ((A2ContextImpl) a2Context).currentSessionInfoSupplier).noSession();
    }

    @Override // com.google.apps.dots.android.modules.analytics.trackable.AnalyticsBase
    protected final String getPublisherTrackingId() {
        return null;
    }

    @Override // com.google.apps.dots.android.modules.analytics.trackable.AnalyticsBase
    protected final String getScreen() {
        String valueOf = String.valueOf(this.messageType.label);
        // Example: a label of "Breaking" gives "[PushMessage] Breaking", an empty label gives the
        // bare prefix, and a null label becomes "null" through String.valueOf, giving
        // "[PushMessage] null".
        return valueOf.length() != 0 ? "[PushMessage] ".concat(valueOf) : new String("[PushMessage] ");
    }

    @Override // com.google.apps.dots.android.modules.analytics.trackable.AnalyticsBase
    protected final boolean isNonInteraction() {
        return true;
    }

    public PushMessageActionFailedEvent(String pushMessageId, ProtoEnum$MessageType messageType, String optNotificationId) {
        // Throws for a null or empty id before any field is assigned.
        Preconditions.checkArgument(!Platform.stringIsNullOrEmpty(pushMessageId));
        this.pushMessageId = pushMessageId;
        // messageType goes through the null-check precondition before being stored, since
        // fillAnalyticsEvent and getScreen both read its label.
        Preconditions.checkNotNull$ar$ds$ca384cd1_6(messageType);
        this.messageType = messageType;
        // Stored as given; a null or empty value just leaves out the notification id pair.
        this.optNotificationId = optNotificationId;
    }
}
