package com.google.android.gms.common.api.internal;

import android.os.RemoteException;

/** One call on a connected client; the second argument is the TaskCompletionSource it completes. */
public interface RemoteCall<A, B> {
    void accept(A client, B source) throws RemoteException;
}
