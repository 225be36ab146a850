/*
 * Declares the two calls of the signal service. Neither returns a value, so each result arrives on
 * the callback passed in.
 */
package com.google.android.gms.ads.signalsdk.internal;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.ads.signalsdk.INetworkRequestCallback;
import com.google.android.gms.ads.signalsdk.ISignalSdkCallback;
import com.google.android.gms.ads.signalsdk.NetworkRequestOptions;

/** The calls of the signal service, each answered on its callback. */
public interface ISignalSdkService extends IInterface {
    void requestSignal(Bundle extraParams, ISignalSdkCallback callback) throws RemoteException;

    /**
     * Throws RemoteException when the binder call itself fails.
     */
    void makeRequestWithSignals(NetworkRequestOptions options, INetworkRequestCallback callback)
            throws RemoteException;
}
