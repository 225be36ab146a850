// Stand-in for Guava's MoreExecutors: the members this program calls.
package com.google.common.util.concurrent;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.AbstractExecutorService;
import java.util.concurrent.Callable;
import java.util.concurrent.Delayed;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.RunnableFuture;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public final class MoreExecutors {
  private MoreExecutors() {}

  public static Executor directExecutor() {
    return DirectExecutor.INSTANCE;
  }

  public static ListeningExecutorService newDirectExecutorService() {
    return new Listening(null);
  }

  /** Runs tasks one at a time, in submission order, on the delegate. */
  public static Executor newSequentialExecutor(Executor delegate) {
    return new SequentialExecutor(delegate);
  }

  public static ListeningExecutorService listeningDecorator(ExecutorService delegate) {
    if (delegate instanceof ListeningExecutorService) {
      return (ListeningExecutorService) delegate;
    }
    if (delegate instanceof ScheduledExecutorService) {
      return new ScheduledListening((ScheduledExecutorService) delegate);
    }
    return new Listening(delegate);
  }

  public static ListeningScheduledExecutorService listeningDecorator(
      ScheduledExecutorService delegate) {
    if (delegate instanceof ListeningScheduledExecutorService) {
      return (ListeningScheduledExecutorService) delegate;
    }
    return new ScheduledListening(delegate);
  }

  /** Runs tasks on the delegate, or on the calling thread when there is none. */
  static class Listening extends AbstractExecutorService implements ListeningExecutorService {
    final ExecutorService delegate;
    private volatile boolean shutdown;

    Listening(ExecutorService delegate) {
      this.delegate = delegate;
    }

    @Override
    protected final <T> RunnableFuture<T> newTaskFor(Runnable runnable, T value) {
      return ListenableFutureTask.create(runnable, value);
    }

    @Override
    protected final <T> RunnableFuture<T> newTaskFor(Callable<T> callable) {
      return ListenableFutureTask.create(callable);
    }

    @Override
    public <T> ListenableFuture<T> submit(Callable<T> task) {
      return (ListenableFuture<T>) super.submit(task);
    }

    @Override
    public ListenableFuture<?> submit(Runnable task) {
      return (ListenableFuture<?>) super.submit(task);
    }

    @Override
    public <T> ListenableFuture<T> submit(Runnable task, T result) {
      return (ListenableFuture<T>) super.submit(task, result);
    }

    @Override
    public void execute(Runnable command) {
      if (delegate == null) {
        if (shutdown) {
          throw new java.util.concurrent.RejectedExecutionException("Executor already shutdown");
        }
        command.run();
      } else {
        delegate.execute(command);
      }
    }

    @Override
    public void shutdown() {
      shutdown = true;
      if (delegate != null) {
        delegate.shutdown();
      }
    }

    @Override
    public List<Runnable> shutdownNow() {
      shutdown = true;
      return delegate == null ? new ArrayList<>() : delegate.shutdownNow();
    }

    @Override
    public boolean isShutdown() {
      return delegate == null ? shutdown : delegate.isShutdown();
    }

    @Override
    public boolean isTerminated() {
      // With no delegate, termination is reported as soon as shutdown is called, even while a task
      // still runs on another thread, and awaitTermination does not wait; Guava's direct executor
      // service waits for running tasks.
      return delegate == null ? shutdown : delegate.isTerminated();
    }

    @Override
    public boolean awaitTermination(long timeout, TimeUnit unit) throws InterruptedException {
      return delegate == null ? shutdown : delegate.awaitTermination(timeout, unit);
    }
  }

  /** A ListeningExecutorService whose scheduled tasks are ListenableScheduledFutures. */
  static final class ScheduledListening extends Listening
      implements ListeningScheduledExecutorService {
    private final ScheduledExecutorService scheduler;

    ScheduledListening(ScheduledExecutorService delegate) {
      super(delegate);
      this.scheduler = delegate;
    }

    @Override
    public ListenableScheduledFuture<?> schedule(Runnable command, long delay, TimeUnit unit) {
      ListenableFutureTask<Void> task = ListenableFutureTask.create(command, null);
      return new Scheduled<>(task, scheduler.schedule(task, delay, unit));
    }

    @Override
    public <V> ListenableScheduledFuture<V> schedule(
        Callable<V> callable, long delay, TimeUnit unit) {
      ListenableFutureTask<V> task = ListenableFutureTask.create(callable);
      return new Scheduled<>(task, scheduler.schedule(task, delay, unit));
    }

    @Override
    public ListenableScheduledFuture<?> scheduleAtFixedRate(
        Runnable command, long initialDelay, long period, TimeUnit unit) {
      SettableFuture<Void> task = SettableFuture.create();
      ScheduledFuture<?> scheduled = scheduler.scheduleAtFixedRate(
          repeating(command, task), initialDelay, period, unit);
      return new Scheduled<>(task, scheduled);
    }

    @Override
    public ListenableScheduledFuture<?> scheduleWithFixedDelay(
        Runnable command, long initialDelay, long delay, TimeUnit unit) {
      SettableFuture<Void> task = SettableFuture.create();
      ScheduledFuture<?> scheduled = scheduler.scheduleWithFixedDelay(
          repeating(command, task), initialDelay, delay, unit);
      return new Scheduled<>(task, scheduled);
    }

    private static Runnable repeating(Runnable command, SettableFuture<Void> task) {
      return () -> {
        try {
          command.run();
        } catch (Throwable t) {
          task.setException(t);
          throw t;
        }
      };
    }
  }

  /** A ListenableFuture that also answers for the scheduling of its task. */
  static final class Scheduled<V> implements ListenableScheduledFuture<V> {
    private final ListenableFuture<V> task;
    private final ScheduledFuture<?> scheduled;

    Scheduled(ListenableFuture<V> task, ScheduledFuture<?> scheduled) {
      this.task = task;
      this.scheduled = scheduled;
    }

    @Override
    public void addListener(Runnable listener, Executor executor) {
      task.addListener(listener, executor);
    }

    @Override
    public boolean cancel(boolean mayInterruptIfRunning) {
      boolean cancelled = task.cancel(mayInterruptIfRunning);
      if (cancelled) {
        scheduled.cancel(mayInterruptIfRunning);
      }
      return cancelled;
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
      return scheduled.getDelay(unit);
    }

    @Override
    public int compareTo(Delayed other) {
      return scheduled.compareTo(other);
    }
  }

}
