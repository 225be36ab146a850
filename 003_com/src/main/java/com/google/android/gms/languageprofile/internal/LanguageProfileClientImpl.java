/*
 * Service connection client for the language profile API. It binds with the start action, turns
 * the returned binder into the service proxy, and declares the feature set and minimum APK version
 * used to check the connection.
 */
package com.google.android.gms.languageprofile.internal;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

import com.google.android.gms.common.Feature;
import com.google.android.gms.common.api.GoogleApiClient$ConnectionCallbacks;
import com.google.android.gms.common.api.GoogleApiClient$OnConnectionFailedListener;
import com.google.android.gms.common.internal.ClientSettings;
import com.google.android.gms.common.internal.GmsClient;
import com.google.android.gms.languageprofile.Features;

public final class LanguageProfileClientImpl extends GmsClient {
    public LanguageProfileClientImpl(Context context, Looper looper, ClientSettings clientSettings, GoogleApiClient$ConnectionCallbacks connectionCallbacks, GoogleApiClient$OnConnectionFailedListener onConnectionFailedListener) {
        // The fixed identifier 167 is passed to the base client along with the connection
        // callbacks.
        super(context, looper, 167, clientSettings, connectionCallbacks, onConnectionFailedListener);
    }

    @Override
    protected final IInterface createServiceInterface(IBinder iBinder) {
        ILanguageProfileService$Stub$Proxy iLanguageProfileService$Stub$Proxy;
        // A null binder gives a null interface and no proxy.
        if (iBinder == null) {
            iLanguageProfileService$Stub$Proxy = null;
        } else {
            // The descriptor here must match the one that getServiceDescriptor returns.
            IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.languageprofile.internal.ILanguageProfileService");
            // If the binder already has a local object of the proxy type, that object is used
            // directly.
            if (queryLocalInterface instanceof ILanguageProfileService$Stub$Proxy) {
                iLanguageProfileService$Stub$Proxy = (ILanguageProfileService$Stub$Proxy) queryLocalInterface;
            } else {
                // Otherwise the raw binder is wrapped in a new proxy for cross-process
                // transactions.
                iLanguageProfileService$Stub$Proxy = new ILanguageProfileService$Stub$Proxy(iBinder);
            }
        }
        return iLanguageProfileService$Stub$Proxy;
    }

    @Override
    public final Feature[] getApiFeatures() {
        // Returns the shared array from Features, so changing its contents changes what every
        // client declares.
        return Features.ALL_FEATURES;
    }

    @Override
    public final int getMinApkVersion() {
        // Services older than this version number are treated as too old for this client.
        return 12451000;
    }

    @Override
    protected final String getServiceDescriptor() {
        return "com.google.android.gms.languageprofile.internal.ILanguageProfileService";
    }

    @Override
    protected final String getStartServiceAction() {
        // Intent action used to bind the service; it is separate from the interface descriptor.
        return "com.google.android.gms.languageprofile.service.START";
    }

    @Override
    public final boolean usesClientTelemetry() {
        // Turns on client telemetry for calls made through this client.
        return true;
    }
}
