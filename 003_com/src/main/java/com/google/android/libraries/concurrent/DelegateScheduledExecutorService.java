/*
 * Combines a plain ListeningExecutorService with a shared scheduler into a
 * ListeningScheduledExecutorService. Delayed one-shot work is wrapped in a ListenableFutureTask.
 * The scheduler fires only a short hop that calls delegate.execute on that task, and a
 * ScheduledTask pairs the task's result with the scheduler's timer. Periodic work likewise hands
 * each run to the delegate. Immediate submission and every lifecycle call go straight to the
 * delegate, and none of them touches the scheduler.
 */
package com.google.android.libraries.concurrent;

import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.ListenableFutureTask;
import com.google.common.util.concurrent.ListenableScheduledFuture;
import com.google.common.util.concurrent.ListeningExecutorService;
import com.google.common.util.concurrent.ListeningScheduledExecutorService;

import java.util.Collection;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.Delayed;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.Future;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

/**
 * A pool that can also run tasks later: the shared scheduler only times a task, then hands it to
 * the pool to run.
 */
public final class DelegateScheduledExecutorService implements ListeningScheduledExecutorService {
  /**
   * Runs every task: immediate ones directly, and scheduled ones once the scheduler fires.
   */
  private final ListeningExecutorService delegate;
  /**
   * Only times work. Its thread runs just the hop that calls delegate.execute, so the work itself
   * always runs on the delegate's threads.
   */
  private final ListeningScheduledExecutorService scheduler;

  public DelegateScheduledExecutorService(ListeningExecutorService delegate,
      ListeningScheduledExecutorService scheduler) {
    this.delegate = delegate;
    this.scheduler = scheduler;
  }

  /** A task timed by the scheduler and run by the pool. */
  private static final class ScheduledTask<V> implements ListenableScheduledFuture<V> {
    /**
     * Holds the callable's outcome. get, isDone, isCancelled and listeners all read from it, not
     * from the timer.
     */
    private final ListenableFutureTask<V> task;
    /**
     * The scheduler's future for the hop. It supplies the delay and ordering, and its own
     * completion means only that the task was handed to the delegate.
     */
    private final ScheduledFuture<?> timer;

    ScheduledTask(ListenableFutureTask<V> task, ScheduledFuture<?> timer) {
      this.task = task;
      this.timer = timer;
    }

    @Override
    public void addListener(Runnable listener, Executor executor) {
      task.addListener(listener, executor);
    }

    @Override
    public boolean cancel(boolean mayInterruptIfRunning) {
      // The timer is cancelled first, without interrupt, so a hop that has not fired never hands
      // the task over. Then task.cancel decides the return value. For example, cancelling before a
      // 5 s delay ends drops the hop and leaves the task cancelled, so get() throws
      // CancellationException.
      timer.cancel(false);
      return task.cancel(mayInterruptIfRunning);
    }

    @Override
    public boolean isCancelled() {
      return task.isCancelled();
    }

    @Override
    public boolean isDone() {
      return task.isDone();
    }

    @Override
    public V get() throws InterruptedException, ExecutionException {
      return task.get();
    }

    @Override
    public V get(long timeout, TimeUnit unit)
        throws InterruptedException, ExecutionException, TimeoutException {
      return task.get(timeout, unit);
    }

    @Override
    public long getDelay(TimeUnit unit) {
      // The delay counts down to the hand-over, not to the moment the pool starts the task, so a
      // busy pool can start it later than this says.
      return timer.getDelay(unit);
    }

    @Override
    public int compareTo(Delayed other) {
      // Ordering is delegated to the timer with other passed through, so it matches the
      // scheduler's own futures.
      return timer.compareTo(other);
    }
  }

  @Override
  public ListenableScheduledFuture<?> schedule(Runnable command, long delay, TimeUnit unit) {
    // The Runnable is wrapped as a Callable that returns null, so both overloads share one path
    // and the future's get() yields null.
    return schedule(() -> {
      command.run();
      return null;
    }, delay, unit);
  }

  @Override
  public <V> ListenableScheduledFuture<V> schedule(Callable<V> callable, long delay, TimeUnit unit) {
    // The task is created before scheduling, so the future can be returned at once and cancelled
    // even before the delay ends.
    ListenableFutureTask<V> task = ListenableFutureTask.create(callable);
    // For example, schedule(c, 2, SECONDS) returns immediately. Two seconds later the scheduler
    // thread calls delegate.execute(task), and c runs when a pool thread is free.
    ScheduledFuture<?> timer = scheduler.schedule(() -> delegate.execute(task), delay, unit);
    return new ScheduledTask<>(task, timer);
  }

  @Override
  public ListenableScheduledFuture<?> scheduleAtFixedRate(Runnable command, long initialDelay,
      long period, TimeUnit unit) {
    // Returns the scheduler's own future, which never carries the command's result. Because each
    // tick only queues command on the delegate, an exception from command does not stop the
    // period, and a slow run can overlap the next one.
    return scheduler.scheduleAtFixedRate(() -> delegate.execute(command), initialDelay, period, unit);
  }

  @Override
  public ListenableScheduledFuture<?> scheduleWithFixedDelay(Runnable command, long initialDelay,
      long delay, TimeUnit unit) {
    // The delay is measured between hand-overs, not between the ends of command runs, because the
    // hop returns as soon as execute queues the command. With a 1 s delay and a 3 s command, runs
    // on a multi-thread delegate can overlap.
    return scheduler.scheduleWithFixedDelay(() -> delegate.execute(command), initialDelay, delay, unit);
  }

  @Override
  public void execute(Runnable command) {
    delegate.execute(command);
  }

  @Override
  public ListenableFuture<?> submit(Runnable task) {
    return delegate.submit(task);
  }

  @Override
  public <T> ListenableFuture<T> submit(Runnable task, T result) {
    return delegate.submit(task, result);
  }

  @Override
  public <T> ListenableFuture<T> submit(Callable<T> task) {
    return delegate.submit(task);
  }

  @Override
  public <T> List<Future<T>> invokeAll(Collection<? extends Callable<T>> tasks)
      throws InterruptedException {
    return delegate.invokeAll(tasks);
  }

  @Override
  public <T> List<Future<T>> invokeAll(Collection<? extends Callable<T>> tasks, long timeout,
      TimeUnit unit) throws InterruptedException {
    return delegate.invokeAll(tasks, timeout, unit);
  }

  @Override
  public <T> T invokeAny(Collection<? extends Callable<T>> tasks)
      throws InterruptedException, ExecutionException {
    return delegate.invokeAny(tasks);
  }

  @Override
  public <T> T invokeAny(Collection<? extends Callable<T>> tasks, long timeout, TimeUnit unit)
      throws InterruptedException, ExecutionException, TimeoutException {
    return delegate.invokeAny(tasks, timeout, unit);
  }

  @Override
  public void shutdown() {
    // Shuts down only the delegate. The scheduler is not told, so hops already timed by it still
    // fire.
    delegate.shutdown();
  }

  @Override
  public List<Runnable> shutdownNow() {
    // Lists only tasks queued in the delegate. Tasks still waiting in the scheduler are neither
    // cancelled nor returned.
    return delegate.shutdownNow();
  }

  @Override
  public boolean isShutdown() {
    return delegate.isShutdown();
  }

  @Override
  public boolean isTerminated() {
    return delegate.isTerminated();
  }

  @Override
  public boolean awaitTermination(long timeout, TimeUnit unit) throws InterruptedException {
    return delegate.awaitTermination(timeout, unit);
  }
}
