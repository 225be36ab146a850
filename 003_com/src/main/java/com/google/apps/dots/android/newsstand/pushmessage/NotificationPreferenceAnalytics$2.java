/*
 * Reports the outcome of an asynchronous numeric notification-preference change: added as a
 * callback to a future, it tracks a success or failed numeric event through
 * NotificationPreferenceAnalytics.trackNumericEvent, always passing the value captured at
 * construction.
 */
package com.google.apps.dots.android.newsstand.pushmessage;

import com.google.apps.dots.android.modules.analytics.trackable.PushMessageNotificationPreferenceModifyEvent$PushMessageNotificationNumericPreferenceModifyFailedEvent;
import com.google.apps.dots.android.modules.analytics.trackable.PushMessageNotificationPreferenceModifyEvent$PushMessageNotificationNumericPreferenceModifySuccessEvent;
import com.google.common.util.concurrent.FutureCallback;

public final class NotificationPreferenceAnalytics$2 implements FutureCallback {
    /**
     * Captured when the callback is created, so both outcomes report the value that was requested,
     * never anything taken from the future's result.
     */
    final float newValue;

    public NotificationPreferenceAnalytics$2(float newValue) {
        this.newValue = newValue;
    }

    @Override
    public final void onSuccess(Object result) {
        NotificationPreferenceAnalytics.trackNumericEvent(PushMessageNotificationPreferenceModifyEvent$PushMessageNotificationNumericPreferenceModifySuccessEvent::new, this.newValue);
    }

    @Override
    public final void onFailure(Throwable throwable) {
        NotificationPreferenceAnalytics.trackNumericEvent(PushMessageNotificationPreferenceModifyEvent$PushMessageNotificationNumericPreferenceModifyFailedEvent::new, this.newValue);
    }
}
