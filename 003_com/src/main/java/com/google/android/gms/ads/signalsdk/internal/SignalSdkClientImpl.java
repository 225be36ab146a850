/*
 * Supplies GmsClient with the start action, the service descriptor and the step that turns a
 * binder into an ISignalSdkService. The connection and failure callbacks are handed straight to
 * GmsClient.
 */
package com.google.android.gms.ads.signalsdk.internal;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

import com.google.android.gms.common.api.internal.ConnectionCallbacks;
import com.google.android.gms.common.api.internal.OnConnectionFailedListener;
import com.google.android.gms.common.internal.ClientSettings;
import com.google.android.gms.common.internal.GmsClient;

/** The Play services client of the signal service; its service is only a local one. */
public final class SignalSdkClientImpl extends GmsClient<ISignalSdkService> {
    /**
     * Shared by createServiceInterface and getServiceDescriptor, so the descriptor that is looked
     * up and the one that is reported cannot differ.
     */
    private static final String DESCRIPTOR = "com.google.android.gms.ads.signalsdk.internal.ISignalSdkService";

    SignalSdkClientImpl(Context context, Looper looper, ClientSettings clientSettings,
            ConnectionCallbacks connectionCallbacks, OnConnectionFailedListener connectionFailedListener) {
        // The constructor is package-private, so only classes in this package create clients.
        super(context, looper, 377, clientSettings, connectionCallbacks, connectionFailedListener);
    }

    @Override
    protected ISignalSdkService createServiceInterface(IBinder binder) {
        if (binder == null) {
            return null;
        }
        IInterface local = binder.queryLocalInterface(DESCRIPTOR);
        // A binder with no local implementation under this descriptor, such as one from another
        // process, gives null.
        return local instanceof ISignalSdkService ? (ISignalSdkService) local : null;
    }

    @Override
    protected String getServiceDescriptor() {
        return DESCRIPTOR;
    }

    @Override
    protected String getStartServiceAction() {
        return "com.google.android.gms.ads.signalsdk.START";
    }
}
