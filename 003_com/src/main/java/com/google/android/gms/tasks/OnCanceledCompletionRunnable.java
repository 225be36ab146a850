/*
 * Delivers a cancellation to its listener while holding the listener's lock.
 */
package com.google.android.gms.tasks;

final class OnCanceledCompletionRunnable implements Runnable {
    final OnCanceledCompletionListener this$0;

    public OnCanceledCompletionRunnable(OnCanceledCompletionListener onCanceledCompletionListener) {
        this.this$0 = onCanceledCompletionListener;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Holding the lock serialises the callback with other code that synchronises on the same
        // lock.
        synchronized (this.this$0.lock) {
            this.this$0.onCanceled.onCanceled();
        }
    }
}
