/*
 * Fails the future returned by Async.makeExpiringFuture with a TimeoutException whose message
 * carries the limit in milliseconds. When cancelOnTimeout is set, it then cancels the input future
 * without interrupting it.
 */
package com.google.apps.dots.android.modules.async;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.Locale;
import java.util.concurrent.TimeoutException;

/** Fails an expiring future with a timeout and optionally cancels its input. */
final class Async$13$1 implements Runnable {
  final TransformFuture returnVal;
  final long timeoutMs;
  final boolean cancelOnTimeout;
  final ListenableFuture inputFuture;

  public Async$13$1(TransformFuture returnVal, long timeoutMs, boolean cancelOnTimeout,
      ListenableFuture inputFuture) {
    this.returnVal = returnVal;
    this.timeoutMs = timeoutMs;
    this.cancelOnTimeout = cancelOnTimeout;
    this.inputFuture = inputFuture;
  }

  @Override
  public final void run() {
    String s = String.format(Locale.US, "Timeout of %d ms exceeded.", timeoutMs);
    TimeoutException timeoutException = new TimeoutException(s);
    returnVal.setException(timeoutException);
    // The input is left running unless cancelOnTimeout was requested.
    if (cancelOnTimeout) {
      inputFuture.cancel(false);
    }
  }
}
