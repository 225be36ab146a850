/*
 * Turns a pending API call into a ClosingFuture. The stored function starts the call on the
 * client, and a callback completes a SettableFuture with the result. The result is released when
 * the closing future's resources are closed, and cancelling the returned future is passed back to
 * the pending call.
 */
package com.google.android.libraries.gcoreclient.contrib.concurrent;

import com.google.android.libraries.gcoreclient.common.api.impl.BaseGcoreGoogleApiClientImpl;
import com.google.android.libraries.gcoreclient.common.api.support.GcorePendingResultImpl;
import com.google.common.base.Function;
import com.google.common.util.concurrent.ClosingFuture;
import com.google.common.util.concurrent.ClosingFuture$AsyncClosingFunction;
import com.google.common.util.concurrent.ClosingFuture$CloseableList;
import com.google.common.util.concurrent.DirectExecutor;
import com.google.common.util.concurrent.SettableFuture;

public final class GcorePendingResultFutures$$Lambda$0 implements ClosingFuture$AsyncClosingFunction {
    private final Function function;
    private final BaseGcoreGoogleApiClientImpl impl;

    @Override
    public final ClosingFuture apply$ar$class_merging(ClosingFuture$CloseableList resources, Object ignored) {
        Function function = this.function;
        BaseGcoreGoogleApiClientImpl impl = this.impl;

        // The function must return a GcorePendingResultImpl; any other type fails this cast with a
        // ClassCastException.
        GcorePendingResultImpl pendingResult = (GcorePendingResultImpl) function.apply(impl);
        SettableFuture create = SettableFuture.create();
        pendingResult.setResultCallback(new GcorePendingResultFutures$ResultCallback(create));
        // ReleaseFunction registers the result for release, so the caller must close the
        // ClosingFuture to free the result.
        ClosingFuture transform = ClosingFuture.from(create).transform(GcorePendingResultFutures$ReleaseFunction.INSTANCE, DirectExecutor.INSTANCE);
        // Cancelling the returned future cancels the pending result.
        transform.statusFuture().addListener(new GcorePendingResultFutures$CancelRunnable(create, pendingResult), DirectExecutor.INSTANCE);
        return transform;
    }

    public GcorePendingResultFutures$$Lambda$0(Function function, BaseGcoreGoogleApiClientImpl impl) {
        this.function = function;
        this.impl = impl;
    }
}
