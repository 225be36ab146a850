/*
 * Adapts a Play services PendingResult to the gcore pending-result interface. Waiting, cancelling
 * and callbacks go to the wrapped pending result. Each result it delivers passes through the
 * ResultWrapper given at construction, so callers see only gcore type G, never the Play services
 * type R.
 */
package com.google.android.libraries.gcoreclient.common.api.support;

import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.ResultCallback;
import com.google.android.libraries.gcoreclient.common.api.GcorePendingResult;
import com.google.android.libraries.gcoreclient.common.api.GcoreResult;
import com.google.android.libraries.gcoreclient.common.api.GcoreResultCallback;

import java.util.concurrent.TimeUnit;

/** A Play services pending result whose result is handed on in its gcore form. */
public class GcorePendingResultImpl<G extends GcoreResult, R extends Result> implements GcorePendingResult<G> {
    private final PendingResult<R> pendingResult;
    private final ResultWrapper<G, R> resultWrapper;

    public GcorePendingResultImpl(PendingResult<R> pendingResult, ResultWrapper<G, R> resultWrapper) {
        this.pendingResult = pendingResult;
        this.resultWrapper = resultWrapper;
    }

    /** Waits until the result is there; the unit is that of the call's own timeout. */
    @Override
    public final G await$ar$ds(TimeUnit timeUnit) {
        // Blocks the calling thread until the Play services result arrives, then converts it
        // through the wrapper.
        return resultWrapper.wrap(pendingResult.await());
    }

    @Override
    public final void cancel() {
        pendingResult.cancel();
    }

    @Override
    public final void setResultCallback(GcoreResultCallback<G> callback) {
        pendingResult.setResultCallback(wrapCallback(callback));
    }

    @Override
    public final void setResultCallback$ar$ds(GcoreResultCallback<G> callback, TimeUnit timeUnit) {
        pendingResult.setResultCallback(wrapCallback(callback));
    }

    /**
     * Builds the Play services callback that converts each result R to G before invoking the gcore
     * callback; both setResultCallback methods register through it.
     */
    private ResultCallback<R> wrapCallback(final GcoreResultCallback<G> callback) {
        return new ResultCallback<R>() {
            @Override
            public void onResult(R result) {
                callback.onResult(resultWrapper.wrap(result));
            }
        };
    }
}
