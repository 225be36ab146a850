package com.google.android.play.core.tasks;

/**
 * {@code TaskCompletionSource} creates and manages an instance of {@link Task}.
 *
 * <p>It allows you to set the result of the task (or exception) to the associated task.
 */
public final class TaskCompletionSource<ResultT> {

    /**
     * Created once per source; callers hand this task out and complete it through the methods
     * below.
     */
    public final TaskImpl<ResultT> task;

    /**
     * Creates an instance of TaskCompletionSource.
     */
    public TaskCompletionSource() {
        task = new TaskImpl<>();
    }

    /**
     * Attempts to complete the {@link Task} with an exception. Does nothing if the task is already
     * complete.
     *
     * @param exception the exception to use for the task's failure.
     */
    public final void trySetException$ar$ds(Exception exception) {
        TaskImpl<ResultT> task = this.task;
            synchronized (task.lock) {
                // The first completion wins; later result or exception calls return without
                // changing the task or notifying again.
                if (task.complete) {
                    return;
                } else {
                    task.complete = true;
                    task.exception = exception;
                }
            }
            // Listeners are flushed after task.lock is released, so they are dispatched without
            // holding it.
            task.listenerQueue.flush(task);
    }

    /**
     * Attempts to complete the {@link Task} successfully with a value.  Does nothing if the task is
     * already complete.
     *
     * @param result the value to use for the task's successful result.
     */
    public final void trySetResult$ar$ds(ResultT result) {
        TaskImpl<ResultT> task = this.task;
            synchronized (task.lock) {
                if (task.complete) {
                    return;
                } else {
                    task.complete = true;
                    task.result = result;
                }
            }
            // As with exceptions, the flush happens only when this call completed the task.
            task.listenerQueue.flush(task);
    }
}
