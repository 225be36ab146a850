/*
 * Connects to the pseudonymous id service through GmsClient. The base class binds using the start
 * action and descriptor given here, and createServiceInterface wraps the binder it gets in the
 * proxy type that PseudonymousIdClient casts getService() to. The class also reports the supported
 * features, a minimum APK version and the client telemetry flag to the base class.
 */
package com.google.android.gms.pseudonymous.internal;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

import com.google.android.gms.common.Feature;
import com.google.android.gms.common.api.GoogleApiClient$ConnectionCallbacks;
import com.google.android.gms.common.api.GoogleApiClient$OnConnectionFailedListener;
import com.google.android.gms.common.api.internal.ConnectionCallbacks;
import com.google.android.gms.common.api.internal.OnConnectionFailedListener;
import com.google.android.gms.common.internal.ClientSettings;
import com.google.android.gms.common.internal.GmsClient;
import com.google.android.gms.pseudonymous.Features;

public final class PseudonymousIdClientImpl extends GmsClient {

    public PseudonymousIdClientImpl(Context context, Looper looper, ClientSettings clientSettings,
            GoogleApiClient$ConnectionCallbacks connectionCallbacks,
            GoogleApiClient$OnConnectionFailedListener onConnectionFailedListener) {
        // The callbacks are cast to the internal interfaces GmsClient takes. An object that does
        // not implement them fails here with ClassCastException.
        super(context, looper, 38, clientSettings,
                (ConnectionCallbacks)connectionCallbacks,
                (OnConnectionFailedListener)onConnectionFailedListener);
    }

    protected final IInterface createServiceInterface(IBinder service) {
        // A null binder gives null, not a proxy.
        if (service == null) {
            return null;
        }
        // queryLocalInterface returns a local object only when the service lives in this process.
        // An object of the proxy type is reused, and anything else gets a new proxy over the raw
        // binder.
        IInterface iInterface =
            service.queryLocalInterface("com.google.android.gms.pseudonymous.internal.IPseudonymousIdService");
        if (iInterface instanceof IPseudonymousIdService$Stub$Proxy) {
            return (IPseudonymousIdService$Stub$Proxy)iInterface;
        }
        return new IPseudonymousIdService$Stub$Proxy(service);
    }

    public final Feature[] getApiFeatures() {
        return Features.ALL_FEATURES;
    }

    public final int getMinApkVersion() {
        return 9410000;
    }

    protected final String getServiceDescriptor() {
        // This must match the descriptor queried in createServiceInterface so that both sides name
        // the same interface.
        return "com.google.android.gms.pseudonymous.internal.IPseudonymousIdService";
    }

    protected final String getStartServiceAction() {
        return "com.google.android.gms.pseudonymous.service.START";
    }

    public final boolean usesClientTelemetry() {
        return true;
    }
}
