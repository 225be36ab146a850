/*
 * Client-side binder proxy for the rewarded callback: each method writes the interface token plus
 * any string argument and sends transaction code 2 for load or 3 for failure, which the stub's
 * switch must match.
 */
package com.google.android.gms.ads.internal.mediation.client.rtb;

import android.os.IBinder;
import android.os.Parcel;

import com.google.android.aidl.BaseProxy;

public class IRewardedCallback$Stub$Proxy extends BaseProxy implements IRewardedCallback {
    public IRewardedCallback$Stub$Proxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.ads.internal.mediation.client.rtb.IRewardedCallback");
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
