package com.google.apps.dots.android.modules.async;

import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.Uninterruptibles;

import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;

/**
 * Work whose result is itself a future, run on the task's executor when executed. Subclasses give
 * the work in {@link #doInBackground} or {@link #call}. {@link #nextFuture} is the task's result
 * and exists before the task runs; {@link #priority} orders tasks in a {@link TaskQueue} (lower
 * first).
 */
public abstract class Task<V> implements Comparable<Task<?>> {
  public final Object lock = new Object();
  public final ListenableFuture<V> nextFuture;
  public final long priority;
  protected final Executor executor;
  private final NSSettableFuture result = new NSSettableFuture(true);

  public Task(Executor executor) {
    this(executor, 0L);
  }

  public Task(Executor executor, long priority) {
    this.executor = executor;
    this.priority = priority;
    this.nextFuture = result;
  }

  /** The work; by default {@link #call}. */
  protected ListenableFuture<? extends V> doInBackground() throws Exception {
    return call();
  }

  public ListenableFuture<? extends V> call() throws Exception {
    throw new UnsupportedOperationException("Task without work");
  }

  public final ListenableFuture<V> execute() {
    return run(null, Async.sameThreadExecutor);
  }

  /** Runs the task; destroying the token cancels it. */
  public final ListenableFuture<V> execute(AsyncToken token) {
    return run(token, Async.sameThreadExecutor);
  }

  /** Runs the task; its result is handed on through the given executor. */
  public final ListenableFuture<V> execute(Executor resultExecutor) {
    return run(null, resultExecutor);
  }

  private ListenableFuture<V> run(AsyncToken token, Executor resultExecutor) {
    ListenableFuture<ListenableFuture<? extends V>> started = token != null
        ? token.submit(executor, this::doInBackground)
        : Futures.submit(this::doInBackground, executor);
    ListenableFuture<V> done = Async.dereference(started);
    synchronized (lock) {
      done.addListener(() -> {
        try {
          result.set(Uninterruptibles.getUninterruptibly(done));
        } catch (CancellationException e) {
          result.cancel(false);
        } catch (ExecutionException e) {
          result.setException(e.getCause() == null ? e : e.getCause());
        }
      }, resultExecutor);
    }
    return nextFuture;
  }

  @Override
  public int compareTo(Task<?> other) {
    return Long.compare(priority, other.priority);
  }
}
