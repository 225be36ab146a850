/*
 * Turns a user or system action on a push-message notification into two analytics records: a
 * name-value event whose action text comes from the interaction type, and an A2 event chosen by
 * that type. An optional button analytics id is appended only when it is non-empty. Only the
 * four-argument constructor may create button-action events. Dismissals are reported as
 * non-interaction events. Which A2 event is sent, and whether it joins the current session,
 * depends on the type's declaration position.
 */
package com.google.apps.dots.android.modules.analytics.trackable;

import com.google.apps.dots.android.modules.analytics.a2.A2Context;
import com.google.apps.dots.android.modules.analytics.a2.A2ContextImpl;
import com.google.apps.dots.android.modules.analytics.a2.A2Event;
import com.google.apps.dots.android.modules.analytics.a2.EventBuilderImpl;
import com.google.apps.dots.android.modules.util.preconditions.Preconditions;
import com.google.apps.dots.proto.DotsConstants$EventType;
import com.google.apps.dots.proto.DotsShared$AnalyticsEvent$Builder;
import com.google.common.base.Platform;
import com.google.wireless.android.play.playlog.proto.PlayNewsstand$PlayNewsstandLogEvent$Builder;

public final class PushMessageNotificationEvent$PushMessageNotificationInteractionEvent extends PushMessageNotificationEvent {
    private final PushMessageNotificationEvent$PushMessageNotificationInteractionEvent$NotificationInteractionEventType
            eventType;
    /**
     * Null or empty leaves out the button analytics id pair.
     */
    private final String optButtonActionAnalyticsId;

    public PushMessageNotificationEvent$PushMessageNotificationInteractionEvent(
            PushMessageNotificationEvent$PushMessageNotificationInteractionEvent$NotificationInteractionEventType
                    eventType, String pushMessageId, String optNotificationId) {
        this(eventType, pushMessageId, optNotificationId, null);
        // Button actions must use the four-argument constructor; the check follows the delegating
        // call because that call has to come first.
        Preconditions.checkArgument(!eventType.equals(PushMessageNotificationEvent$PushMessageNotificationInteractionEvent$NotificationInteractionEventType.BUTTON_ACTION));
    }

    public PushMessageNotificationEvent$PushMessageNotificationInteractionEvent(
            PushMessageNotificationEvent$PushMessageNotificationInteractionEvent$NotificationInteractionEventType
                    eventType, String pushMessageId, String optNotificationId, String optButtonActionAnalyticsId) {
        // The interaction type supplies the action text for the parent.
        super(eventType.action, pushMessageId, optNotificationId);
        Preconditions.checkNotNull$ar$ds$ca384cd1_6(eventType);
        this.eventType = eventType;
        this.optButtonActionAnalyticsId = optButtonActionAnalyticsId;
    }

    /** Stores the message in the push message events' local log under the id; returns this event. */
    public final PushMessageNotificationEvent$PushMessageNotificationInteractionEvent withLocalLogging(
            String id, String message) {
        PushMessageEventUtil.storeMessageForLocalLogging(id, message);
        return this;
    }

    @Override
    protected final void fillAnalyticsEvent(DotsShared$AnalyticsEvent$Builder eventBuilder) {
        super.fillAnalyticsEvent(eventBuilder);
        // Null and empty ids both count as absent.
        if (!Platform.stringIsNullOrEmpty(optButtonActionAnalyticsId)) {
            appendNameValuePair(eventBuilder, "PushMessageNotificationButtonAnalyticsId",
                    optButtonActionAnalyticsId);
        }
    }

    @Override
    protected final A2Event getA2EventOrNull(A2Context context) {
        // Branches on declaration position, so reordering the enum's constants changes which event
        // is sent for each type.
        int ordinal = eventType.ordinal();
        if (ordinal == 0) {
            PlayNewsstand$PlayNewsstandLogEvent$Builder logEventBuilder =
                    A2ContextImpl.event(DotsConstants$EventType.PUSH_MESSAGE_NOTIFICATION_USER_DISMISSED);
            // The context must be an A2ContextImpl because its suppliers are handed to the
            // builder; any other context type throws ClassCastException.
            A2ContextImpl impl = (A2ContextImpl) context;
            // User dismissals are attached to the current session.
            return new EventBuilderImpl(context, logEventBuilder, impl.serverEnvironmentSupplier,
                    impl.currentSessionInfoSupplier).inCurrentSession();
        }
        if (ordinal == 1) {
            PlayNewsstand$PlayNewsstandLogEvent$Builder logEventBuilder =
                    A2ContextImpl.event(DotsConstants$EventType.PUSH_MESSAGE_NOTIFICATION_AUTO_DISMISSED);
            A2ContextImpl impl = (A2ContextImpl) context;
            // Auto dismissals are logged outside any session.
            return new EventBuilderImpl(context, logEventBuilder, impl.serverEnvironmentSupplier,
                    impl.currentSessionInfoSupplier).noSession();
        }
        if (ordinal == 2 || ordinal == 3) {
            // Positions 2 and 3 share one plain click event in the current session.
            return context.click$ar$class_merging().inCurrentSession();
        }
        // Any later position yields no A2 event.
        return null;
    }

    @Override
    protected final boolean isNonInteraction() {
        PushMessageNotificationEvent$PushMessageNotificationInteractionEvent$NotificationInteractionEventType
                notificationInteractionEventType = eventType;
        // Only the two dismissal types are non-interaction; button actions and the other types
        // count as interactions.
        return notificationInteractionEventType == PushMessageNotificationEvent$PushMessageNotificationInteractionEvent$NotificationInteractionEventType.AUTO_DISMISSED || notificationInteractionEventType == PushMessageNotificationEvent$PushMessageNotificationInteractionEvent$NotificationInteractionEventType.USER_DISMISSED;
    }
}
