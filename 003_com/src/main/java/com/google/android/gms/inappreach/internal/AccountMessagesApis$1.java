/*
 * Receives account messages updates from the service over binder and passes each update's raw
 * bytes to the held listener, wrapped in a notifier.
 */
package com.google.android.gms.inappreach.internal;

import android.os.Parcel;

import com.google.android.aidl.BaseStub;
import com.google.android.gms.common.api.internal.ListenerHolder;

/** The binder the service sends updates to: each update's bytes go to the held listener. */
final class AccountMessagesApis$1 extends BaseStub implements IOnAccountMessagesListener {
    private final ListenerHolder holder;

    AccountMessagesApis$1(ListenerHolder holder) {
        super("com.google.android.gms.inappreach.internal.IOnAccountMessagesListener");
        this.holder = holder;
    }

    @Override
    protected boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) {
        // Code 1 is the only update call; any other code returns false, so this stub leaves that
        // call unhandled.
        if (code != 1) {
            return false;
        }
        holder.notifyListener(new AccountMessagesApis$1$1(data.createByteArray()));
        return true;
    }
}
