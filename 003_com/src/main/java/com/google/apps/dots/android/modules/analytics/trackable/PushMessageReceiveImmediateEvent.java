/*
 * Reports that a push message has arrived, as an internal, non-interaction analytics event with no
 * push details attached. The overrides fill the base class's hooks. fillAnalyticsEvent and
 * fillAnalyticsEventCategory write the action and category straight into the builder's proto.
 * getA2EventOrNull builds the A2 event of type PUSH_MESSAGE_RECEIVE_IMMEDIATE, not tied to any
 * session.
 */
package com.google.apps.dots.android.modules.analytics.trackable;

import com.google.apps.dots.android.modules.analytics.a2.A2Context;
import com.google.apps.dots.android.modules.analytics.a2.A2ContextImpl;
import com.google.apps.dots.android.modules.analytics.a2.A2Event;
import com.google.apps.dots.android.modules.analytics.a2.EventBuilderImpl;
import com.google.apps.dots.android.modules.model.ProtoEnum$MessageType;
import com.google.apps.dots.proto.DotsConstants$EventType;
import com.google.apps.dots.proto.DotsShared$AnalyticsEvent;
import com.google.apps.dots.proto.DotsShared$AnalyticsEvent$Builder;

public final class PushMessageReceiveImmediateEvent extends AnalyticsBase {
    @Override
    protected final void fillAnalyticsEvent(DotsShared$AnalyticsEvent$Builder builder) {
        // The builder's instance may be shared with a message already built, so
        // copyOnWriteInternal gives it a private mutable copy before any field is written
        // directly.
        if (!builder.instance.isMutable()) {
            builder.copyOnWriteInternal();
        }
        DotsShared$AnalyticsEvent event = builder.instance;
        // Sets the presence bit that goes with action_, so the action counts as set.
        event.bitField0_ |= 0x10;
        event.action_ = "[Push Message] Receive Immediate";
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
        return new EventBuilderImpl(a2Context, A2ContextImpl.event(DotsConstants$EventType.PUSH_MESSAGE_RECEIVE_IMMEDIATE), impl.serverEnvironmentSupplier, impl.currentSessionInfoSupplier).noSession();
    }

    @Override
    protected final String getPublisherTrackingId() {
        return null;
    }

    @Override
    protected final String getScreen() {
        // The event carries no message type, so the screen always uses the UNKNOWN label: a label
        // "X" gives "[PushMessage] X", and an empty label gives just the prefix.
        String valueOf = String.valueOf(ProtoEnum$MessageType.UNKNOWN.label);
        return valueOf.length() != 0 ? "[PushMessage] ".concat(valueOf) : new String("[PushMessage] ");
    }

    @Override
    protected final boolean isNonInteraction() {
        return true;
    }
}
