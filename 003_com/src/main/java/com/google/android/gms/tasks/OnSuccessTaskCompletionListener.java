/*
 * Chains a continuation that works on the source task's result value: once the source completes,
 * the SuccessContinuation receives getResult() on the given executor and returns a further task.
 * That task's outcome is then mirrored into continuationTask, with this object listening both to
 * the source and to the returned task.
 */
package com.google.android.gms.tasks;

import java.util.concurrent.CancellationException;
import java.util.concurrent.Executor;

final class OnSuccessTaskCompletionListener<TResult, TContinuationResult> implements TaskCompletionListener<TResult>, OnSuccessListener<TContinuationResult>, OnFailureListener, OnCanceledListener {
    private final Executor executor;
    private final TaskImpl continuationTask;
    public final SuccessContinuation successContinuation;

    public OnSuccessTaskCompletionListener(Executor executor, SuccessContinuation successContinuation, TaskImpl taskImpl) {
        this.executor = executor;
        this.successContinuation = successContinuation;
        this.continuationTask = taskImpl;
    }

    @Override // com.google.android.gms.tasks.OnCanceledListener
    public final void onCanceled() {
        // Used both for a cancelled returned task and for a CancellationException thrown by the
        // continuation.
        this.continuationTask.trySetCanceled$ar$ds();
    }

    @Override // com.google.android.gms.tasks.TaskCompletionListener
    public final void onComplete(final Task task) {
        this.executor.execute(new Runnable() {
            @Override // java.lang.Runnable
            public final void run() {
                Task nextTask;
                try {
                    // Only the result value is passed, not the task; anything thrown while getting
                    // it or running then goes to the handlers below.
                    nextTask = OnSuccessTaskCompletionListener.this.successContinuation.then(task.getResult());
                } catch (RuntimeExecutionException e) {
                    if (e.getCause() instanceof Exception) {
                        // The continuation task fails with the Exception cause, or with the
                        // wrapper when the cause is null or not an Exception.
                        onFailure((Exception) e.getCause());
                    } else {
                        onFailure(e);
                    }
                    return;
                } catch (CancellationException e) {
                    onCanceled();
                    return;
                } catch (Exception e) {
                    onFailure(e);
                    return;
                }
                // A null task cannot be observed, so the continuation task fails with a
                // NullPointerException instead.
                if (nextTask == null) {
                    onFailure(new NullPointerException("Continuation returned null"));
                    return;
                }
                final OnSuccessTaskCompletionListener onSuccessTaskCompletionListener = OnSuccessTaskCompletionListener.this;
                // Whichever outcome the returned task reaches is forwarded to onSuccess, onFailure
                // or onCanceled and so into continuationTask.
                Executor executor = TaskExecutors.DIRECT;
                nextTask.addOnSuccessListener$ar$ds$2284d180_0(executor, onSuccessTaskCompletionListener);
                nextTask.addOnFailureListener$ar$ds(executor, onSuccessTaskCompletionListener);
                nextTask.addOnCanceledListener$ar$ds(executor, onSuccessTaskCompletionListener);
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
