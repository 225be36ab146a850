/*
 * Sends the two IAdapterInitializationCallback calls across a binder: success goes as transaction
 * 2 with only the interface token, and failure as transaction 3 with the token and then the
 * message.
 */
package com.google.android.gms.ads.internal.initialization;

import android.os.IBinder;
import android.os.Parcel;

import com.google.android.aidl.BaseProxy;

/** The calling side of IAdapterInitializationCallback; each call writes its arguments in the order IAdapterInitializationCallback$Stub reads them. */
public final class IAdapterInitializationCallback$Stub$Proxy extends BaseProxy implements IAdapterInitializationCallback {
    IAdapterInitializationCallback$Stub$Proxy(IBinder remote) {
        super(remote, "com.google.android.gms.ads.internal.initialization.IAdapterInitializationCallback");
    }

    @Override
    public void onInitializationSucceeded() {
        transactAndReadExceptionReturnVoid(2, obtainAndWriteInterfaceToken());
    }

    @Override
    public void onInitializationFailed(String message) {
        Parcel data = obtainAndWriteInterfaceToken();
        // The message is the only argument and follows the token, so the receiving side must read
        // a string right after the token.
        data.writeString(message);
        transactAndReadExceptionReturnVoid(3, data);
    }
}
