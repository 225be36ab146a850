package com.google.android.gms.notifications.capping.internal;

import android.content.Context;

import com.google.android.gms.common.api.Api$ApiOptions;
import com.google.android.gms.common.api.GoogleApi;
import com.google.android.gms.common.api.GoogleApi$Settings;

/**
 * Client for the capping API; takes no options and uses the default settings.
 */
public final class InternalNotificationsCappingClient extends GoogleApi {
    public InternalNotificationsCappingClient(Context context) {
        super(context, InternalNotificationsCappingClientKt.API, Api$ApiOptions.NO_OPTIONS, GoogleApi$Settings.DEFAULT_SETTINGS);
    }
}
