/*
 * Reports that a push message registration task ran, and tags the event with the task's tag. The
 * Internal category, the fixed registration-task screen and the non-interaction flag come from
 * PushMessageRegistrationEvent. The constructor stores the tag, and fillAnalyticsEvent sends it as
 * a name/value pair after the action. The A2 side emits PUSH_MESSAGE_REGISTRATION_TASK_RUN in the
 * current session.
 */
package com.google.apps.dots.android.modules.analytics.trackable;

import com.google.apps.dots.android.modules.analytics.a2.A2Context;
import com.google.apps.dots.android.modules.analytics.a2.A2ContextImpl;
import com.google.apps.dots.android.modules.analytics.a2.A2Event;
import com.google.apps.dots.android.modules.analytics.a2.EventBuilderImpl;
import com.google.apps.dots.proto.DotsConstants$EventType;
import com.google.apps.dots.proto.DotsShared$AnalyticsEvent;
import com.google.apps.dots.proto.DotsShared$AnalyticsEvent$Builder;

public final class PushMessageRegistrationEvent$PushMessageRegistrationTaskRunEvent extends PushMessageRegistrationEvent {
    private final String taskTag;

    public PushMessageRegistrationEvent$PushMessageRegistrationTaskRunEvent(String taskTag) {
        // The tag is stored without any check; whatever value is given is passed on as is.
        this.taskTag = taskTag;
    }

    @Override
    protected final void fillAnalyticsEvent(DotsShared$AnalyticsEvent$Builder builder) {
        // Ensures a mutable instance before action_ and its presence bit are set directly.
        if (!builder.instance.isMutable()) {
            builder.copyOnWriteInternal();
        }
        DotsShared$AnalyticsEvent event = builder.instance;
        event.bitField0_ |= 0x10;
        event.action_ = "[Push Message] Registration Task Run";
        // The tag pair is appended after the action has been set.
        appendNameValuePair(builder, "PushMessageRegistrationTaskTag", this.taskTag);
    }

    @Override
    protected final A2Event getA2EventOrNull(A2Context a2Context) {
        A2ContextImpl impl = (A2ContextImpl) a2Context;
        return new EventBuilderImpl(a2Context, A2ContextImpl.event(DotsConstants$EventType.PUSH_MESSAGE_REGISTRATION_TASK_RUN), impl.serverEnvironmentSupplier, impl.currentSessionInfoSupplier).inCurrentSession();
    }
}
