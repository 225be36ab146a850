/*
 * Sends ISignalsCallback calls across a binder, each carrying one string: onComplete goes under
 * code 1 and onFailure under code 2. These match the cases in ISignalsCallback$Stub's
 * dispatchTransaction.
 */
package com.google.android.gms.ads.internal.mediation.client.rtb;

import android.os.IBinder;
import android.os.Parcel;

import com.google.android.aidl.BaseProxy;

public class ISignalsCallback$Stub$Proxy extends BaseProxy implements ISignalsCallback {
    public ISignalsCallback$Stub$Proxy(IBinder binder) {
        super(binder, "com.google.android.gms.ads.internal.mediation.client.rtb.ISignalsCallback");
    }

    @Override
    public void onComplete(String signals) {
        Parcel data = obtainAndWriteInterfaceToken();
        data.writeString(signals);
        transactAndReadExceptionReturnVoid(1, data);
    }

    @Override
    public void onFailure(String reason) {
        Parcel data = obtainAndWriteInterfaceToken();
        data.writeString(reason);
        transactAndReadExceptionReturnVoid(2, data);
    }
}
