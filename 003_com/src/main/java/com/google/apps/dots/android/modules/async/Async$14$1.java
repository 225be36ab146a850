package com.google.apps.dots.android.modules.async;

/** Completes a timer future with a null value. */
final class Async$14$1 implements Runnable {
  final NSSettableFuture result;

  public Async$14$1(NSSettableFuture result) {
    this.result = result;
  }

  @Override
  public final void run() {
    // The timer carries no value; null only marks the elapsed delay.
    result.set(null);
  }
}
