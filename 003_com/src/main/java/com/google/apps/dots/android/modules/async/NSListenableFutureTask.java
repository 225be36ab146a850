/*
 * A FutureTask that also accepts listeners. Listeners queue in a ring buffer until done() runs
 * after the task finishes or is cancelled; done() then detaches the buffer and runs each queued
 * listener once, in order. Listeners added after that run straight on their executor.
 */
package com.google.apps.dots.android.modules.async;

import com.google.apps.dots.android.modules.util.collections.RingBuffer;
import com.google.apps.dots.android.modules.util.preconditions.Preconditions;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;
import java.util.concurrent.FutureTask;

public final class NSListenableFutureTask extends FutureTask implements ListenableFuture {
  private RingBuffer listeners;

  public NSListenableFutureTask(Callable callable) {
    super(callable);
    listeners = new RingBuffer(4);
  }

  @Override
  public final void addListener(Runnable l, Executor executor) {
    RingBuffer listenersTemp = this.listeners;
    if (listenersTemp != null) {
      synchronized (listenersTemp) {
        // Re-read under the buffer's lock, because done() may have nulled the field since the
        // first read.
        listenersTemp = this.listeners;
        if (listenersTemp != null) {
          listenersTemp.addLast(Async.runningOn(l, executor));
          return;
        }
      }

    }
    // Only reached once done() has detached the buffer, so the listener runs at once.
    executor.execute(l);
  }

  /**
   * Cancels without interrupting; cancelling with an interrupt is not supported.
   */
  @Override
  public final boolean cancel(boolean mayInterruptIfRunning) {
    // Passing true throws here.
    Preconditions.checkArgument(!mayInterruptIfRunning);
    return super.cancel(false);
  }

  @Override
  protected final void done() {
    RingBuffer listenersTemp = this.listeners;
    if (listenersTemp != null) {
      synchronized (listenersTemp) {
        // The null check under the lock lets only one caller drain the buffer.
        if (this.listeners == null) {
          return;
        } else {
          this.listeners = null;
        }
      }
    } else {
      return;
    }
    while (listenersTemp.isEmpty() != true) {
      ((Runnable) listenersTemp.removeFirst()).run();
    }
  }
}
