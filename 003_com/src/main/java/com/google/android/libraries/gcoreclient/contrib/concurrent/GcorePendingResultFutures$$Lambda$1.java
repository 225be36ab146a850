/*
 * Closing step that disconnects the API client once a result arrives and passes the result through
 * unchanged in a new ClosingFuture.
 */
package com.google.android.libraries.gcoreclient.contrib.concurrent;

import com.google.android.libraries.gcoreclient.common.api.GcoreResult;
import com.google.android.libraries.gcoreclient.common.api.impl.BaseGcoreGoogleApiClientImpl;
import com.google.android.libraries.gcoreclient.common.api.support.GcoreResultImpl;
import com.google.common.util.concurrent.ClosingFuture;
import com.google.common.util.concurrent.ClosingFuture$AsyncClosingFunction;
import com.google.common.util.concurrent.ClosingFuture$CloseableList;
import com.google.common.util.concurrent.DirectExecutor;
import com.google.common.util.concurrent.Futures;

public final class GcorePendingResultFutures$$Lambda$1 implements ClosingFuture$AsyncClosingFunction {
    private final BaseGcoreGoogleApiClientImpl impl;

    @Override
    public final ClosingFuture apply$ar$class_merging(ClosingFuture$CloseableList resources, Object object) {
        BaseGcoreGoogleApiClientImpl impl = this.impl;
        GcoreResult result = (GcoreResult) object;
        // For GcoreResultImpl results, which release() can free, the disconnect waits until the
        // closing resources are closed; any other result disconnects the client right away.
        boolean isReleasable = result instanceof GcoreResultImpl;

        if (isReleasable) {
            // Disconnect once the closing future's resources are closed.
            resources.eventuallyClose$ar$ds(impl::disconnect, DirectExecutor.INSTANCE);
        } else {
            // Any Throwable from the immediate disconnect is swallowed, so the result is still
            // returned.
            try {
                impl.disconnect();
            } catch (Throwable ignored) {
            }
        }
        // The future is already complete, so downstream steps see the result at once.
        return ClosingFuture.from(Futures.immediateFuture(result));
    }

    public GcorePendingResultFutures$$Lambda$1(BaseGcoreGoogleApiClientImpl impl) {
        this.impl = impl;
    }
}
