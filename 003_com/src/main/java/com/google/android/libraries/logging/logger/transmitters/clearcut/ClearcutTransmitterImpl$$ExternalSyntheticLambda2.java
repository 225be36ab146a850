package com.google.android.libraries.logging.logger.transmitters.clearcut;

import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

/** Play services refused the event (an ApiException): the event is dropped and the log call succeeds. */
public final class ClearcutTransmitterImpl$$ExternalSyntheticLambda2 implements AsyncFunction {
  @Override
  public final ListenableFuture apply(Object apiException) {
    return Futures.immediateFuture(null);
  }
}
