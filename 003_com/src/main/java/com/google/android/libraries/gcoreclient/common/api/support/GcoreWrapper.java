/*
 * Wraps a Play services pending result so its results arrive as GcoreResultImpl, giving status and
 * release but no API-specific data.
 */
package com.google.android.libraries.gcoreclient.common.api.support;

import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.Result;
import com.google.android.libraries.gcoreclient.common.api.GcoreResult;

/** Wraps Play services pending results into their gcore form. */
public final class GcoreWrapper {
    /**
     * A shared, stateless converter: each result becomes a new GcoreResultImpl around it.
     */
    private static final ResultWrapper<GcoreResult, Result> PLAIN_RESULT_WRAPPER =
        new ResultWrapper<GcoreResult, Result>() {
            @Override
            public GcoreResult wrap(Result result) {
                return new GcoreResultImpl(result);
            }
        };

    public GcoreWrapper() {}

    public static GcorePendingResultImpl wrap$ar$class_merging$d8c4a8e_0$ar$ds(PendingResult pendingResult) {
        return new GcorePendingResultImpl(pendingResult, PLAIN_RESULT_WRAPPER);
    }
}
