/*
 * Chains a continuation that returns a further task: when the source task completes, the
 * continuation runs on the given executor, and the task it returns is watched so its success,
 * failure or cancellation is copied into continuationTask. The same object is the completion
 * listener for the source and the success, failure and cancel listener for the returned task,
 * which is why it implements all four interfaces. The source task's cancellation is not checked
 * here; the continuation receives the task whatever its state.
 */
package com.google.android.gms.tasks;

import java.util.concurrent.Executor;

final class ContinueWithTaskCompletionListener<TResult, TContinuationResult> implements TaskCompletionListener<TResult>, OnSuccessListener<TContinuationResult>, OnFailureListener, OnCanceledListener {
    private final Executor executor;
    public final Continuation continuation;
    public final TaskImpl continuationTask;

    public ContinueWithTaskCompletionListener(Executor executor, Continuation continuation, TaskImpl taskImpl) {
        this.executor = executor;
        this.continuation = continuation;
        this.continuationTask = taskImpl;
    }

    @Override // com.google.android.gms.tasks.OnCanceledListener
    public final void onCanceled() {
        // Cancellation of the returned task cancels the continuation task.
        this.continuationTask.trySetCanceled$ar$ds();
    }

    @Override // com.google.android.gms.tasks.TaskCompletionListener
    public final void onComplete(final Task task) {
        // The continuation runs on the caller's executor, not on the thread that completed the
        // source task.
        this.executor.execute(new Runnable() {
            @Override // java.lang.Runnable
            public final void run() {
                Task nextTask;
                try {
                    // The continuation must return a Task; any other value fails this cast with a
                    // ClassCastException, which the generic catch turns into a failure of the
                    // continuation task.
                    nextTask = (Task) ContinueWithTaskCompletionListener.this.continuation.then(task);
                } catch (RuntimeExecutionException e) {
                    // Unwraps a RuntimeExecutionException to its Exception cause; a null or
                    // non-Exception cause keeps the wrapper.
                    if (e.getCause() instanceof Exception) {
                        final ContinueWithTaskCompletionListener continueWithTaskCompletionListener2 = ContinueWithTaskCompletionListener.this;
                        Exception exc = (Exception) e.getCause();
                        continueWithTaskCompletionListener2.continuationTask.setException(exc);
                        return;
                    }
                    ContinueWithTaskCompletionListener.this.continuationTask.setException(e);
                    return;
                } catch (Exception e) {
                    ContinueWithTaskCompletionListener.this.continuationTask.setException(e);
                    return;
                }
                // A null task cannot be observed, so the continuation task fails with a
                // NullPointerException instead of waiting forever.
                if (nextTask == null) {
                    onFailure(new NullPointerException("Continuation returned null"));
                    return;
                }
                final ContinueWithTaskCompletionListener continueWithTaskCompletionListener = ContinueWithTaskCompletionListener.this;
                // Registering this object for all three outcomes means whichever one the returned
                // task reaches is mirrored into continuationTask through onSuccess, onFailure or
                // onCanceled.
                Executor executor = TaskExecutors.DIRECT;
                nextTask.addOnSuccessListener$ar$ds$2284d180_0(executor, continueWithTaskCompletionListener);
                nextTask.addOnFailureListener$ar$ds(executor, continueWithTaskCompletionListener);
                nextTask.addOnCanceledListener$ar$ds(executor, continueWithTaskCompletionListener);
            }
        });
    }

    @Override // com.google.android.gms.tasks.OnFailureListener
    public final void onFailure(Exception exc) {
        this.continuationTask.setException(exc);
    }

    @Override // com.google.android.gms.tasks.OnSuccessListener
    public final void onSuccess(TContinuationResult obj) {
        this.continuationTask.setResult(obj);
    }
}
