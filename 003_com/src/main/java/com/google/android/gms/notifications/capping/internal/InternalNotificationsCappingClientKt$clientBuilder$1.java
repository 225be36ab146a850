/*
 * Builds the connection-level client for the capping API: buildClient null-checks every argument
 * and constructs a NotificationsCappingClientImpl from all of them except the options.
 */
package com.google.android.gms.notifications.capping.internal;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.common.api.Api$AbstractClientBuilder;
import com.google.android.gms.common.api.Api$ApiOptions$NoOptions;
import com.google.android.gms.common.api.Api$Client;
import com.google.android.gms.common.api.internal.ConnectionCallbacks;
import com.google.android.gms.common.api.internal.OnConnectionFailedListener;
import com.google.android.gms.common.internal.ClientSettings;

public final class InternalNotificationsCappingClientKt$clientBuilder$1 extends Api$AbstractClientBuilder {
    @Override // com.google.android.gms.common.api.Api$AbstractClientBuilder
    public final Api$Client buildClient(Context context, Looper looper, ClientSettings clientSettings, Object apiOptions, ConnectionCallbacks connectionCallbacks, OnConnectionFailedListener onConnectionFailedListener) {
        // This cast throws ClassCastException for any options type other than NoOptions, and the
        // options are not passed on.
        Api$ApiOptions$NoOptions options = (Api$ApiOptions$NoOptions) apiOptions;
        // Each getClass call throws NullPointerException on a null argument, so a missing
        // parameter fails here rather than inside the client.
        context.getClass();
        looper.getClass();
        clientSettings.getClass();
        options.getClass();
        connectionCallbacks.getClass();
        onConnectionFailedListener.getClass();
        return new NotificationsCappingClientImpl(context, looper, clientSettings, connectionCallbacks, onConnectionFailedListener);
    }
}
