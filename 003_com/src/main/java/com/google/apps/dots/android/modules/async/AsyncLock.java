package com.google.apps.dots.android.modules.async;

import com.google.apps.dots.android.modules.util.collections.RingBuffer;
import com.google.apps.dots.android.modules.util.preconditions.Preconditions;
import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.Callable;

/** A lock implementation that supports asynchronous "acquisition" through {@link ListenableFuture}. */
public final class AsyncLock {
  /**
   * Number of callers that may hold the lock at once; with() and its release listener change it
   * under lock.
   */
  public int permits;
  public final Object lock = new Object();
  private final RingBuffer pending = new RingBuffer(16);

  private boolean passing;

  public AsyncLock() {
    this(1);
  }

  public AsyncLock(int ammount) {
    this.permits = ammount;
  }
  // try pass out any unhanded permits to queued listeners
  public final void tryPassPermit() {
    // Setting a future may run listeners inline that call back in here; don't re-enter.
    if (passing) {
      return;
    }
    passing = true;
    // Several free permits are expected only while at most one caller waits, and several waiters
    // only while at most one permit is free.
    Preconditions.checkState(permits <= 1 || pending.size <= 1);
    while (permits > 0 && pending.size > 0) {
      permits--;
      // don't let cancelled futures consume permits
      boolean set = ((NSSettableFuture) pending.removeFirst()).set(this);
      if (!set) {
        permits++;
      }
    }
    passing = false;
  }

  public final ListenableFuture with(Task fn) {
    final NSSettableFuture future = new NSSettableFuture(true);
    synchronized (lock) {
      pending.addLast(future);
      tryPassPermit();
    }
    // fn runs only after the queued future is handed a permit, that is, once this caller holds the
    // lock.
    ListenableFuture result = Async.transform(future, (AsyncFunction) input -> fn.execute());
    // The permit is given back when result completes, whether by success, failure or cancellation,
    // and then passed to the next waiter.
    Async.addListener$ar$ds$51e5f4bd_0(result, new Runnable() {
      public final void run() {
        synchronized (lock) {
          // A future still waiting in the queue never took a permit, so there is none to give back.
          future.cancel(false);
          if (!future.isCancelled()) {
            permits++;
          }
          tryPassPermit();
        }
      }
    });
    return result;
  }

  /** As {@link #with(Task)}, for work given as a callable that returns the future to wait on. */
  public final ListenableFuture with(Callable fn) {
    return with(new Task(Async.sameThreadExecutor) {
      @Override
      protected ListenableFuture doInBackground() throws Exception {
        return (ListenableFuture) fn.call();
      }
    });
  }
}
