/*
 * Binder interface for creating mediation or RTB adapters from a string name and for checking
 * whether a name uses a GMS custom event.
 */
package com.google.android.gms.ads.internal.mediation.client;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.ads.internal.mediation.client.rtb.IRtbAdapter;

public interface IAdapterCreator extends IInterface {
    IMediationAdapter createAdapter(String str) throws RemoteException;

    IRtbAdapter createRtbAdapter(String str) throws RemoteException;

    boolean isUsingGmsCustomEvent(String str);
}
