/*
 * Connects to the Phenotype service through GmsClient: the base class handles binding and
 * connection state, while this subclass supplies the start action and the interface descriptor
 * that name the service it binds to.
 */
package com.google.android.gms.phenotype.internal;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

import com.google.android.gms.common.api.internal.ConnectionCallbacks;
import com.google.android.gms.common.api.internal.OnConnectionFailedListener;
import com.google.android.gms.common.internal.ClientSettings;
import com.google.android.gms.common.internal.GmsClient;

/** The client of Play services' Phenotype service (its name as the shrinker left it). */
public final class zzam extends GmsClient<IInterface> {
    public zzam(Context context, Looper looper, ClientSettings clientSettings,
            ConnectionCallbacks connectionCallbacks, OnConnectionFailedListener onConnectionFailedListener) {
        super(context, looper, 51, clientSettings, connectionCallbacks, onConnectionFailedListener);
    }

    @Override
    protected IInterface createServiceInterface(IBinder binder) {
        return null;
    }

    @Override
    protected String getServiceDescriptor() {
        return "com.google.android.gms.phenotype.internal.IPhenotypeService";
    }

    @Override
    protected String getStartServiceAction() {
        // The action and the descriptor must match the names the service itself declares, since
        // GmsClient uses them to reach and identify that service.
        return "com.google.android.gms.phenotype.service.START";
    }
}
