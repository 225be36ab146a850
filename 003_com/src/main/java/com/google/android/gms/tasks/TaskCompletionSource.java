/*
 * Owns one TaskImpl and forwards each completion call to it. The set methods throw
 * IllegalStateException if the task has already completed, while the try methods return false
 * instead. Consumers get the same task from getTask.
 */
package com.google.android.gms.tasks;

/** The producer side of a Task: whoever holds it completes the task once. */
public class TaskCompletionSource<TResult> {
    public final TaskImpl<TResult> task = new TaskImpl<>();

    public TaskCompletionSource() {}

    public Task<TResult> getTask() {
        return task;
    }

    public void setResult(Object result) {
        task.setResult(result);
    }

    public boolean trySetResult(Object result) {
        return task.trySetResult(result);
    }

    /**
     * Like trySetResult, but it discards whether this call actually completed the task.
     */
    public void trySetResult$ar$ds(Object result) {
        task.trySetResult(result);
    }

    public void setException(Exception exception) {
        task.setException(exception);
    }

    public boolean trySetException(Exception exception) {
        return task.trySetException(exception);
    }
}
