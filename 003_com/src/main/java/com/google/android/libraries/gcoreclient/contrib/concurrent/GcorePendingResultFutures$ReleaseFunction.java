/*
 * Closing function that returns each result unchanged and schedules its release for when the
 * ClosingFuture's resources are closed. The class holds no state, so the single INSTANCE is
 * shared.
 */
package com.google.android.libraries.gcoreclient.contrib.concurrent;

import com.google.android.libraries.gcoreclient.common.api.GcoreResult;
import com.google.common.util.concurrent.ClosingFuture$CloseableList;
import com.google.common.util.concurrent.ClosingFuture$ClosingFunction;
import com.google.common.util.concurrent.DirectExecutor;

final class GcorePendingResultFutures$ReleaseFunction implements ClosingFuture$ClosingFunction {
    static final ClosingFuture$ClosingFunction INSTANCE = new GcorePendingResultFutures$ReleaseFunction();

    private GcorePendingResultFutures$ReleaseFunction() {
    }

    public final Object apply$ar$class_merging$d6bc8c50_0(ClosingFuture$CloseableList resources, Object object) {
        GcoreResult result = (GcoreResult) object;
        // Release runs on the closing thread through the direct executor, and it does nothing for
        // results that are not GcoreResultImpl.
        resources.eventuallyClose$ar$ds(() -> GcorePendingResultFutures.release(result), DirectExecutor.INSTANCE);
        return result;
    }
}
