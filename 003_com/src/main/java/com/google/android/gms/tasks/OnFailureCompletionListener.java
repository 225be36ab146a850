/*
 * Schedules an OnFailureListener on its executor only when the task failed. A canceled task is
 * also unsuccessful, so the second check keeps cancellations out. OnFailureCompletionRunnable
 * makes the call.
 */
package com.google.android.gms.tasks;

import java.util.concurrent.Executor;

/** Hands a failure to an OnFailureListener on its executor. */
final class OnFailureCompletionListener<TResult> implements TaskCompletionListener<TResult> {
    final Object lock = new Object();
    private final Executor executor;
    final OnFailureListener onFailure;

    OnFailureCompletionListener(Executor executor, OnFailureListener onFailure) {
        this.executor = executor;
        this.onFailure = onFailure;
    }

    @Override
    public void onComplete(Task task) {
        if (!task.isSuccessful() && !task.isCanceled()) {
            executor.execute(new OnFailureCompletionRunnable(this, task));
        }
    }
}
