/*
 * Binds to the in-app reach service through GmsClient. It supplies the start action and descriptor
 * used to find the service, turns the returned binder into a proxy, and reports the features and
 * minimum APK version that the base class uses.
 */
package com.google.android.gms.inappreach.internal;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

import com.google.android.gms.common.Feature;
import com.google.android.gms.common.api.internal.ConnectionCallbacks;
import com.google.android.gms.common.api.internal.OnConnectionFailedListener;
import com.google.android.gms.common.internal.ClientSettings;
import com.google.android.gms.common.internal.GmsClient;
import com.google.android.gms.inapp_reach.Features;

/** Implementation of {@link GmsClient} for the inapp reach client. */
public final class InAppReachClientImpl extends GmsClient {
    protected InAppReachClientImpl(
            Context context,
            Looper looper,
            ClientSettings settings,
            ConnectionCallbacks connectionCallbacks,
            OnConnectionFailedListener connectionFailedListener) {
        super(context, looper, 315, settings, connectionCallbacks, connectionFailedListener);
    }

    @Override
    protected final IInterface createServiceInterface(IBinder binder) {
        IInterface iInterface;
        // A null binder yields a null interface rather than a proxy.
        if (binder == null) {
            return null;
        }
        // When the service object lives in the same process, queryLocalInterface can return it
        // directly; it is reused if it is already a proxy, and otherwise a new proxy wraps the
        // binder.
        IInterface queryLocalInterface =
                binder.queryLocalInterface("com.google.android.gms.inappreach.internal.IInAppReachService");
        if (queryLocalInterface instanceof IInAppReachService$Stub$Proxy) {
            iInterface = (IInAppReachService$Stub$Proxy) queryLocalInterface;
        } else {
            iInterface = new IInAppReachService$Stub$Proxy(binder);
        }
        return iInterface;
    }

    @Override
    public final Feature[] getApiFeatures() {
        return Features.ALL_FEATURES;
    }

    @Override
    public final int getMinApkVersion() {
        return 17895000;
    }

    @Override
    protected final String getServiceDescriptor() {
        // Must equal the descriptor string queried in createServiceInterface, so that the local
        // lookup and the service binding name the same interface.
        return "com.google.android.gms.inappreach.internal.IInAppReachService";
    }

    @Override
    protected final String getStartServiceAction() {
        return "com.google.android.gms.inappreach.service.START";
    }

    @Override
    protected final boolean getUseDynamicLookup() {
        return true;
    }

    @Override
    public final boolean usesClientTelemetry() {
        return true;
    }
}
