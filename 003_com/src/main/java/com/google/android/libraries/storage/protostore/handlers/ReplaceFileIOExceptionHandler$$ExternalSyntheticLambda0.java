/*
 * Turns a failed write of the fallback value into a failed future that still reports the read's
 * IOException, with the write's error attached to it as suppressed.
 */
package com.google.android.libraries.storage.protostore.handlers;

import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

import java.io.IOException;

/** Writing the default failed too: the read failure is reported, with the write's failure added. */
public final class ReplaceFileIOExceptionHandler$$ExternalSyntheticLambda0 implements AsyncFunction {
  private final IOException readException;

  public ReplaceFileIOExceptionHandler$$ExternalSyntheticLambda0(IOException readException) {
    this.readException = readException;
  }

  @Override
  public final ListenableFuture apply(Object writeException) {
    // addSuppressed changes the captured read exception itself, so applying this twice attaches
    // the write error twice. It throws if the argument is null or is the read exception itself.
    readException.addSuppressed((Throwable) writeException);
    // An already-failed future, so the chain fails at once with the read exception.
    return Futures.immediateFailedFuture(readException);
  }
}
