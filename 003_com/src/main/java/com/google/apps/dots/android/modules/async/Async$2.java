package com.google.apps.dots.android.modules.async;

import java.util.concurrent.Executor;

/** Hands the delegate to the executor when run. */
final class Async$2 implements Runnable {
  final Executor executor;
  final Runnable delegate;

  public Async$2(Executor executor, Runnable delegate) {
    this.executor = executor;
    this.delegate = delegate;
  }

  @Override
  public final void run() {
    executor.execute(delegate);
  }
}
