package com.google.android.play.core.tasks;

/**
 * Utility to create already completed Task objects.
 */
public final class Tasks {
    /**
     * Creates a successful task.
     *
     * <p>To create an unsuccessful task use {@link #forException(Exception)}.
     *
     * <p>Example usage:
     *
     * <pre>{@code
     * Task<String> task = Tasks.forResult("result");
     * }</pre>
     *
     * @param result value to set
     * @return new Task that returns resulting value
     */
    public static <ResultT> Task<ResultT> forResult(ResultT result) {
        TaskImpl<ResultT> impl = new TaskImpl<>();
        // The task is completed under its lock and then flushed outside it, as in
        // TaskCompletionSource.
        synchronized (impl.lock) {
            impl.checkNotCompleteLocked();
            impl.complete = true;
            impl.result = result;
        }
        impl.listenerQueue.flush(impl);
        // Returned already complete, so listeners added later see the result.
        return impl;
    }

    /**
     * Creates a failed task.
     *
     * <p>To create a successful task use {@link #forResult(Object)}.
     *
     * <p>Example usage:
     *
     * <pre>{@code
     * Task<String> task = Tasks.forException(new RuntimeException());
     * }</pre>
     *
     * @param exception the exception to wrap
     * @return new Task that fails with exception
     */
    public static <ResultT> Task<ResultT> forException(Exception exception) {
        // Same steps as forResult, but the task is marked failed with the given exception.
        TaskImpl<ResultT> impl = new TaskImpl<>();
        synchronized (impl.lock) {
            impl.checkNotCompleteLocked();
            impl.complete = true;
            impl.exception = exception;
        }
        impl.listenerQueue.flush(impl);
        return impl;
    }
}
