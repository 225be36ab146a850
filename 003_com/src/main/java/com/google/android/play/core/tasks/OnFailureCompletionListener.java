/*
 * Reacts only to tasks that did not succeed, posting a runnable on the executor that reports the
 * failure through the stored UpdateUtil lambda. Successful tasks are ignored, and the lock object
 * is shared with that runnable.
 */
package com.google.android.play.core.tasks;

import com.google.apps.dots.android.modules.util.update.UpdateUtil$$ExternalSyntheticLambda1;

import java.util.concurrent.Executor;

public final class OnFailureCompletionListener<ResultT> implements TaskCompletionListener<ResultT> {
    private final Executor executor;
    public final UpdateUtil$$ExternalSyntheticLambda1 onFailure$ar$class_merging;
    public final Object lock;

    public OnFailureCompletionListener(Executor executor, UpdateUtil$$ExternalSyntheticLambda1 onFailure) {
        this.lock = new Object();
        this.executor = executor;
        this.onFailure$ar$class_merging = onFailure;
    }

    public final void onComplete(Task<ResultT> task) {
        if (!task.isSuccessful()) {
            synchronized (this.lock) {

            }

            // One runnable is posted per failed task, and the report happens later on the
            // executor, not on the completing thread.
            this.executor.execute(new OnFailureCompletionListenerRunnable<>(this, task));
        }
    }
}
