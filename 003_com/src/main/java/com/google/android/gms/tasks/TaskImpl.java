/*
 * Holds a task's single outcome under one lock, together with a queue of completion listeners.
 * Listeners added before completion wait in the deque. complete() takes the deque under the lock,
 * clears it, and calls each listener outside the lock, while a listener added afterwards is called
 * at once. Each add method wraps its callback in a completion listener that filters by outcome and
 * posts to an executor, and the overloads without one use the main thread. continueWith,
 * continueWithTask and onSuccessTask return a fresh TaskImpl that their wrapper completes later.
 */
package com.google.android.gms.tasks;

import java.util.ArrayDeque;
import java.util.concurrent.CancellationException;
import java.util.concurrent.Executor;

/**
 * The Task that TaskCompletionSource and Tasks hand out: completes once, with a result, an
 * exception or a cancellation, and then runs each listener once, in the order they were added.
 */
public final class TaskImpl<TResult> extends Task<TResult> {
    private final Object lock = new Object();
    /**
     * Non-null only until completion, when complete() swaps it for null; add() therefore checks
     * complete under the lock before touching it.
     */
    private ArrayDeque<TaskCompletionListener<TResult>> listeners = new ArrayDeque<>();
    private boolean complete;
    /**
     * Volatile so that isCanceled can read it without the lock; it is written only inside
     * complete(), under the lock.
     */
    volatile boolean canceled;
    private Object result;
    private Exception exception;

    private void add(TaskCompletionListener<TResult> listener) {
        synchronized (lock) {
            if (!complete) {
                listeners.add(listener);
                return;
            }
        }
        // Runs outside the lock, so a callback that touches this task cannot block on the lock.
        // Because complete is set in the same locked step that hands off the queue, each listener
        // is either queued or run here, never both and never missed.
        listener.onComplete(this);
    }

    @Override
    public void addOnCanceledListener$ar$ds(Executor executor, OnCanceledListener listener) {
        add(new OnCanceledCompletionListener<>(executor, listener));
    }

    @Override
    public void addOnCanceledListener$ar$ds$530ccaf6_0(OnCanceledListener listener) {
        // Overloads without an executor deliver through TaskExecutors.MAIN_THREAD, so those
        // callbacks run on the main thread even when another thread completes the task.
        addOnCanceledListener$ar$ds(TaskExecutors.MAIN_THREAD, listener);
    }

    @Override
    public void addOnCompleteListener$ar$ds(OnCompleteListener listener) {
        addOnCompleteListener$ar$ds$6dfdfa2c_0(TaskExecutors.MAIN_THREAD, listener);
    }

    @Override
    public void addOnCompleteListener$ar$ds$6dfdfa2c_0(Executor executor, OnCompleteListener listener) {
        add(new OnCompleteCompletionListener<>(executor, listener));
    }

    @Override
    public void addOnFailureListener$ar$ds(Executor executor, OnFailureListener listener) {
        add(new OnFailureCompletionListener<>(executor, listener));
    }

    @Override
    public void addOnFailureListener$ar$ds$cdc8d67c_0(OnFailureListener listener) {
        addOnFailureListener$ar$ds(TaskExecutors.MAIN_THREAD, listener);
    }

    @Override
    public void addOnSuccessListener$ar$ds(OnSuccessListener listener) {
        addOnSuccessListener$ar$ds$2284d180_0(TaskExecutors.MAIN_THREAD, listener);
    }

    @Override
    public void addOnSuccessListener$ar$ds$2284d180_0(Executor executor, OnSuccessListener listener) {
        add(new OnSuccessCompletionListener<>(executor, listener));
    }

    @Override
    public Task continueWith(Continuation continuation) {
        return continueWith(TaskExecutors.MAIN_THREAD, continuation);
    }

    @Override
    public Task continueWith(Executor executor, Continuation continuation) {
        // The returned task completes only when the wrapper runs; if this task is already
        // complete, add() runs the wrapper immediately.
        TaskImpl next = new TaskImpl();
        add(new ContinueWithCompletionListener<>(executor, continuation, next));
        return next;
    }

