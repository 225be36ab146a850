/*
 * A ScheduledExecutorService decorator: every method that takes a task wraps each Runnable or
 * Callable so that a throw is reported to the failure callback and then rethrown. The delegate
 * therefore sees the same exception and fails the task's future as usual. The shutdown and
 * termination methods pass straight to the delegate. The callback runs on the worker thread that
 * ran the task, before the delegate handles the exception.
 */
package com.google.android.libraries.performance.primes;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

/**
 * Primes' executor: runs each task on the wrapped service and tells the failure callback of any
 * task that throws (the task's future still fails with the same exception).
 */
final class PrimesScheduledExecutorService implements ScheduledExecutorService {

  /** Told of each task that failed. */
  interface FailureCallback {
    /**
     * Called on the thread that ran the failed task, once for each run that throws.
     */
    void onFailure(Throwable t);
  }

  private final ScheduledExecutorService delegate;
  private final FailureCallback failureCallback;

  PrimesScheduledExecutorService(
      ScheduledExecutorService delegate, FailureCallback failureCallback) {
    this.delegate = delegate;
    this.failureCallback = failureCallback;
  }

  private Runnable wrap(final Runnable task) {
    return new Runnable() {
      @Override
      public void run() {
        try {
          task.run();
        } catch (RuntimeException | Error e) {
          failureCallback.onFailure(e);
          // Rethrowing keeps the delegate's behaviour; if onFailure itself throws, that exception
          // leaves in place of e.
          throw e;
        }
      }
    };
  }

  private <T> Callable<T> wrap(final Callable<T> task) {
    return new Callable<T>() {
      @Override
      public T call() throws Exception {
        try {
          return task.call();
        } catch (Exception | Error e) {
          failureCallback.onFailure(e);
          throw e;
        }
      }
    };
  }

  private <T> List<Callable<T>> wrapAll(Collection<? extends Callable<T>> tasks) {
    // Wrapped tasks keep the collection's iteration order, so the futures that invokeAll returns
    // still line up with the tasks given.
    List<Callable<T>> wrapped = new ArrayList<>(tasks.size());
    for (Callable<T> task : tasks) {
      wrapped.add(wrap(task));
    }
    return wrapped;
  }

  @Override
  public void execute(Runnable command) {
    delegate.execute(wrap(command));
  }

  @Override
  public Future<?> submit(Runnable task) {
    // The wrapper runs inside the delegate's future, so a failure that would otherwise only be
    // held in the returned future also reaches the callback.
    return delegate.submit(wrap(task));
  }

  @Override
  public <T> Future<T> submit(Runnable task, T result) {
    return delegate.submit(wrap(task), result);
  }

  @Override
  public <T> Future<T> submit(Callable<T> task) {
    return delegate.submit(wrap(task));
  }

  @Override
  public ScheduledFuture<?> schedule(Runnable command, long delay, TimeUnit unit) {
    return delegate.schedule(wrap(command), delay, unit);
  }

  @Override
  public <V> ScheduledFuture<V> schedule(Callable<V> callable, long delay, TimeUnit unit) {
    return delegate.schedule(wrap(callable), delay, unit);
  }

  @Override
  public ScheduledFuture<?> scheduleAtFixedRate(
      Runnable command, long initialDelay, long period, TimeUnit unit) {
    // A throw ends the periodic schedule under the ScheduledExecutorService contract, so the
    // callback hears of it once per schedule.
    return delegate.scheduleAtFixedRate(wrap(command), initialDelay, period, unit);
  }

  @Override
  public ScheduledFuture<?> scheduleWithFixedDelay(
      Runnable command, long initialDelay, long delay, TimeUnit unit) {
    return delegate.scheduleWithFixedDelay(wrap(command), initialDelay, delay, unit);
  }

  @Override
  public <T> List<Future<T>> invokeAll(Collection<? extends Callable<T>> tasks)
      throws InterruptedException {
    return delegate.invokeAll(wrapAll(tasks));
  }

  @Override
  public <T> List<Future<T>> invokeAll(
      Collection<? extends Callable<T>> tasks, long timeout, TimeUnit unit)
      throws InterruptedException {
    return delegate.invokeAll(wrapAll(tasks), timeout, unit);
  }

  @Override
  public <T> T invokeAny(Collection<? extends Callable<T>> tasks)
      throws InterruptedException, ExecutionException {
    // Each task that fails reports to the callback, even when another task's success makes
    // invokeAny return normally.
    return delegate.invokeAny(wrapAll(tasks));
  }

  @Override
  public <T> T invokeAny(Collection<? extends Callable<T>> tasks, long timeout, TimeUnit unit)
      throws InterruptedException, ExecutionException, TimeoutException {
    return delegate.invokeAny(wrapAll(tasks), timeout, unit);
  }

  @Override
  public void shutdown() {
    delegate.shutdown();
  }

  @Override
  public List<Runnable> shutdownNow() {
    // Tasks returned here are the wrapped ones, not the objects first submitted.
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
