/*
 * Passes a task's result to its success listener while holding that listener's lock.
 */
package com.google.android.gms.tasks;

final class OnSuccessCompletionRunnable implements Runnable {
    final OnSuccessCompletionListener this$0;
    final Task task;

    public OnSuccessCompletionRunnable(OnSuccessCompletionListener onSuccessCompletionListener, Task task) {
        this.this$0 = onSuccessCompletionListener;
        this.task = task;
    }

    @Override // java.lang.Runnable
    public final void run() {
        synchronized (this.this$0.lock) {
            this.this$0.onSuccess.onSuccess(this.task.getResult());
        }
    }
}
