/*
 * Builds tasks that are already settled, runs a callable on an executor and settles a task with
 * what it returns or throws, and wraps a task so it fails after a delay. The await methods block a
 * worker thread: they refuse the main looper's thread, wait on a one-shot latch that a completion
 * listener counts down, then pass the ended task to resultOf, which turns it into a result, a
 * CancellationException or an ExecutionException.
 */
package com.google.android.gms.tasks;

import android.os.Looper;

import java.util.concurrent.Callable;
import java.util.concurrent.CancellationException;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

/** Makes finished tasks, runs callables as tasks, and waits for tasks off the main thread. */
public final class Tasks {
    private Tasks() {}

    public static <TResult> Task<TResult> forResult(TResult result) {
        TaskImpl<TResult> task = new TaskImpl<>();
        task.setResult(result);
        return task;
    }

    public static <TResult> Task<TResult> forException(Exception exception) {
        TaskImpl<TResult> task = new TaskImpl<>();
        task.setException(exception);
        return task;
    }

    public static void forException$ar$ds(Exception exception) {
        forException(exception);
    }

    public static <TResult> Task<TResult> call(Executor executor, Callable<TResult> callable) {
        TaskImpl<TResult> task = new TaskImpl<>();
        // Runs on the executor's thread, so the task is returned before the callable finishes.
        // Errors and other non-Exception throwables are wrapped in a RuntimeException, as the task
        // holds only an Exception.
        executor.execute(() -> {
            try {
                task.setResult(callable.call());
            } catch (Exception e) {
                task.setException(e);
            } catch (Throwable t) {
                task.setException(new RuntimeException(t));
            }
        });
        return task;
    }

    /** Fails the returned task with a TimeoutException if the given one hasn't ended in time. */
    public static <TResult> Task<TResult> withTimeout(Task<TResult> task, long timeout, TimeUnit unit) {
        TaskImpl<TResult> timed = new TaskImpl<>();
        // Each call starts its own daemon timer, so a pending timeout never keeps the process
        // alive. Whichever of the timer and the listener runs first cancels it.
        java.util.Timer timer = new java.util.Timer("Tasks.withTimeout", true);
        timer.schedule(new java.util.TimerTask() {
            @Override
            public void run() {
                timer.cancel();
                // The try setters let the first of timeout and completion settle the returned
                // task. The given task is cast to TaskImpl below, so it must be one.
                timed.trySetException(new TimeoutException());
            }
        }, unit.toMillis(timeout));
        ((TaskImpl<TResult>) task).addOnCompleteListener$ar$ds$6dfdfa2c_0(TaskExecutors.DIRECT, done -> {
            timer.cancel();
            if (done.isCanceled()) {
                timed.trySetCanceled$ar$ds();
            } else if (done.isSuccessful()) {
                timed.trySetResult(done.getResult());
            } else {
                timed.trySetException(done.getException());
            }
        });
        return timed;
    }

    public static <TResult> TResult await(Task<TResult> task) throws ExecutionException, InterruptedException {
        checkNotMainThread();
        if (!task.isComplete()) {
            CountDownLatch latch = new CountDownLatch(1);
            // The listener runs directly on the thread that completes the task, so waking this
            // thread needs no other looper.
            task.addOnCompleteListener$ar$ds$6dfdfa2c_0(TaskExecutors.DIRECT, done -> latch.countDown());
            latch.await();
        }
        return resultOf(task);
    }

    public static <TResult> TResult await(Task<TResult> task, long timeout, TimeUnit unit)
            throws ExecutionException, InterruptedException, TimeoutException {
        checkNotMainThread();
        if (!task.isComplete()) {
            CountDownLatch latch = new CountDownLatch(1);
            task.addOnCompleteListener$ar$ds$6dfdfa2c_0(TaskExecutors.DIRECT, done -> latch.countDown());
            // On timeout the listener stays attached and later counts down a latch that nobody
            // waits on.
            if (!latch.await(timeout, unit)) {
                throw new TimeoutException("Timed out waiting for Task");
            }
        }
        return resultOf(task);
    }

    private static void checkNotMainThread() {
        // A thread with no looper gets null here, so it may wait.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            throw new IllegalStateException("Must not be called on the main application thread");
        }
    }

    private static <TResult> TResult resultOf(Task<TResult> task) throws ExecutionException {
        // Success is checked before cancellation. Any other ended state is a failure whose
        // exception becomes the cause.
        if (task.isSuccessful()) {
            return (TResult) task.getResult();
        }
        if (task.isCanceled()) {
            throw new CancellationException("Task is already canceled");
        }
        throw new ExecutionException(task.getException());
    }
}
