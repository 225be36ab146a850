package com.google.android.play.core.tasks;

import java.util.ArrayDeque;
import java.util.Queue;

/** The listeners of a task that wait for it to complete; each is told once. */
public final class TaskCompletionListenerQueue<ResultT> {
    private final Object lock = new Object();
    private Queue<TaskCompletionListener<ResultT>> queue;
    private boolean flushing;

    public final void add(TaskCompletionListener<ResultT> listener) {
        synchronized (lock) {
            if (queue == null) {
                queue = new ArrayDeque<>();
            }
            queue.add(listener);
        }
    }

    /** Tells the waiting listeners; listeners added while this runs are told by the same call. */
    public final void flush(Task<ResultT> task) {
        synchronized (lock) {
            if (queue == null || flushing) {
                return;
            }
            flushing = true;
        }
        while (true) {
            TaskCompletionListener<ResultT> next;
            synchronized (lock) {
                next = queue.poll();
                if (next == null) {
                    flushing = false;
                    return;
                }
            }
            next.onComplete(task);
        }
    }
}
