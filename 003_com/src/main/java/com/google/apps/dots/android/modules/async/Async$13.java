/*
 * Runs on the main thread once the delay in Async.makeExpiringFuture has passed, and does no
 * timeout work itself. It only creates the task that fails the expiring future and passes it to
 * the timeout executor.
 */
package com.google.apps.dots.android.modules.async;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.Executor;

/** Moves the timeout handling of an expiring future onto the timeout executor. */
final class Async$13 implements Runnable {
  final Executor timeoutExecutor;
  final TransformFuture returnVal;
  final long timeoutMs;
  final boolean cancelOnTimeout;
  final ListenableFuture inputFuture;

  public Async$13(Executor timeoutExecutor, TransformFuture returnVal, long timeoutMs,
      boolean cancelOnTimeout, ListenableFuture inputFuture) {
    this.timeoutExecutor = timeoutExecutor;
    this.returnVal = returnVal;
    this.timeoutMs = timeoutMs;
    this.cancelOnTimeout = cancelOnTimeout;
    this.inputFuture = inputFuture;
  }

  @Override
  public final void run() {
    Async$13$1 timeoutTask = new Async$13$1(returnVal, timeoutMs, cancelOnTimeout, inputFuture);
    // This moves the work of failing the future and cancelling the input off the main thread.
    timeoutExecutor.execute(timeoutTask);
  }
}
