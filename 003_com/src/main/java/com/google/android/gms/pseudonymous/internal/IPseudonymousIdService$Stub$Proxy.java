/*
 * Client-side binder proxy for a remote service named by the interface descriptor given to the
 * base class.
 */
package com.google.android.gms.pseudonymous.internal;

import android.os.IBinder;
import android.os.Parcel;

import com.google.android.aidl.BaseProxy;
import com.google.android.aidl.Codecs;

public final class IPseudonymousIdService$Stub$Proxy extends BaseProxy implements IPseudonymousIdService {
    IPseudonymousIdService$Stub$Proxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.pseudonymous.internal.IPseudonymousIdService");
    }

    @Override
    public final void getToken(IPseudonymousIdCallbacks pseudonymousIdCallbacks) {
        Parcel obtainAndWriteInterfaceToken = obtainAndWriteInterfaceToken();
        Codecs.writeStrongBinder(obtainAndWriteInterfaceToken, pseudonymousIdCallbacks);
        // Code 1 is sent one-way, so the caller neither waits nor sees remote exceptions, and any
        // result can only come back through the callbacks binder.
        transactOneway(1, obtainAndWriteInterfaceToken);
    }
}
