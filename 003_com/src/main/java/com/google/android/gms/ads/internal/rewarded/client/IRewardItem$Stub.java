/*
 * Binder server side of IRewardItem. asInterface returns a local implementation when the binder
 * lives in the same process, and otherwise wraps it in a proxy. dispatchTransaction maps code 1 to
 * getType and code 2 to getAmount, and it writes each result after a no-exception marker.
 */
package com.google.android.gms.ads.internal.rewarded.client;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.aidl.BaseStub;

public abstract class IRewardItem$Stub extends BaseStub implements IRewardItem {
    private static final String DESCRIPTOR = "com.google.android.gms.ads.internal.rewarded.client.IRewardItem";
    static final int TRANSACTION_getAmount = 2;
    static final int TRANSACTION_getType = 1;

    public IRewardItem$Stub() {
        super("com.google.android.gms.ads.internal.rewarded.client.IRewardItem");
    }

    public static IRewardItem asInterface(IBinder iBinder) {
        if (iBinder == null) {
            return null;
        }
        IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.ads.internal.rewarded.client.IRewardItem");
        // A same-process implementation is used directly, so no parceling happens.
        return queryLocalInterface instanceof IRewardItem ? (IRewardItem) queryLocalInterface : new IRewardItem$Stub$Proxy(iBinder);
    }

    @Override // com.google.android.aidl.BaseStub
    protected boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags)
            throws RemoteException {
        if (code == 1) {
            String type = this.getType();
            // The no-exception marker has to come before the result, because the caller reads the
            // exception header first.
            reply.writeNoException();
            reply.writeString(type);
            return true;
        } else if (code != 2) {
            // Any code other than 1 or 2 returns false, which marks the transaction as not handled
            // here.
            return false;
        } else {
            int amount = this.getAmount();
            reply.writeNoException();
            reply.writeInt(amount);
            return true;
        }
    }
}
