/*
 * Failure listener that logs any exception from an async signals task through the owner's logger,
 * with code 2025 and a duration of -1.
 */
package com.google.android.gms.gass;

import com.google.android.gms.tasks.OnFailureListener;

public final class ImmutableAsyncSignals$$ExternalSyntheticLambda1 implements OnFailureListener {
    public final ImmutableAsyncSignals signals;

   public ImmutableAsyncSignals$$ExternalSyntheticLambda1(ImmutableAsyncSignals signals) {
        this.signals = signals;
    }

    @Override
    public final void onFailure(Exception e) {
        // Restores the interrupt status so that code further up the thread can still see it.
        if (e instanceof InterruptedException) {
            Thread.currentThread().interrupt();
        }
        signals.logger.logException$ar$ds(2025, -1L, e);
    }
}
