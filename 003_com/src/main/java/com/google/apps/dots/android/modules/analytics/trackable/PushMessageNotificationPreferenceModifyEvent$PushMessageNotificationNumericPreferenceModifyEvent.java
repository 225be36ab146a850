/*
 * Records an adjustment of the numeric "FREQUENCY" preference to a float value. The constructor
 * fixes the preference id and boxes the float, which the base class hands back to getEventBuilder.
 * That method first passes the value to the injected A2Elements against the context's path. It
 * then builds a PREFERENCE_ADJUSTED event whose success or failure form follows the flag.
 */
package com.google.apps.dots.android.modules.analytics.trackable;

import com.google.apps.dots.android.modules.analytics.a2.A2Context;
import com.google.apps.dots.android.modules.analytics.a2.A2ContextImpl;
import com.google.apps.dots.android.modules.analytics.a2.A2Elements;
import com.google.apps.dots.android.modules.analytics.a2.EventBuilderImpl;
import com.google.apps.dots.android.modules.inject.NSInject;
import com.google.apps.dots.proto.DotsConstants$EventType;

class PushMessageNotificationPreferenceModifyEvent$PushMessageNotificationNumericPreferenceModifyEvent extends PushMessageNotificationPreferenceModifyEvent {
    public PushMessageNotificationPreferenceModifyEvent$PushMessageNotificationNumericPreferenceModifyEvent(String action, float newValue, boolean modifySuccessful) {
        super("FREQUENCY", action, Float.valueOf(newValue), modifySuccessful);
    }

    protected final EventBuilderImpl getEventBuilder(A2Context context, Object newValue, boolean modifySuccessful) {
        // This cast holds because the constructor always boxes the value as a Float.
        Float floatValue = (Float) newValue;
        A2ContextImpl a2ContextImpl = (A2ContextImpl) context;
        // This call runs before the event builder is made, so the value is set on the context's
        // path first.
        NSInject.get(A2Elements.class).setPreferenceValue(a2ContextImpl.path, floatValue);
        floatValue.floatValue();
        return new EventBuilderImpl(context, A2ContextImpl.event(modifySuccessful ? DotsConstants$EventType.PREFERENCE_ADJUSTED_SUCCESS : DotsConstants$EventType.PREFERENCE_ADJUSTED_FAILURE), a2ContextImpl.serverEnvironmentSupplier, a2ContextImpl.currentSessionInfoSupplier);
    }
}
