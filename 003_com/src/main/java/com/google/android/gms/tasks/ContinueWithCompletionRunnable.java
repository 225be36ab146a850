/*
 * Runs a continuation against a finished source task and copies its outcome, a result or an
 * exception, into the listener's continuation task.
 */
package com.google.android.gms.tasks;

final class ContinueWithCompletionRunnable implements Runnable {
    final ContinueWithCompletionListener this$0;
    final Task task;

    public ContinueWithCompletionRunnable(ContinueWithCompletionListener continueWithCompletionListener, Task task) {
        this.this$0 = continueWithCompletionListener;
        this.task = task;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // A canceled source task cancels the continuation without running it.
        if (((TaskImpl) this.task).canceled) {
            this.this$0.continuationTask.trySetCanceled$ar$ds();
            return;
        }
        Object then;
        try {
            // Exceptions thrown by the continuation fail the continuation task instead of escaping
            // run.
            then = this.this$0.continuation.then(this.task);
        } catch (RuntimeExecutionException e) {
            // A RuntimeExecutionException is unwrapped so the continuation task fails with its
            // cause; a cause that is not an Exception, such as an Error or null, leaves the
            // wrapper itself as the failure.
            if (e.getCause() instanceof Exception) {
                final ContinueWithCompletionListener continueWithCompletionListener = this.this$0;
                Exception exc = (Exception) e.getCause();
                continueWithCompletionListener.continuationTask.setException(exc);
                return;
            }
            this.this$0.continuationTask.setException(e);
            return;
        } catch (Exception e) {
            this.this$0.continuationTask.setException(e);
            return;
        }
        // Reached only when then returned normally; a null value is stored as the result as it is.
        this.this$0.continuationTask.setResult(then);
    }
}
