/*
 * Receives the MDI sync service's answer: dispatchTransaction accepts only code 1, reads a Status
 * and then a SyncResult from the parcel, and hands both to onSyncComplete, which a subclass
 * implements.
 */
package com.google.android.gms.mdisync.internal;

import android.os.IInterface;
import android.os.Parcel;

import com.google.android.aidl.BaseStub;
import com.google.android.aidl.Codecs;
import com.google.android.gms.common.api.Status;

/** The receiving side of the MDI sync service's answer: call 1 carries the status and the result. */
public abstract class IMdiSyncCallbacks$Stub extends BaseStub implements IInterface {
    public IMdiSyncCallbacks$Stub() {
        super("com.google.android.gms.mdisync.internal.IMdiSyncCallbacks");
    }

    public abstract void onSyncComplete(Status status, SyncResult syncResult);

    @Override
    protected boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) {
        // Returning false for any other code tells the base stub the call was not handled here.
        if (code != 1) {
            return false;
        }
        Status status = (Status) Codecs.createParcelable(data, Status.CREATOR);
        SyncResult result = (SyncResult) Codecs.createParcelable(data, SyncResult.CREATOR);
        enforceNoDataAvail(data);
        onSyncComplete(status, result);
        return true;
    }
}
