/*
 * Holds the pending phone-number check future and passes its result to a listener once both are
 * present. setListener tries delivery at once, so a result that finished before any listener was
 * attached still reaches it. deliverResultIfReady can also be called again after the future
 * completes. Clearing the future after delivery keeps the same result from being handed over
 * twice.
 */
package com.google.android.libraries.deepauth;

import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.ExecutionException;

final class CheckPhoneNumbersPresenter {
    public ListenableFuture<GDI$TokenResponse> checkPhoneNumbersFuture;
    public final CheckPhoneNumbersCompletionState completionState;
    private CheckPhoneNumbersPresenter$Listener listener;

    CheckPhoneNumbersPresenter(CheckPhoneNumbersCompletionState checkPhoneNumbersCompletionState) {
        this.completionState = checkPhoneNumbersCompletionState;
    }

    final void setListener(CheckPhoneNumbersPresenter$Listener listener) {
        this.listener = listener;
        deliverResultIfReady();
    }

    // Hands a finished result to the listener once, then clears it.
    final void deliverResultIfReady() {
        ListenableFuture<GDI$TokenResponse> listenableFuture;
        CheckPhoneNumbersPresenter$Listener currentListener = this.listener;
        // Delivers nothing unless there is a listener, a pending future, and that future has
        // finished, so an early call is harmless.
        if (currentListener != null && (listenableFuture = this.checkPhoneNumbersFuture) != null && listenableFuture.isDone()) {
            try {
                this.listener.handleCheckPhoneNumbersResponse(Futures.getDone(this.checkPhoneNumbersFuture));
                // Cleared only after the listener returns normally. If the listener throws, the
                // future stays and a later call would deliver it again.
                this.checkPhoneNumbersFuture = null;
            } catch (ExecutionException e) {
                // A failed future surfaces as an unchecked RuntimeException wrapping the
                // ExecutionException, and the future field is left set.
                throw new RuntimeException(e);
            }
        }
    }
}
