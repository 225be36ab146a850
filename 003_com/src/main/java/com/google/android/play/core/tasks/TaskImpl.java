/*
 * Tracks a task's completion state in public fields guarded by lock: complete, then either result
 * or exception. Listeners wait in listenerQueue and are told through its flush. isSuccessful,
 * getResult and getException read the state under lock.
 */
package com.google.android.play.core.tasks;

import java.util.concurrent.Executor;

/** A task completed through its {@link TaskCompletionSource}, or made complete by {@link Tasks}. */
public final class TaskImpl<ResultT> extends Task<ResultT> {
    public final Object lock = new Object();
    public final TaskCompletionListenerQueue<ResultT> listenerQueue = new TaskCompletionListenerQueue<>();
    public boolean complete;
    public ResultT result;
    public Exception exception;

    /**
     * This method reads complete without locking, so the check only holds while the caller has
     * lock.
     */
    public final void checkNotCompleteLocked() {
        if (complete) {
            throw new IllegalStateException("Task is already complete");
        }
    }

    private void addListener(TaskCompletionListener<ResultT> listener) {
        // The listener is queued before complete is read. If the task is already complete,
        // flushing here tells it at once, on this thread, along with any others still waiting.
        listenerQueue.add(listener);
        synchronized (lock) {
            if (!complete) {
                return;
            }
        }
        listenerQueue.flush(this);
    }

    @Override
    public final void addOnCompleteListener$ar$ds$b28b42cc_0(Executor executor, OnCompleteListener<ResultT> listener) {
        addListener(new OnCompleteCompletionListener<>(executor, listener));
    }

    @Override
    public final void addOnSuccessListener$ar$ds$72ea925a_0(OnSuccessListener<? super ResultT> listener) {
        // Runnable::run runs each command directly on the calling thread.
        addListener(new OnSuccessCompletionListener<>(Runnable::run, listener));
    }

    @Override
    public final boolean isSuccessful() {
        synchronized (lock) {
            return complete && exception == null;
        }
    }

    @Override
    public final ResultT getResult() {
        synchronized (lock) {
            if (!complete) {
                throw new IllegalStateException("Task is not yet complete");
            }
            if (exception != null) {
                // A failed task's exception is wrapped in an unchecked RuntimeException. Callers
                // must check isSuccessful or getException first to get the cause unwrapped.
                throw new RuntimeException(exception);
            }
            return result;
        }
    }

    public final Exception getException() {
        synchronized (lock) {
            return exception;
        }
    }
}
