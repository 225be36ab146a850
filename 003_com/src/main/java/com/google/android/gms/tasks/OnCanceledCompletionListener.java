/*
 * Waits in a task's listener queue. When the task completes, it schedules the OnCanceledListener
 * on its executor only if the task was canceled, and ignores results and failures.
 * OnCanceledCompletionRunnable makes the call.
 */
package com.google.android.gms.tasks;

import java.util.concurrent.Executor;

/** Tells an OnCanceledListener, on its executor, that the task was canceled. */
final class OnCanceledCompletionListener<TResult> implements TaskCompletionListener<TResult> {
    final Object lock = new Object();
    private final Executor executor;
    final OnCanceledListener onCanceled;

    OnCanceledCompletionListener(Executor executor, OnCanceledListener onCanceled) {
        this.executor = executor;
        this.onCanceled = onCanceled;
    }

    @Override
    public void onComplete(Task task) {
        if (task.isCanceled()) {
            executor.execute(new OnCanceledCompletionRunnable(this));
        }
    }
}
