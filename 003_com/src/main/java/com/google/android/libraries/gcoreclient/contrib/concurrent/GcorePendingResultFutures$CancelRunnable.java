/*
 * Listener that runs when the closing future's status completes and passes cancellation of the
 * SettableFuture on to the underlying pending result.
 */
package com.google.android.libraries.gcoreclient.contrib.concurrent;

import com.google.android.libraries.gcoreclient.common.api.support.GcorePendingResultImpl;
import com.google.common.util.concurrent.SettableFuture;

final class GcorePendingResultFutures$CancelRunnable implements Runnable {
    private final SettableFuture future;
    private final GcorePendingResultImpl impl;

    @Override
    public final void run() {
        SettableFuture future = this.future;
        GcorePendingResultImpl pendingResult = this.impl;

        // Any other completion, whether success or failure, leaves the pending result untouched.
        if (future.isCancelled()) {
            pendingResult.cancel();
        }
    }

    GcorePendingResultFutures$CancelRunnable(SettableFuture future, GcorePendingResultImpl impl) {
        this.future = future;
        this.impl = impl;
    }
}
