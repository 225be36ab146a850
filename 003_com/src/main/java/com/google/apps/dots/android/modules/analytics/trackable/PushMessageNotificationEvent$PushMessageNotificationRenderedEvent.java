/*
 * Builds the A2 record for a push notification that was shown. The constructor gives the
 * superclass a fixed action string plus the message id and optional notification id.
 * getA2EventOrNull makes a PUSH_MESSAGE_NOTIFICATION_SHOWN log event and wraps it with the
 * context's suppliers.
 */
package com.google.apps.dots.android.modules.analytics.trackable;

import com.google.apps.dots.android.modules.analytics.a2.A2Context;
import com.google.apps.dots.android.modules.analytics.a2.A2ContextImpl;
import com.google.apps.dots.android.modules.analytics.a2.A2Event;
import com.google.apps.dots.android.modules.analytics.a2.EventBuilderImpl;
import com.google.apps.dots.proto.DotsConstants$EventType;
import com.google.wireless.android.play.playlog.proto.PlayNewsstand$PlayNewsstandLogEvent$Builder;

/**
 * A push message's notification was shown (rendered in the tray); its A2 event is the notification
 * shown event, outside any session, as the system shows it.
 */
public final class PushMessageNotificationEvent$PushMessageNotificationRenderedEvent extends PushMessageNotificationEvent {
    public PushMessageNotificationEvent$PushMessageNotificationRenderedEvent(String pushMessageId, String optNotificationId) {
        // Both ids are passed to the superclass unchanged.
        super("[Push Message] Notification Rendered", pushMessageId, optNotificationId);
    }

    @Override
    protected final A2Event getA2EventOrNull(A2Context context) {
        PlayNewsstand$PlayNewsstandLogEvent$Builder logEventBuilder =
                A2ContextImpl.event(DotsConstants$EventType.PUSH_MESSAGE_NOTIFICATION_SHOWN);
        // The cast requires every context given here to be an A2ContextImpl; any other A2Context
        // type throws ClassCastException.
        A2ContextImpl impl = (A2ContextImpl) context;
        // The server environment and session suppliers come from the same context that built the
        // event.
        return new EventBuilderImpl(context, logEventBuilder, impl.serverEnvironmentSupplier,
                impl.currentSessionInfoSupplier).noSession();
    }
}
