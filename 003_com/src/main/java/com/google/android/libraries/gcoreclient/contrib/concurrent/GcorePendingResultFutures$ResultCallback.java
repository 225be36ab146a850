/*
 * Result callback that completes a SettableFuture from a GcoreResult. A successful status sets the
 * value, and a failed status sets a GcoreException. Any result the future does not keep is
 * released at once.
 */
package com.google.android.libraries.gcoreclient.contrib.concurrent;

import com.google.android.libraries.gcoreclient.common.api.GcoreResult;
import com.google.android.libraries.gcoreclient.common.api.GcoreResultCallback;
import com.google.android.libraries.gcoreclient.common.api.support.GcoreStatusImpl;
import com.google.common.util.concurrent.SettableFuture;

final class GcorePendingResultFutures$ResultCallback implements GcoreResultCallback {
    private final SettableFuture future;

    GcorePendingResultFutures$ResultCallback(SettableFuture settableFuture) {
        this.future = settableFuture;
    }

    @Override
    public final void onResult(GcoreResult result) {
        SettableFuture future = this.future;
        GcoreStatusImpl status = result.getStatus$ar$class_merging();

        // An interrupted status only comes from a blocking wait, which these calls do not use, so
        // it is raised as an AssertionError.
        if (status.isInterrupted()) {
            String valueOf = String.valueOf(result);
            throw new AssertionError(new StringBuilder(String.valueOf(valueOf).length() + 47).append("We never use the blocking API for these calls: ").append(valueOf).toString());
        }

        if (!status.isSuccess()) {
            future.setException(new GcorePendingResultFutures$GcoreException(status));
            GcorePendingResultFutures.release(result);
        } else if (!future.set(result)) {
            GcorePendingResultFutures.release(result);
        }
    }
}
