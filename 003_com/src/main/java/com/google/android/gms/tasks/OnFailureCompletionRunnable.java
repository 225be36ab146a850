/*
 * Delivers a failed task's exception to a failure listener under the listener's lock, checking
 * first that the exception is not null.
 */
package com.google.android.gms.tasks;

import com.google.android.gms.common.internal.Preconditions;

final class OnFailureCompletionRunnable implements Runnable {
    final OnFailureCompletionListener this$0;
    final Task task;

    public OnFailureCompletionRunnable(OnFailureCompletionListener onFailureCompletionListener, Task task) {
        this.this$0 = onFailureCompletionListener;
        this.task = task;
    }

    @Override // java.lang.Runnable
    public final void run() {
        synchronized (this.this$0.lock) {
            OnFailureListener onFailureListener = this.this$0.onFailure;
            Exception exception = this.task.getException();
            // A null exception is rejected here, so the listener is never called with null.
            Preconditions.checkNotNull$ar$ds$ca384cd1_4(exception);
            onFailureListener.onFailure(exception);
        }
    }
}
