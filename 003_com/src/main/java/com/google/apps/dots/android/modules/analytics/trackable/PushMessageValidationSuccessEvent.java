/*
 * Reports that a received push message passed validation. It writes a name-value event with
 * category "Internal", a fixed success action, pairs for the message id and type label, and the
 * notification id when one is given. It also builds an A2 event of the validation-success type
 * that is logged outside any session. The message type and a non-empty message id are required,
 * and the screen name comes from the type label.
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

public final class PushMessageValidationSuccessEvent extends AnalyticsBase {
    private final ProtoEnum$MessageType messageType;
    /**
     * Optional; null or empty leaves out the notification id pair.
     */
    private final String optNotificationId;
    private final String pushMessageId;

    public PushMessageValidationSuccessEvent(String pushMessageId,
            ProtoEnum$MessageType messageType, String optNotificationId) {
        Preconditions.checkNotNull$ar$ds$ca384cd1_6(messageType);
        this.messageType = messageType;
        // Rejects a null or empty message id after the type has passed its non-null check.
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
        analyticsEvent.action_ = "[Push Message] Validation Success";
        appendNameValuePair(eventBuilder, "PushMessageId", pushMessageId);
        appendNameValuePair(eventBuilder, "PushMessageType", messageType.label);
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
        // The context must be an A2ContextImpl because its suppliers feed the builder; any other
        // context type throws ClassCastException.
        A2ContextImpl impl = (A2ContextImpl) context;
        return new EventBuilderImpl(context,
                A2ContextImpl.event(DotsConstants$EventType.PUSH_MESSAGE_VALIDATION_SUCCESS),
                impl.serverEnvironmentSupplier, impl.currentSessionInfoSupplier).noSession();
    }

    @Override
    protected final boolean isNonInteraction() {
        // Validation success counts as a non-interaction event.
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
