/*
 * Client-side binder proxy for the native callback; onLoad sends the ad mapper as a strong binder
 * under code 1 and onFailToLoad sends a string under code 2, matching the stub's switch.
 */
package com.google.android.gms.ads.internal.mediation.client.rtb;

import android.os.IBinder;
import android.os.Parcel;

import com.google.android.aidl.BaseProxy;
import com.google.android.aidl.Codecs;
import com.google.android.gms.ads.internal.mediation.client.IUnifiedNativeAdMapper;

public class INativeCallback$Stub$Proxy extends BaseProxy implements INativeCallback {
    public INativeCallback$Stub$Proxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.ads.internal.mediation.client.rtb.INativeCallback");
    }

    @Override
    public void onLoad(IUnifiedNativeAdMapper iUnifiedNativeAdMapper) {
        Parcel obtainAndWriteInterfaceToken = obtainAndWriteInterfaceToken();
        // The mapper crosses processes as a binder reference, so the receiver calls back into it
        // rather than getting a copy.
        Codecs.writeStrongBinder(obtainAndWriteInterfaceToken, iUnifiedNativeAdMapper);
        transactAndReadExceptionReturnVoid(1, obtainAndWriteInterfaceToken);
    }

    @Override
    public void onFailToLoad(String str) {
        Parcel obtainAndWriteInterfaceToken = obtainAndWriteInterfaceToken();
        obtainAndWriteInterfaceToken.writeString(str);
        transactAndReadExceptionReturnVoid(2, obtainAndWriteInterfaceToken);
    }
}
