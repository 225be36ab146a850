/*
 * Client-side binder proxy in which each call writes the interface token, then its arguments in a
 * fixed order, then sends a transaction and checks the reply for a remote exception. The write
 * order must match what the receiving side reads, or arguments are misread.
 */
package com.google.android.gms.signin.internal;

import android.os.IBinder;
import android.os.Parcel;

import com.google.android.aidl.BaseProxy;
import com.google.android.aidl.Codecs;
import com.google.android.gms.common.internal.IAccountAccessor;

public final class ISignInService$Stub$Proxy extends BaseProxy implements ISignInService {
    ISignInService$Stub$Proxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.signin.internal.ISignInService");
    }

    @Override
    public final void clearAccountFromSessionStore(int sessionId) {
        Parcel obtainAndWriteInterfaceToken = obtainAndWriteInterfaceToken();
        obtainAndWriteInterfaceToken.writeInt(sessionId);
        // Codes 7, 9 and 12 pick the remote method, and unlike a one-way call these wait for the
        // reply.
        transactAndReadExceptionReturnVoid(7, obtainAndWriteInterfaceToken);
    }

    @Override
    public final void saveDefaultAccountToSharedPref(IAccountAccessor iAccountAccessor, int sessionId, boolean flag) {
        Parcel obtainAndWriteInterfaceToken = obtainAndWriteInterfaceToken();
        // The accessor and callbacks travel as binder objects that the remote side can call into.
        Codecs.writeStrongBinder(obtainAndWriteInterfaceToken, iAccountAccessor);
        obtainAndWriteInterfaceToken.writeInt(sessionId);
        Codecs.writeBoolean(obtainAndWriteInterfaceToken, flag);
        transactAndReadExceptionReturnVoid(9, obtainAndWriteInterfaceToken);
    }

    @Override
    public final void signIn(SignInRequest signInRequest, ISignInCallbacks iSignInCallbacks) {
        Parcel obtainAndWriteInterfaceToken = obtainAndWriteInterfaceToken();
        Codecs.writeParcelable(obtainAndWriteInterfaceToken, signInRequest);
        Codecs.writeStrongBinder(obtainAndWriteInterfaceToken, iSignInCallbacks);
        transactAndReadExceptionReturnVoid(12, obtainAndWriteInterfaceToken);
    }
}
