package com.google.android.gms.common.internal;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.Feature;
import com.google.android.gms.common.api.Api$Client;
import com.google.android.gms.common.api.internal.ConnectionCallbacks;
import com.google.android.gms.common.api.internal.OnConnectionFailedListener;

/**
 * Stand-in for the client of a Play services service. The service is bound by its start action;
 * this machine has none, so connecting reports SERVICE_MISSING and the client never holds a
 * service.
 */
public abstract class GmsClient<T extends IInterface> implements Api$Client {
    private final Context context;
    private final int serviceId;
    private final OnConnectionFailedListener onConnectionFailedListener;
    private T service;

    protected GmsClient(Context context, Looper looper, int serviceId, ClientSettings clientSettings,
            ConnectionCallbacks connectionCallbacks,
            OnConnectionFailedListener onConnectionFailedListener) {
        this.context = context;
        this.serviceId = serviceId;
        this.onConnectionFailedListener = onConnectionFailedListener;
    }

    protected abstract T createServiceInterface(IBinder binder);

    protected abstract String getServiceDescriptor();

    protected abstract String getStartServiceAction();

    public Feature[] getApiFeatures() {
        return new Feature[0];
    }

    public int getMinApkVersion() {
        return 0;
    }

    public boolean usesClientTelemetry() {
        return false;
    }

    public boolean requiresAccount() {
        return false;
    }

    protected boolean getUseDynamicLookup() {
        return false;
    }

    public final Context getContext() {
        return context;
    }

    /** Asks for the service; with no Play services the failure listener hears SERVICE_MISSING. */
    public void connect() {
        if (onConnectionFailedListener != null) {
            onConnectionFailedListener.onConnectionFailed(new ConnectionResult(ConnectionResult.SERVICE_MISSING));
        }
    }

    /** The connected service; IllegalStateException while not connected. */
    public final T getService() {
        if (service == null) {
            throw new IllegalStateException("Not connected. Call connect() and wait for onConnected() to be called.");
        }
        return service;
    }

    @Override
    public void disconnect() {
        service = null;
    }

    @Override
    public boolean isConnected() {
        return service != null;
    }

    @Override
    public boolean providesSignIn() {
        return false;
    }

    @Override
    public boolean requiresSignIn() {
        return false;
    }
}
