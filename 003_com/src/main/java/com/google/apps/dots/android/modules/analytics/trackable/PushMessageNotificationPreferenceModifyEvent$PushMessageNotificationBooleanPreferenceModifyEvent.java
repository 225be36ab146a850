/*
 * Records a push-notification preference being switched on or off, as an A2 event. The constructor
 * boxes the boolean into a Boolean, which the base class stores and later passes back to
 * getEventBuilder, so the cast there holds. The new value and the success flag together pick one
 * of four event types.
 */
package com.google.apps.dots.android.modules.analytics.trackable;

import com.google.apps.dots.android.modules.analytics.a2.A2Context;
import com.google.apps.dots.android.modules.analytics.a2.A2ContextImpl;
import com.google.apps.dots.android.modules.analytics.a2.EventBuilderImpl;
import com.google.apps.dots.proto.DotsConstants$EventType;

class PushMessageNotificationPreferenceModifyEvent$PushMessageNotificationBooleanPreferenceModifyEvent extends PushMessageNotificationPreferenceModifyEvent {
    public PushMessageNotificationPreferenceModifyEvent$PushMessageNotificationBooleanPreferenceModifyEvent(String notificationPreference, String action, boolean newValue, boolean modifySuccessful) {
        super(notificationPreference, action, Boolean.valueOf(newValue), modifySuccessful);
    }

    protected final EventBuilderImpl getEventBuilder(A2Context context, Object newValue, boolean modifySuccessful) {
        DotsConstants$EventType eventType;
        // The new value picks enabled or disabled, and the flag picks success or failure; for
        // example, true with a failed change gives PREFERENCE_ENABLED_FAILURE.
        if (((Boolean) newValue).booleanValue()) {
            eventType = modifySuccessful ? DotsConstants$EventType.PREFERENCE_ENABLED_SUCCESS : DotsConstants$EventType.PREFERENCE_ENABLED_FAILURE;
        } else {
            eventType = modifySuccessful ? DotsConstants$EventType.PREFERENCE_DISABLED_SUCCESS : DotsConstants$EventType.PREFERENCE_DISABLED_FAILURE;
        }
        // The A2 context must be an A2ContextImpl, or the cast fails.
        A2ContextImpl a2ContextImpl = (A2ContextImpl) context;
        return new EventBuilderImpl(context, A2ContextImpl.event(eventType), a2ContextImpl.serverEnvironmentSupplier, a2ContextImpl.currentSessionInfoSupplier);
    }
}
