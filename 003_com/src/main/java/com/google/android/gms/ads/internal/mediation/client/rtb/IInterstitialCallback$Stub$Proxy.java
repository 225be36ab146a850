/*
 * Client-side binder proxy for the interstitial callback: each method writes the interface token,
 * adds any argument, and sends a transaction whose code must match the dispatch switch in the
 * matching stub (2 for load, 3 for failure).
 */
package com.google.android.gms.ads.internal.mediation.client.rtb;

import android.os.IBinder;
import android.os.Parcel;

import com.google.android.aidl.BaseProxy;

public class IInterstitialCallback$Stub$Proxy extends BaseProxy implements IInterstitialCallback {
    public IInterstitialCallback$Stub$Proxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.ads.internal.mediation.client.rtb.IInterstitialCallback");
    }

    @Override
    public void onLoad() {
        transactAndReadExceptionReturnVoid(2, obtainAndWriteInterfaceToken());
    }

    @Override
    public void onFailToLoad(String str) {
        Parcel obtainAndWriteInterfaceToken = obtainAndWriteInterfaceToken();
        obtainAndWriteInterfaceToken.writeString(str);
        transactAndReadExceptionReturnVoid(3, obtainAndWriteInterfaceToken);
    }
}
