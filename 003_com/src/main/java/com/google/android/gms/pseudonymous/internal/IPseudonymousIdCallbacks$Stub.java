/*
 * Turns incoming binder transactions into onGetToken calls. For transaction code 1 it reads a
 * Status and then a PseudonymousIdToken, in that order, because that is the order the sender
 * writes them. Any other code returns false, marking the transaction as not handled here.
 */
package com.google.android.gms.pseudonymous.internal;

import android.os.Parcel;

import com.google.android.aidl.BaseStub;
import com.google.android.aidl.Codecs;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.pseudonymous.PseudonymousIdToken;

/** The receiving side of IPseudonymousIdCallbacks: call 1 carries the status and the token. */
public abstract class IPseudonymousIdCallbacks$Stub extends BaseStub implements IPseudonymousIdCallbacks {
    public IPseudonymousIdCallbacks$Stub() {
        super("com.google.android.gms.pseudonymous.internal.IPseudonymousIdCallbacks");
    }

    @Override
    protected boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) {
        if (code != 1) {
            return false;
        }
        Status status = (Status) Codecs.createParcelable(data, Status.CREATOR);
        PseudonymousIdToken token = (PseudonymousIdToken) Codecs.createParcelable(data, PseudonymousIdToken.CREATOR);
        // Fails the transaction if data still holds bytes after the two parcelables, before the
        // callback runs.
        enforceNoDataAvail(data);
        onGetToken(status, token);
        return true;
    }
}
