/*
 * Connects to a Google Play services service for third-party device contacts sync and hands back a
 * binder proxy to it. GmsClient drives the connection: it uses the start action and descriptor
 * returned here to bind and look up the interface, then calls createServiceInterface to wrap the
 * binder it receives. The feature list and minimum version state what the installed service has to
 * offer for this client.
 */
package com.google.android.gms.people.contactssync.internal;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

import com.google.android.gms.common.Feature;
import com.google.android.gms.common.api.internal.ConnectionCallbacks;
import com.google.android.gms.common.api.internal.OnConnectionFailedListener;
import com.google.android.gms.common.internal.ClientSettings;
import com.google.android.gms.common.internal.GmsClient;
import com.google.android.gms.people.Features;

public final class ContactsSyncThirdPartyClientImpl extends GmsClient {
    public ContactsSyncThirdPartyClientImpl(Context context, Looper looper, ClientSettings clientSettings, ConnectionCallbacks connectionCallbacks, OnConnectionFailedListener connectionFailedListener) {
        // The fixed client identifier 208, the settings and both callbacks go straight to
        // GmsClient, which owns the connection lifecycle.
        super(context, looper, 208, clientSettings, connectionCallbacks, connectionFailedListener);
    }

    @Override
    protected final IInterface createServiceInterface(IBinder iBinder) {
        if (iBinder == null) {
            return null;
        }
        // This is the same descriptor that getServiceDescriptor returns, and a local object comes
        // back only when the service lives in this process.
        IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.people.contactssync.internal.IContactsSyncThirdPartyService");
        if (queryLocalInterface instanceof IContactsSyncThirdPartyService$Stub$Proxy) {
            return (IContactsSyncThirdPartyService$Stub$Proxy) queryLocalInterface;
        }
        // Across processes the raw binder is wrapped, so each call is marshalled as a transaction.
        return new IContactsSyncThirdPartyService$Stub$Proxy(iBinder);
    }

    @Override
    public final Feature[] getApiFeatures() {
        return new Feature[]{Features.GET_DEVICE_CONTACTS_SYNC_SETTING_3P_API, Features.GET_DEVICE_CONTACTS_SYNC_SETTING_ACTION_3P_API, Features.DEVICE_CONTACTS_SYNC_SETTING_CHANGED_LISTENER_3P_API};
    }

    @Override
    public final int getMinApkVersion() {
        return 224500000;
    }

    @Override
    protected final String getServiceDescriptor() {
        return "com.google.android.gms.people.contactssync.internal.IContactsSyncThirdPartyService";
    }

    @Override
    protected final String getStartServiceAction() {
        return "com.google.android.gms.people.contactssync.service.THIRD_PARTY_START";
    }

    @Override
    public final boolean usesClientTelemetry() {
        return true;
    }
}
