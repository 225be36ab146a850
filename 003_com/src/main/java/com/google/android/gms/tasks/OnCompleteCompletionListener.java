/*
 * Schedules an OnCompleteListener on its executor for every completion, whether the task
 * succeeded, failed or was canceled. The listener gets the task itself to inspect;
 * OnCompleteCompletionRunnable makes the call.
 */
package com.google.android.gms.tasks;

import java.util.concurrent.Executor;

/** Hands any outcome to an OnCompleteListener on its executor. */
final class OnCompleteCompletionListener<TResult> implements TaskCompletionListener<TResult> {
    final Object lock = new Object();
    private final Executor executor;
    final OnCompleteListener onComplete;

    OnCompleteCompletionListener(Executor executor, OnCompleteListener onComplete) {
        this.executor = executor;
        this.onComplete = onComplete;
    }

    @Override
    public void onComplete(Task task) {
        executor.execute(new OnCompleteCompletionRunnable(this, task));
    }
}
