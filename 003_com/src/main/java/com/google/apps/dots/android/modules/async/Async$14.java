/*
 * Posted with a delay on the main thread by Async.makeTimerFuture, then completes the timer future
 * through the given executor.
 */
package com.google.apps.dots.android.modules.async;

import java.util.concurrent.Executor;

/** Completes a timer future on the given executor. */
final class Async$14 implements Runnable {
  final Executor executor;
  final NSSettableFuture result;

  public Async$14(Executor executor, NSSettableFuture result) {
    this.executor = executor;
    this.result = result;
  }

  @Override
  public final void run() {
    Async$14$1 completeTask = new Async$14$1(result);
    executor.execute(completeTask);
  }
}
