/*
 * One instance is attached to each input of Async.firstToSucceed, and all of them share one set of
 * pending futures.
 */
package com.google.apps.dots.android.modules.async;

import com.google.common.util.concurrent.FutureCallback;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.Set;

/**
 * Sets the output from the first input that succeeds, or fails it once every input has failed.
 */
final class Async$15 implements FutureCallback {
  final NSSettableFuture output;
  final Set pending;
  final ListenableFuture input;

  public Async$15(NSSettableFuture output, Set pending, ListenableFuture input) {
    this.output = output;
    this.pending = pending;
    this.input = input;
  }

  @Override
  public final void onFailure(Throwable throwable) {
    // Only the last failure to leave the set fails the output, so earlier errors are dropped.
    pending.remove(input);
    if (pending.isEmpty()) {
      output.setException(throwable);
    }
  }

  @Override
  public final void onSuccess(Object result) {
    output.set(result);
    // On success, cancelling the remaining inputs stops work whose result is no longer needed.
    for (ListenableFuture future : (Set<ListenableFuture>) pending) {
      future.cancel(false);
    }
  }
}
