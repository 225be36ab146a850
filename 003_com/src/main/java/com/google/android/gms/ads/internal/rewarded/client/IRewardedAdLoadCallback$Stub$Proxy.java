/*
 * Client-side binder proxy for the rewarded-ad load callback: each method packs its arguments
 * after the interface token and sends a transaction whose code matches what the stub's dispatch
 * expects.
 */
package com.google.android.gms.ads.internal.rewarded.client;

import android.os.IBinder;
import android.os.Parcel;

import com.google.android.aidl.BaseProxy;

public class IRewardedAdLoadCallback$Stub$Proxy extends BaseProxy implements IRewardedAdLoadCallback {
    public IRewardedAdLoadCallback$Stub$Proxy(IBinder binder) {
        super(binder, "com.google.android.gms.ads.internal.rewarded.client.IRewardedAdLoadCallback");
    }

    public void onRewardedAdFailedToLoad(int errorCode) {
        Parcel parcel = obtainAndWriteInterfaceToken();
        parcel.writeInt(errorCode);
        // Code 2 carries one int, the error code, which the stub reads back before calling its
        // failure method.
        transactAndReadExceptionReturnVoid(2, parcel);
    }

    public void onRewardedAdLoaded() {
        // Code 1 carries nothing beyond the interface token.
        transactAndReadExceptionReturnVoid(1, obtainAndWriteInterfaceToken());
    }
}
