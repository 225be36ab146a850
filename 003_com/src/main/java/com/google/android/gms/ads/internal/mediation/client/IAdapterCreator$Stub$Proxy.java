/*
 * Client-side binder proxy that forwards the three adapter-creator calls to a remote object as
 * parcel transactions. Each method writes the interface token and one string argument, then sends
 * it with a fixed transaction code (1, 2 or 3) that must match the stub's dispatch numbers. It
 * then reads back any remote exception, decodes the single result from the reply and recycles the
 * reply.
 */
package com.google.android.gms.ads.internal.mediation.client;

import android.os.IBinder;
import android.os.Parcel;

import com.google.android.aidl.BaseProxy;
import com.google.android.aidl.Codecs;
import com.google.android.gms.ads.internal.mediation.client.rtb.IRtbAdapter;
import com.google.android.gms.ads.internal.mediation.client.rtb.IRtbAdapter$Stub;

public class IAdapterCreator$Stub$Proxy extends BaseProxy implements IAdapterCreator {
    public IAdapterCreator$Stub$Proxy(IBinder iBinder) {
        // The descriptor must equal the stub's DESCRIPTOR so the token written on each call
        // matches the one the receiving side expects.
        super(iBinder, "com.google.android.gms.ads.internal.mediation.client.IAdapterCreator");
    }

    @Override
    public IMediationAdapter createAdapter(String className) {
        Parcel obtainAndWriteInterfaceToken = obtainAndWriteInterfaceToken();
        obtainAndWriteInterfaceToken.writeString(className);
        obtainAndWriteInterfaceToken = transactAndReadException(1, obtainAndWriteInterfaceToken);
        // The reply holds a binder, which the adapter stub's asInterface turns into a usable
        // adapter; the reply parcel is recycled only after this read.
        IMediationAdapter asInterface = IMediationAdapter$Stub.asInterface(obtainAndWriteInterfaceToken.readStrongBinder());
        obtainAndWriteInterfaceToken.recycle();
        return asInterface;
    }

    @Override
    public boolean isUsingGmsCustomEvent(String name) {
        Parcel obtainAndWriteInterfaceToken = obtainAndWriteInterfaceToken();
        obtainAndWriteInterfaceToken.writeString(name);
        obtainAndWriteInterfaceToken = transactAndReadException(2, obtainAndWriteInterfaceToken);
        boolean readBoolean = Codecs.createBoolean(obtainAndWriteInterfaceToken);
        obtainAndWriteInterfaceToken.recycle();
        return readBoolean;
    }

    @Override
    public IRtbAdapter createRtbAdapter(String className) {
        Parcel obtainAndWriteInterfaceToken = obtainAndWriteInterfaceToken();
        obtainAndWriteInterfaceToken.writeString(className);
        obtainAndWriteInterfaceToken = transactAndReadException(3, obtainAndWriteInterfaceToken);
        IRtbAdapter asInterface = IRtbAdapter$Stub.asInterface(obtainAndWriteInterfaceToken.readStrongBinder());
        obtainAndWriteInterfaceToken.recycle();
        return asInterface;
    }
}
