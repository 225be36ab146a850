/*
 * Entry point for the capping service, built on GoogleApi with the NotificationsCapping API
 * descriptor and no options. addNotificationImpression queues a write call whose lambda builds and
 * sends the parcel once the service is connected, and it returns that call's Task.
 */
package com.google.android.gms.notifications.capping.internal;

import android.content.Context;

import com.google.android.gms.common.api.Api$ApiOptions;
import com.google.android.gms.common.api.GoogleApi;
import com.google.android.gms.common.api.GoogleApi$Settings;
import com.google.android.gms.common.api.internal.TaskApiCall$Builder;
import com.google.android.gms.tasks.Task;

public final class InternalNotificationsCappingClient extends GoogleApi {
    public InternalNotificationsCappingClient(Context context) {
        super(context, InternalNotificationsCappingClientKt.API, Api$ApiOptions.NO_OPTIONS, GoogleApi$Settings.DEFAULT_SETTINGS);
    }

    /** Records, for the capping of all apps, that the promotion was shown at the time. */
    public final Task<Void> addNotificationImpression(long impressionCappingId, java.time.Instant presentedTime) {
        TaskApiCall$Builder builder = new TaskApiCall$Builder();
        // The java.time instant is carried over to the j$.time type through epoch milliseconds,
        // which drops sub-millisecond precision; for example, 1500 ms plus 700,000 ns becomes
        // exactly 1500 ms.
        builder.execute = new InternalNotificationsCappingClient$$ExternalSyntheticLambda1(impressionCappingId, j$.time.Instant.ofEpochMilli(presentedTime.toEpochMilli()));
        return this.doWrite(builder.build());
    }
}