    @Override
    public Task continueWithTask(Executor executor, Continuation continuation) {
        TaskImpl next = new TaskImpl();
        add(new ContinueWithTaskCompletionListener<>(executor, continuation, next));
        return next;
    }

    @Override
    public Task onSuccessTask(Executor executor, SuccessContinuation continuation) {
        TaskImpl next = new TaskImpl();
        add(new OnSuccessTaskCompletionListener<>(executor, continuation, next));
        return next;
    }

    @Override
    public Exception getException() {
        synchronized (lock) {
            return exception;
        }
    }

    @Override
    public Object getResult() {
        synchronized (lock) {
            // The checks run in order: an incomplete task throws IllegalStateException, a canceled
            // one throws CancellationException, and a failure is wrapped in
            // RuntimeExecutionException. Only after all three is the result returned, and it may
            // be null.
            if (!complete) {
                throw new IllegalStateException("Task is not yet complete");
            }
            if (canceled) {
                throw new CancellationException("Task is already canceled.");
            }
            if (exception != null) {
                throw new RuntimeExecutionException(exception);
            }
            return result;
        }
    }

    @Override
    public Object getResult(Class cls) {
        synchronized (lock) {
            // When the stored failure is an instance of cls, it is thrown wrapped in
            // RuntimeExecutionException; every other case is left to getResult(). A null exception
            // never matches, because isInstance(null) is false.
            if (complete && cls.isInstance(exception)) {
                throw new RuntimeExecutionException(exception);
            }
        }
        return getResult();
    }

    @Override
    public boolean isCanceled() {
        return canceled;
    }

    @Override
    public boolean isComplete() {
        synchronized (lock) {
            return complete;
        }
    }

    @Override
    public boolean isSuccessful() {
        synchronized (lock) {
            // False covers incomplete, canceled and failed tasks alike, so false alone does not
            // mean the task failed.
            return complete && !canceled && exception == null;
        }
    }

    /** Completes the task unless it already is; returns whether it did. */
    private boolean complete(Object value, Exception failure, boolean cancel) {
        ArrayDeque<TaskCompletionListener<TResult>> toRun;
        synchronized (lock) {
            // The first completion wins; later calls return false and leave the stored outcome
            // untouched.
            if (complete) {
                return false;
            }
            complete = true;
            result = value;
            exception = failure;
            canceled = cancel;
            toRun = listeners;
            // Nulling the field releases the queue and also forces add() to take the completed
            // path, since complete is already true.
            listeners = null;
        }
        // Listeners run on the completing thread in the order they were added, because ArrayDeque
        // iterates from the head and add() appends at the tail. Each wrapper then hands off to its
        // own executor.
        for (TaskCompletionListener<TResult> listener : toRun) {
            listener.onComplete(this);
        }
        return true;
    }

    public void setResult(Object value) {
        // A second completion throws here. Null is accepted as a result, so getResult can return
        // null from a successful task.
        if (!complete(value, null, false)) {
            throw new IllegalStateException("Task is already complete");
        }
    }

    public void setException(Exception failure) {
        // Null is rejected before completing, which keeps every failed task's exception non-null;
        // isSuccessful and getResult tell failure apart by that field.
        if (failure == null) {
            throw new NullPointerException("Exception must not be null");
        }
        if (!complete(null, failure, false)) {
            throw new IllegalStateException("Task is already complete");
        }
    }

    public boolean trySetResult(Object value) {
        return complete(value, null, false);
    }

    public void trySetResult$ar$ds$1a61d2a5_0(Object value) {
        trySetResult(value);
    }

    public boolean trySetException(Exception failure) {
        if (failure == null) {
            throw new NullPointerException("Exception must not be null");
        }
        return complete(null, failure, false);
    }

    public void trySetCanceled$ar$ds() {
        // Cancellation stores no result and no exception; if the task is already complete, the
        // call is silently ignored.
        complete(null, null, true);
    }
}
