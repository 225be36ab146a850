/*
 * Wraps an ExecutorService so that every task given to execute runs between the app's beforeTask
 * and afterTask, on the worker thread. maybeAddCallbacks builds the wrapper only when callbacks
 * are present. submit and the invoke methods come from AbstractExecutorService, which routes them
 * through execute, so they get the callbacks too; lifecycle calls go straight to the delegate.
 */
package com.google.android.libraries.concurrent;

import com.google.common.base.Optional;

import java.util.List;
import java.util.concurrent.AbstractExecutorService;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;

/** An executor service whose tasks also run the app's callbacks before and after each task. */
public final class ExecutorServiceWithCallbacks extends AbstractExecutorService {
  /** Runs around each task of an executor. */
  public interface Callbacks {
    void beforeTask();

    void afterTask();
  }

  private final Callbacks callbacks;
  private final ExecutorService delegate;

  private ExecutorServiceWithCallbacks(Callbacks callbacks, ExecutorService delegate) {
    this.callbacks = callbacks;
    this.delegate = delegate;
  }

  /** The executor itself when no callbacks are given. */
  public static ExecutorService maybeAddCallbacks(Optional callbacks, ExecutorService delegate) {
    // With an absent Optional the delegate itself is returned, so callers cannot assume the result
    // is this class.
    return callbacks.isPresent()
        ? new ExecutorServiceWithCallbacks((Callbacks) callbacks.get(), delegate) : delegate;
  }

  @Override
  public void execute(final Runnable command) {
    delegate.execute(() -> {
      // beforeTask runs outside the try, so if it throws, both the task and afterTask are skipped.
      // Once it returns, afterTask runs even when the task throws, and the exception still reaches
      // the pool thread.
      callbacks.beforeTask();
      try {
        command.run();
      } finally {
        callbacks.afterTask();
      }
    });
  }

  @Override
  public void shutdown() {
    delegate.shutdown();
  }

  @Override
  public List<Runnable> shutdownNow() {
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
