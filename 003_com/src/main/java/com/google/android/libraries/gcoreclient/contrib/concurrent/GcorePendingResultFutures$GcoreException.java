package com.google.android.libraries.gcoreclient.contrib.concurrent;

import com.google.android.libraries.gcoreclient.common.api.support.GcoreStatusImpl;

/** A call ended with a status other than success; the message is the status. */
public final class GcorePendingResultFutures$GcoreException extends Exception {
    public final GcoreStatusImpl status;

    public GcorePendingResultFutures$GcoreException(GcoreStatusImpl status) {
        super(status.toString());
        this.status = status;
    }
}
