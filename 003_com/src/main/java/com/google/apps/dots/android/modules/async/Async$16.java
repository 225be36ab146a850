/*
 * Success and uncancelled failures are ignored; only a cancelled output starts the sweep, and the
 * set is read here but never changed.
 */
package com.google.apps.dots.android.modules.async;

import com.google.common.util.concurrent.FutureCallback;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.Set;

/** When the first-to-succeed output is cancelled, cancels the inputs still pending. */
final class Async$16 implements FutureCallback {
  final NSSettableFuture output;
  final Set pending;

  public Async$16(NSSettableFuture output, Set pending) {
    this.output = output;
    this.pending = pending;
  }

  @Override
  public final void onSuccess(Object result) {}

  @Override
  public final void onFailure(Throwable throwable) {
    if (output.isCancelled()) {
      for (ListenableFuture future : (Set<ListenableFuture>) pending) {
        // false lets an input that is already running finish instead of interrupting it.
        future.cancel(false);
      }
    }
  }
}
