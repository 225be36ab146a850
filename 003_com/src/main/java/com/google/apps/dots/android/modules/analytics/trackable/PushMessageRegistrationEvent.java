package com.google.apps.dots.android.modules.analytics.trackable;

import com.google.apps.dots.proto.DotsShared$AnalyticsEvent;
import com.google.apps.dots.proto.DotsShared$AnalyticsEvent$Builder;

/**
 * Shared base for registration-task events. It fixes the category "Internal", no publisher id, a
 * fixed screen name and non-interaction, so subclasses supply only the action and the A2 event.
 */
public abstract class PushMessageRegistrationEvent extends AnalyticsBase {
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
    protected final String getPublisherTrackingId() {
        return null;
    }

    @Override
    protected final String getScreen() {
        return "[PushMessage] Registration Task";
    }

    @Override
    protected final boolean isNonInteraction() {
        return true;
    }

    /**
     * The event of a registration task of the given type (its number, as
     * DotsConstants$PushMessageRegistrationTaskType gives it). Tasks run outside any view, so in
     * the background context.
     */
    public final AnalyticsBase$ContextualAnalyticsEventImpl fromPushMessageRegistrationTask$ar$edu(
            int pushMessageRegistrationTaskType) {
        return withoutView$ar$class_merging();
    }
}
