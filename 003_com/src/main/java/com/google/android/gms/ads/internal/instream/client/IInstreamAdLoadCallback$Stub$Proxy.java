/*
 * Sending side of the in-stream ad load callback. Each method writes the interface token and its
 * argument into a fresh parcel, then transacts over the wrapped binder under the code that
 * IInstreamAdLoadCallback$Stub dispatches on: 1 for loaded, 2 for failed.
 */
package com.google.android.gms.ads.internal.instream.client;

import android.os.IBinder;
import android.os.Parcel;

import com.google.android.aidl.BaseProxy;
import com.google.android.aidl.Codecs;

public class IInstreamAdLoadCallback$Stub$Proxy extends BaseProxy implements IInstreamAdLoadCallback {
    public IInstreamAdLoadCallback$Stub$Proxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.ads.internal.instream.client.IInstreamAdLoadCallback");
    }

    @Override // com.google.android.gms.ads.internal.instream.client.IInstreamAdLoadCallback
    public void onInstreamAdLoaded(IInstreamAd iInstreamAd) {
        Parcel obtainAndWriteInterfaceToken = obtainAndWriteInterfaceToken();
        // The ad travels as a binder, so the receiver gets a handle to the sender's object rather
        // than a copy of its data.
        Codecs.writeStrongBinder(obtainAndWriteInterfaceToken, iInstreamAd);
        transactAndReadExceptionReturnVoid(1, obtainAndWriteInterfaceToken);
    }

    @Override // com.google.android.gms.ads.internal.instream.client.IInstreamAdLoadCallback
    public void onInstreamAdFailedToLoad(int errorCode) {
        Parcel obtainAndWriteInterfaceToken = obtainAndWriteInterfaceToken();
        obtainAndWriteInterfaceToken.writeInt(errorCode);
        transactAndReadExceptionReturnVoid(2, obtainAndWriteInterfaceToken);
    }
}
