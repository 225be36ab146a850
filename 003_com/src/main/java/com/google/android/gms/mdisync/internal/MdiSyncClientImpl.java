/*
 * The GmsClient that binds to the MdiSync service. It names the start action and the interface
 * descriptor, requires an account, and turns the returned binder into the IMdiSyncService proxy.
 * The remote call in InternalMdiSyncClient$$ExternalSyntheticLambda0 uses that proxy to send its
 * transaction.
 */
package com.google.android.gms.mdisync.internal;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

import com.google.android.gms.common.Feature;
import com.google.android.gms.common.api.internal.ConnectionCallbacks;
import com.google.android.gms.common.api.internal.OnConnectionFailedListener;
import com.google.android.gms.common.internal.ClientSettings;
import com.google.android.gms.common.internal.GmsClient;
import com.google.android.gms.mdisync.Features;

public final class MdiSyncClientImpl extends GmsClient {
    public MdiSyncClientImpl(Context context, Looper looper, ClientSettings clientSettings, ConnectionCallbacks connectionCallbacks, OnConnectionFailedListener connectionFailedListener) {
        super(context, looper, 215, clientSettings, connectionCallbacks, connectionFailedListener);
    }

    @Override
    protected final IInterface createServiceInterface(final IBinder binder) {
        // A null binder yields no service interface rather than a proxy wrapped around null.
        if (binder == null) {
            return null;
        }

        // A local binder that is already an IMdiSyncService$Stub$Proxy is reused. Any other
        // result, including null for a remote binder, gets a new proxy over the raw binder. This
        // string must equal the one getServiceDescriptor returns.
        IInterface service = binder.queryLocalInterface("com.google.android.gms.mdisync.internal.IMdiSyncService");
        if (service instanceof IMdiSyncService$Stub$Proxy) {
            return (IMdiSyncService$Stub$Proxy) service;
        }
        return new IMdiSyncService$Stub$Proxy(binder);
    }

    @Override
    public final Feature[] getApiFeatures() {
        return Features.ALL_FEATURES;
    }

    @Override
    public final int getMinApkVersion() {
        return 19621000;
    }

    @Override
    protected final String getServiceDescriptor() {
        return "com.google.android.gms.mdisync.internal.IMdiSyncService";
    }

    @Override
    protected final String getStartServiceAction() {
        return "com.google.android.gms.mdisync.service.START";
    }

    @Override
    protected final boolean getUseDynamicLookup() {
        return true;
    }

    @Override
    public final boolean requiresAccount() {
        // Returning true pairs with MdiSyncClientOptions.getAccount, which supplies the account to
        // use.
        return true;
    }

    @Override
    public final boolean usesClientTelemetry() {
        return true;
    }
}
