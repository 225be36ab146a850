package com.google.android.gms.tasks;

import java.util.concurrent.Executor;

/** Runs a continuation on its executor once the source task ends; its value completes continuationTask. */
final class ContinueWithCompletionListener<TResult, TContinuationResult> implements TaskCompletionListener<TResult> {
    private final Executor executor;
    final Continuation continuation;
    final TaskImpl continuationTask;

    ContinueWithCompletionListener(Executor executor, Continuation continuation, TaskImpl continuationTask) {
        this.executor = executor;
        this.continuation = continuation;
        this.continuationTask = continuationTask;
    }

    @Override
    public void onComplete(Task task) {
        executor.execute(new ContinueWithCompletionRunnable(this, task));
    }
}
