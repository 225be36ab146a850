/*
 * Combines the auth spec futures of several providers into one spec. All the futures must be done
 * when call runs, and a null result means that provider does not handle the event.
 */
package com.google.android.libraries.logging.logger;

import com.google.android.libraries.logging.auth.LogAuthSpec;
import com.google.common.base.Preconditions;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.List;
import java.util.concurrent.Callable;

/** Combines the providers' answers: exactly one of them must give a spec. */
public final class CompositeEventAuthProvider$$ExternalSyntheticLambda1 implements Callable {
  public final List f$0;

  public CompositeEventAuthProvider$$ExternalSyntheticLambda1(List futures) {
    this.f$0 = futures;
  }

  @Override
  public final Object call() throws Exception {
    LogAuthSpec logAuthSpec = null;
    // getDone fails if a future is not done or failed. For example, results [null, spec, null]
    // give spec, [spec, spec] fail the state check, and all nulls throw
    // UnsupportedOperationException.
    for (Object future : f$0) {
      LogAuthSpec doneSpec = (LogAuthSpec) Futures.getDone((ListenableFuture) future);
      if (doneSpec != null) {
        Preconditions.checkState(logAuthSpec == null, "More than one auth provider provided result.");
        logAuthSpec = doneSpec;
      }
    }
    if (logAuthSpec != null) {
      return logAuthSpec;
    }
    throw new UnsupportedOperationException("Unknown LogAuthSpec or Missing Module.");
  }
}
