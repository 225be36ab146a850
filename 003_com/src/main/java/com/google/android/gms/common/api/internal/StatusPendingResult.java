/*
 * A pending result whose value type is Status itself, so reporting a failure needs no separate
 * result object.
 */
package com.google.android.gms.common.api.internal;

import android.os.Looper;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Status;

/** A pending result that is just a Status. */
public class StatusPendingResult extends BasePendingResult<Status> {
    public StatusPendingResult(GoogleApiClient client) {
        super(client);
    }

    public StatusPendingResult(Looper looper) {
        super(looper);
    }

    @Override
    protected Status createFailedResult(Status status) {
        // The failure status is returned unchanged and becomes the result.
        return status;
    }
}
