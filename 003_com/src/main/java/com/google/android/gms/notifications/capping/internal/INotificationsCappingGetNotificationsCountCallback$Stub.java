/*
 * Receives the binder callback that carries an impression count. Transaction 1 unpacks a Status
 * and then an int from the parcel and passes them to onGetNotificationImpressionsCount, which a
 * subclass implements to complete the pending request.
 */
package com.google.android.gms.notifications.capping.internal;

import android.os.Parcel;

import com.google.android.aidl.BaseStub;
import com.google.android.aidl.Codecs;
import com.google.android.gms.common.api.Status;

public abstract class INotificationsCappingGetNotificationsCountCallback$Stub extends BaseStub implements INotificationsCappingGetNotificationsCountCallback {
    public INotificationsCappingGetNotificationsCountCallback$Stub() {
        super("com.google.android.gms.notifications.capping.internal.INotificationsCappingGetNotificationsCountCallback");
    }

    @Override // com.google.android.aidl.BaseStub
    protected final boolean dispatchTransaction(int transactionId, Parcel source, Parcel reply, int flags) {
        // Only transaction 1 is handled; returning false reports any other code as not handled by
        // this stub.
        if (transactionId != 1) {
            return false;
        }
        // Fields are read in the order the service writes them: the status first, then the count.
        Status status = (Status) Codecs.createParcelable(source, Status.CREATOR);
        int readInt = source.readInt();
        enforceNoDataAvail(source);
        onGetNotificationImpressionsCount(status, readInt);
        return true;
    }
}
