/*
 * Connection-failure listener that fails the given SettableFuture with a GcoreConnectionException
 * wrapping the connection result, so anyone waiting on the future gets the connection error
 * instead of waiting forever.
 */
package com.google.android.libraries.gcoreclient.contrib.concurrent;

import com.google.android.libraries.gcoreclient.common.api.GcoreGoogleApiClient$GcoreOnConnectionFailedListener;
import com.google.android.libraries.gcoreclient.common.api.support.BaseGcoreConnectionResult;
import com.google.common.util.concurrent.SettableFuture;

public final class GcorePendingResultFutures$$Lambda$2 implements GcoreGoogleApiClient$GcoreOnConnectionFailedListener {
    private final SettableFuture future;

    @Override
    public final void onConnectionFailed$ar$class_merging(BaseGcoreConnectionResult connectionResult) {
        // setException has no effect if the future is already done, for example after it was
        // cancelled.
        this.future.setException(new GcorePendingResultFutures$GcoreConnectionException(connectionResult));
    }

    public GcorePendingResultFutures$$Lambda$2(SettableFuture settableFuture) {
        this.future = settableFuture;
    }
}
