/*
 * Schedules an OnSuccessListener on its executor only when the task succeeded and was not
 * canceled; in every other case nothing runs. OnSuccessCompletionRunnable makes the call on
 * whatever thread the executor uses.
 */
package com.google.android.gms.tasks;

import java.util.concurrent.Executor;

/** Hands a successful outcome to an OnSuccessListener on its executor. */
final class OnSuccessCompletionListener<TResult> implements TaskCompletionListener<TResult> {
    final Object lock = new Object();
    private final Executor executor;
    final OnSuccessListener onSuccess;

    OnSuccessCompletionListener(Executor executor, OnSuccessListener onSuccess) {
        this.executor = executor;
        this.onSuccess = onSuccess;
    }

    @Override
    public void onComplete(Task task) {
        if (task.isSuccessful() && !task.isCanceled()) {
            executor.execute(new OnSuccessCompletionRunnable(this, task));
        }
    }
}
