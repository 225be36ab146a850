/*
 * Keeps one fixed result that is handed back whenever a failed result is needed, with no client
 * attached to the pending result.
 */
package com.google.android.gms.common.api;

import com.google.android.gms.common.api.internal.BasePendingResult;

public final class ImmediateFailedResult<R extends Result> extends BasePendingResult<R> {
    private final R mResult;

    public ImmediateFailedResult(R result) {
        super((GoogleApiClient) null);
        this.mResult = result;
    }

    @Override
    protected final R createFailedResult(Status status) {
        // The status is ignored, so every failure yields the same object that was passed to the
        // constructor.
        return this.mResult;
    }
}
