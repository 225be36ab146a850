/*
 * Reacts only to successful tasks: if a success listener is set, it posts a runnable on the
 * executor that hands the task's result to it, and failed tasks are dropped.
 */
package com.google.android.play.core.tasks;

import java.util.concurrent.Executor;

final class OnSuccessCompletionListener<ResultT> implements TaskCompletionListener<ResultT> {
    private final Executor executor;
    public final OnSuccessListener<? super ResultT> onSuccess;
    public final Object lock;

    public OnSuccessCompletionListener(Executor executor, OnSuccessListener<? super ResultT> onSuccess) {
        this.lock = new Object();
        this.executor = executor;
        this.onSuccess = onSuccess;
    }

    public final void onComplete(Task<ResultT> task) {
        if (task.isSuccessful()) {
            synchronized (this.lock) {
                // A null listener seen under the lock means nothing is posted.
                if (this.onSuccess == null) {
                    return;
                }
            }

            this.executor.execute(new OnSuccessCompletionListenerRunnable<>(this, task));
        }
    }
}
