/*
 * Answers two string-returning calls on the implementing side of a binder. asInterface gives
 * callers the same-process object or a proxy, and dispatchTransaction maps code 1 to
 * getDescription and code 2 to getMuteUrl.
 */
package com.google.android.gms.ads.internal.client;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

import com.google.android.aidl.BaseStub;

public abstract class IMuteThisAdReason$Stub extends BaseStub implements IMuteThisAdReason {
    private static final String DESCRIPTOR = "com.google.android.gms.ads.internal.client.IMuteThisAdReason";
    static final int TRANSACTION_getDescription = 1;
    static final int TRANSACTION_getMuteUrl = 2;

    public IMuteThisAdReason$Stub() {
        super(DESCRIPTOR);
    }

    public static IMuteThisAdReason asInterface(IBinder iBinder) {
        // A null binder gives null instead of a proxy.
        if (iBinder == null) {
            return null;
        }
        IInterface queryLocalInterface = iBinder.queryLocalInterface(DESCRIPTOR);
        if (queryLocalInterface instanceof IMuteThisAdReason) {
            return (IMuteThisAdReason) queryLocalInterface;
        }
        return new IMuteThisAdReason$Stub$Proxy(iBinder);
    }

    @Override
    protected boolean dispatchTransaction(int code, Parcel parcel, Parcel reply, int flags) {
        switch (code) {
            case 1:
                String description = getDescription();
                // Neither call takes arguments, so nothing is read from the request parcel; the
                // reply holds the no-exception header, then the string, which may be null.
                reply.writeNoException();
                reply.writeString(description);
                return true;
            case 2:
                String muteUrl = getMuteUrl();
                reply.writeNoException();
                reply.writeString(muteUrl);
                return true;
            default:
                // Any other code returns false, meaning it is not handled here.
                return false;
        }
    }
}
