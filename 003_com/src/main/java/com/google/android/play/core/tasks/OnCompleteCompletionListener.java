/*
 * Receives a finished task and, if its listener field is not null, posts a runnable on the
 * executor that calls the OnCompleteListener with that task; the lock is shared with the runnable.
 */
package com.google.android.play.core.tasks;

import java.util.concurrent.Executor;

final class OnCompleteCompletionListener<ResultT> implements TaskCompletionListener<ResultT> {
    private final Executor executor;
    public final OnCompleteListener<ResultT> onComplete;
    public final Object lock;

    public OnCompleteCompletionListener(Executor executor, OnCompleteListener<ResultT> onComplete) {
        this.lock = new Object();
        this.executor = executor;
        this.onComplete = onComplete;
    }

    public final void onComplete(Task<ResultT> completedTask) {
        synchronized (this.lock) {
            // Checked under the lock, so no runnable is posted when there is no listener.
            if (this.onComplete == null) {
                return;
            }
        }

        this.executor.execute(new OnCompleteCompletionListenerRunnable<>(this, completedTask));
    }
}
