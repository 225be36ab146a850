/*
 * Connection-level client that binds to the capping service and exposes it as a binder proxy. The
 * base client starts the service by the START action, checks the descriptor, the required features
 * and a minimum service APK version, then turns the returned binder into a proxy through
 * createServiceInterface. The remote-call lambdas fetch that proxy through getService and transact
 * on it, and they report results through callback binders.
 */
package com.google.android.gms.notifications.capping.internal;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

import com.google.android.gms.common.Feature;
import com.google.android.gms.common.api.internal.ConnectionCallbacks;
import com.google.android.gms.common.api.internal.OnConnectionFailedListener;
import com.google.android.gms.common.internal.ClientSettings;
import com.google.android.gms.common.internal.GmsClient;
import com.google.android.gms.notifications_capping.Features;

public final class NotificationsCappingClientImpl extends GmsClient {
    public NotificationsCappingClientImpl(Context context, Looper looper, ClientSettings clientSettings, ConnectionCallbacks connectionCallbacks, OnConnectionFailedListener onConnectionFailedListener) {
        super(context, looper, 387, clientSettings, connectionCallbacks, onConnectionFailedListener);
    }

    @Override // com.google.android.gms.common.internal.BaseGmsClient
    protected final String getServiceDescriptor() {
        // This must equal the proxy's interface token and the local-interface lookup below, or the
        // binder calls stop matching.
        return "com.google.android.gms.notifications.capping.internal.INotificationsCappingService";
    }

    @Override // com.google.android.gms.common.internal.BaseGmsClient
    protected final String getStartServiceAction() {
        return "com.google.android.gms.notifications.capping.api.NotificationsCappingApiService.START";
    }

    @Override // com.google.android.gms.common.internal.BaseGmsClient
    public final Feature[] getApiFeatures() {
        // Features are declared so that the base client can check them against what the connected
        // service offers.
        return Features.ALL_FEATURES;
    }

    @Override // com.google.android.gms.common.internal.GmsClient
    public final int getMinApkVersion() {
        // This is the minimum service APK version that the base client requires before it uses
        // this API.
        return 17895000;
    }

    @Override // com.google.android.gms.common.internal.GmsClient, com.google.android.gms.common.internal.BaseGmsClient
    protected final boolean getUseDynamicLookup() {
        return true;
    }

    @Override // com.google.android.gms.common.internal.BaseGmsClient
    public final IInterface createServiceInterface(IBinder iBinder) {
        // A null binder throws NullPointerException before the lookup.
        iBinder.getClass();
        IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.notifications.capping.internal.INotificationsCappingService");
        // A same-process binder that already holds this proxy type is reused; otherwise, including
        // every cross-process binder whose lookup finds nothing, a new proxy wraps the raw binder.
        return queryLocalInterface instanceof INotificationsCappingService$Stub$Proxy ? (INotificationsCappingService$Stub$Proxy) queryLocalInterface : new INotificationsCappingService$Stub$Proxy(iBinder);
    }

    @Override // com.google.android.gms.common.internal.GmsClient, com.google.android.gms.common.api.Api.Client
    public final boolean usesClientTelemetry() {
        return true;
    }
}
