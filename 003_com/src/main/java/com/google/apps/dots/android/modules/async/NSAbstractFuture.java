package com.google.apps.dots.android.modules.async;

import _COROUTINE._BOUNDARY;

import com.google.apps.dots.android.modules.util.collections.RingBuffer;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

/**
 * This class provides a skeletal ListenableFuture implementation.
 */
public class NSAbstractFuture implements ListenableFuture {
  /**
   * One instance is shared by every cancelled future, so a captured stack would point at class
   * setup rather than at any caller.
   */
  public static final CancellationException GENERIC_CANCELLATION_EXCEPTION =
      new CancellationException("Future cancelled");

  static {
    // Drop the stack trace of the shared cancellation exception
    GENERIC_CANCELLATION_EXCEPTION.setStackTrace(new StackTraceElement[0]);
  }

  private Throwable exception;
  private RingBuffer listeners;
  /**
   * 0 pending, 1 completed with a value or exception, 2 cancelled, 4 cancelled with interrupt
   * requested.
   */
  private int state;
  private Object value;

  public NSAbstractFuture() {
    listeners = new RingBuffer(4);
  }

  private void executionListExecute() {
    // Detaching the list under its own lock makes each listener run once; listeners added after
    // this see null and run directly.
    RingBuffer listenersTemp = this.listeners;
    if (listenersTemp != null) {
      synchronized (listenersTemp) {
        // Check to see if someone beat us too it
        if (this.listeners == null) {
          return;
        } else {
          this.listeners = null;
        }
      }
    } else {
      return; // We can only get here if someone beat us to the punch
    }

    // Listeners run outside the lock, in the order they were added.
    while (listenersTemp.isEmpty() != true) {
      ((Runnable) listenersTemp.removeFirst()).run();
    }
  }

  private boolean syncComplete(Object value, Throwable exception, int state) {
    boolean rv = false;
    synchronized (this) {
      // Only the first completion wins; later set, setException or cancel calls return false.
      if (this.state == 0) {
        rv = true;
        this.value = value;
        // Both cancelled states store the shared cancellation exception instead of the one passed
        // in.
        this.exception = ((state & (2 | 4)) != 0) ? GENERIC_CANCELLATION_EXCEPTION : exception;

        this.state = state;
        // Wakes threads blocked in get().
        notifyAll();
      }
    }
    return rv;
  }

  private Object syncGetValue() throws ExecutionException {
    switch (this.state) {
      case 1:
        if (exception != null) {
          throw new ExecutionException(exception);
        } else {
          return value;
        }
      case 2: // Fall through because cancelled and interrupted are treated the same in the simple case
      case 4:
        throw GENERIC_CANCELLATION_EXCEPTION;
      default:
        // Reached only if called before completion; both get methods wait for isDone first.
        throw new IllegalStateException("Error, synchronizer in invalid state: " + this.state);
    }
  }

  @Override
  public final void addListener(Runnable listener, Executor executor) {
    executionListAdd(listener, executor);
  }

  @Override
  public boolean cancel(boolean mayInterruptIfRunning) {
    // An interrupt request only records state 4; no thread is interrupted here.
    boolean r = syncComplete(null, null, true == mayInterruptIfRunning ? 4 : 2);

    if (r) {
      executionListExecute();
    }
    return r;
  }

  public final void executionListAdd(Runnable task, Executor executor) {
    RingBuffer listenersTemp = this.listeners;
    if (listenersTemp != null) {
      synchronized (listenersTemp) {
        // Read again under the lock, since completion may have detached the list after the first
        // read.
        listenersTemp = this.listeners;
        if (listenersTemp != null) {
          listenersTemp.addLast(Async.runningOn(task, executor));
          return;
        }
      }
    }
    // Listeners already ran; execute directly, outside the lock.
    executor.execute(task);

  }

  @Override
  public final Object get() throws InterruptedException, ExecutionException {
    synchronized (this) {
      while (!isDone()) {
        wait();
      }
      return syncGetValue();
    }
  }

  @Override
  public final boolean isCancelled() {
    synchronized (this) {
      return ((state & (2 | 4)) != 0);
    }
  }

  @Override
  public final boolean isDone() {
    synchronized (this) {
      return this.state != 0;
    }
  }

  protected boolean set(Object value) {
    boolean r = syncComplete(value, null, 1);

    if (r) {
      executionListExecute();
    }
    return r;
  }

  protected boolean setException(Throwable exception) {
    // A failure still uses state 1; syncGetValue tells it apart from a value by the non-null
    // exception.
    boolean r = syncComplete(null, exception, 1);

    if (r) {
      executionListExecute();
    }
    return r;
  }

  protected final boolean wasInterrupted() {
    synchronized (this) {
     return state == 4;
    }
  }

  /**
   * Override of the final get that takes into account timeouts
   */
  @Override
  public final Object get(long timeout, TimeUnit unit)
      throws InterruptedException, ExecutionException, TimeoutException {
    long timeoutTemp = unit.toNanos(timeout);
    synchronized (this) {
      while (!isDone()) {
        long start = System.nanoTime();
        // Example: a 1.5 ms timeout is 1,500,000 ns and waits 2 ms. The loop throws only once the
        // remaining time drops below zero, so a zero timeout still waits 1 ms.
        if (timeoutTemp < 0) {
          throw new TimeoutException();
        } else {
          // wait() time-outs are not guaranteed to be flawless, so choose a safe value that's likely to exceed the
          // timeout value
          wait((timeoutTemp / 1000000) + 1);
        }
        // Subtracts the time actually elapsed, so early wakeups do not lengthen the total wait.
        timeoutTemp -= (System.nanoTime() - start);
      }
    }
    return syncGetValue();
  }
}
