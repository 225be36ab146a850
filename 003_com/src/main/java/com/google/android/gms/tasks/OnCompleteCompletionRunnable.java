/*
 * Passes a completed task to its completion listener while holding that listener's lock.
 */
package com.google.android.gms.tasks;

final class OnCompleteCompletionRunnable implements Runnable {
    final OnCompleteCompletionListener this$0;
    final Task task;

    public OnCompleteCompletionRunnable(OnCompleteCompletionListener onCompleteCompletionListener, Task task) {
        this.this$0 = onCompleteCompletionListener;
        this.task = task;
    }

    @Override // java.lang.Runnable
    public final void run() {
        synchronized (this.this$0.lock) {
            this.this$0.onComplete.onComplete(this.task);
        }
    }
}
