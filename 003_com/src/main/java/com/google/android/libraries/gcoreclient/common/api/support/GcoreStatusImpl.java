/*
 * Exposes a Play services Status through plain getters; the code, the success and interrupted
 * flags and the text are read from the wrapped status on each call.
 */
package com.google.android.libraries.gcoreclient.common.api.support;

import com.google.android.gms.common.api.Status;

/** A Play services call status. */
public final class GcoreStatusImpl {
    public final Status status;

    public GcoreStatusImpl(Status status) {
        this.status = status;
    }

    public int getStatusCode() {
        return status.getStatusCode();
    }

    public boolean isSuccess() {
        return status.isSuccess();
    }

    public boolean isInterrupted() {
        return status.isInterrupted();
    }

    @Override
    public String toString() {
        return status.toString();
    }
}
