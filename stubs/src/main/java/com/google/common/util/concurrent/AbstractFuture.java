// Stand-in for Guava's AbstractFuture: a future completed by set, setException, setFuture or
// cancel; listeners run once, on their executors, when it completes.
package com.google.common.util.concurrent;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public abstract class AbstractFuture<V> implements ListenableFuture<V> {
  private static final Object NULL = new Object();

  private Object value;
  private Throwable failure;
  private boolean cancelled;
  private boolean interrupted;
  private ListenableFuture<? extends V> setFuture;
  private List<Object[]> listeners = new ArrayList<>();

  protected AbstractFuture() {}

  private boolean complete(Object newValue, Throwable newFailure, boolean cancel, boolean interrupt) {
    List<Object[]> toRun;
    synchronized (this) {
      if (listeners == null) {
        return false;
      }
      value = newValue;
      failure = newFailure;
      cancelled = cancel;
      interrupted = interrupt;
      toRun = listeners;
      listeners = null;
      notifyAll();
    }
    afterDone();
    for (Object[] listener : toRun) {
      executeListener((Runnable) listener[0], (Executor) listener[1]);
    }
    return true;
  }

  private static void executeListener(Runnable runnable, Executor executor) {
    try {
      executor.execute(runnable);
    } catch (RuntimeException e) {
      java.util.logging.Logger.getLogger(AbstractFuture.class.getName()).log(
          java.util.logging.Level.SEVERE,
          "RuntimeException while executing runnable " + runnable + " with executor " + executor, e);
    }
  }

  protected boolean set(V value) {
    synchronized (this) {
      if (setFuture != null) {
        return false;
      }
    }
    return complete(value == null ? NULL : value, null, false, false);
  }

  protected boolean setException(Throwable throwable) {
    if (throwable == null) {
      throw new NullPointerException();
    }
    synchronized (this) {
      if (setFuture != null) {
        return false;
      }
    }
    return complete(null, throwable, false, false);
  }

  /** Completes this future as the given future completes; cancelling this cancels that one. */
  protected boolean setFuture(ListenableFuture<? extends V> future) {
    synchronized (this) {
      if (listeners == null || setFuture != null) {
        if (cancelled) {
          future.cancel(interrupted);
        }
        return false;
      }
      setFuture = future;
    }
    future.addListener(() -> {
      synchronized (this) {
        if (setFuture != future) {
          return;
        }
      }
      if (future.isCancelled()) {
        complete(null, null, true, false);
        return;
      }
      try {
        V v = Futures.getDone(future);
        complete(v == null ? NULL : v, null, false, false);
      } catch (ExecutionException e) {
        complete(null, e.getCause(), false, false);
      } catch (Throwable t) {
        complete(null, t, false, false);
      }
    }, DirectExecutor.INSTANCE);
    return true;
  }

  @Override
  public boolean cancel(boolean mayInterruptIfRunning) {
    ListenableFuture<? extends V> inner;
    synchronized (this) {
      inner = setFuture;
      if (listeners == null) {
        return false;
      }
    }
    if (complete(null, null, true, mayInterruptIfRunning)) {
      if (mayInterruptIfRunning) {
        interruptTask();
      }
      if (inner != null) {
        inner.cancel(mayInterruptIfRunning);
      }
      return true;
    }
    return false;
  }

  protected void interruptTask() {}

  protected void afterDone() {}

  protected final synchronized boolean wasInterrupted() {
    return cancelled && interrupted;
  }

  @Override
  public synchronized boolean isCancelled() {
    return cancelled;
  }

  @Override
  public synchronized boolean isDone() {
    return listeners == null;
  }

  /** The failure of a future that failed, or null. */
  protected final synchronized Throwable tryInternalFastPathGetFailure() {
    // Any subclass gets its failure back in this stub; Guava returns it only for its own trusted
    // futures and null for other subclasses.
    return listeners == null ? failure : null;
  }

  @SuppressWarnings("unchecked")
  private V report() throws ExecutionException {
    if (cancelled) {
      throw new CancellationException("Task was cancelled.");
    }
    if (failure != null) {
      throw new ExecutionException(failure);
    }
    return value == NULL ? null : (V) value;
  }

  @Override
  public synchronized V get() throws InterruptedException, ExecutionException {
    // A done future returns even on an interrupted thread in this stub; Guava's get throws
    // InterruptedException first whenever the thread is interrupted.
    while (listeners != null) {
      wait();
    }
    return report();
  }

  /** get with a timeout, under the name the shrinker gave it. */
  public final V blockingGet(long timeout, TimeUnit unit)
      throws InterruptedException, ExecutionException, TimeoutException {
    return get(timeout, unit);
  }

  @Override
  public synchronized V get(long timeout, TimeUnit unit)
      throws InterruptedException, ExecutionException, TimeoutException {
    // As with get(), Guava checks for an interrupted thread before anything else, and this stub
    // does not.
    long deadline = System.nanoTime() + unit.toNanos(timeout);
    while (listeners != null) {
      long left = deadline - System.nanoTime();
      if (left <= 0) {
        throw new TimeoutException("Waited " + timeout + " " + unit + " for " + this);
      }
      TimeUnit.NANOSECONDS.timedWait(this, left);
    }
    return report();
  }

  @Override
  public void addListener(Runnable listener, Executor executor) {
    if (listener == null || executor == null) {
      throw new NullPointerException();
    }
    synchronized (this) {
      if (listeners != null) {
        listeners.add(new Object[] {listener, executor});
        return;
      }
    }
    executeListener(listener, executor);
  }

  @Override
  public String toString() {
    String state;
    synchronized (this) {
      state = listeners != null ? "PENDING"
          : cancelled ? "CANCELLED"
          : failure != null ? "FAILURE, cause=[" + failure + "]"
          : "SUCCESS, result=[" + (value == NULL ? null : value) + "]";
    }
    return getClass().getName() + "@" + Integer.toHexString(System.identityHashCode(this))
        + "[status=" + state + "]";
  }
}
