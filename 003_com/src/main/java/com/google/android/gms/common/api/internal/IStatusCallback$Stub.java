/*
 * Answers binder transaction code 1 by reading a Status with Status.CREATOR and checking that no
 * data is left over. It then passes the Status to onResult. Any other code returns false, meaning
 * it was not handled.
 */
package com.google.android.gms.common.api.internal;

import android.os.Parcel;

import com.google.android.aidl.BaseStub;
import com.google.android.aidl.Codecs;
import com.google.android.gms.common.api.Status;

/** The receiving side of IStatusCallback: call 1 carries the Status. */
public abstract class IStatusCallback$Stub extends BaseStub implements IStatusCallback {
    public IStatusCallback$Stub() {
        super("com.google.android.gms.common.api.internal.IStatusCallback");
    }

    @Override
    protected boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) {
        if (code != 1) {
            return false;
        }
        Status status = (Status) Codecs.createParcelable(data, Status.CREATOR);
        enforceNoDataAvail(data);
        onResult(status);
        return true;
    }
}
