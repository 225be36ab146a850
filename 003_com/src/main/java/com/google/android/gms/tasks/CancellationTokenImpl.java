/*
 * Backs cancellation with a private task: cancel completes that task with a null result,
 * isCancellationRequested reports whether it has completed, and each cancel listener is registered
 * as a success listener on it.
 */
package com.google.android.gms.tasks;

public final class CancellationTokenImpl extends CancellationToken {
    private final TaskImpl task = new TaskImpl();

    public final void cancel() {
        this.task.trySetResult$ar$ds$1a61d2a5_0(null);
    }

    @Override // com.google.android.gms.tasks.CancellationToken
    public final boolean isCancellationRequested() {
        // The private task is completed only by cancel in this class, so its completion is the
        // cancellation flag.
        return this.task.isComplete();
    }

    @Override // com.google.android.gms.tasks.CancellationToken
    public final void onCanceledRequested$ar$ds(final OnTokenCanceledListener onTokenCanceledListener) {
        // The listener fires once cancel completes the internal task.
        this.task.addOnSuccessListener$ar$ds(new OnSuccessListener<Void>() {
            @Override // com.google.android.gms.tasks.OnSuccessListener
            public final void onSuccess(Void result) {
                onTokenCanceledListener.onCanceled();
            }
        });
    }
}
