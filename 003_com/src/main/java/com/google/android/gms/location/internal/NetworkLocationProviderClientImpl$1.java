/*
 * Binder callback stub for a single cell-based location call. When the service reports back, it
 * passes the status and location to TaskUtil, which completes the captured task with the location
 * or fails it with an exception built from the status.
 */
package com.google.android.gms.location.internal;

import android.location.Location;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.TaskUtil;
import com.google.android.gms.tasks.TaskCompletionSource;

final class NetworkLocationProviderClientImpl$1 extends ILocationStatusCallback$Stub {
    final /* synthetic */ TaskCompletionSource val$taskCompletionSource;

    public NetworkLocationProviderClientImpl$1(TaskCompletionSource taskcompletionsource) {
        super();
        this.val$taskCompletionSource = taskcompletionsource;
    }

    @Override
    public final void onResult(Status status, Location location) {
        TaskUtil.setResultOrApiException(status, location, val$taskCompletionSource);
    }
}
