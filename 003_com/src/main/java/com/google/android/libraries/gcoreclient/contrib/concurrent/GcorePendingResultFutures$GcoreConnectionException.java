package com.google.android.libraries.gcoreclient.contrib.concurrent;

import com.google.android.libraries.gcoreclient.common.api.support.BaseGcoreConnectionResult;

/** A client could not connect; the message is the connection result. */
public final class GcorePendingResultFutures$GcoreConnectionException extends Exception {
    public final BaseGcoreConnectionResult connectionResult;

    public GcorePendingResultFutures$GcoreConnectionException(BaseGcoreConnectionResult connectionResult) {
        super(connectionResult.toString());
        this.connectionResult = connectionResult;
    }
}
