package com.google.android.libraries.mdi.sync.profile.internal;

import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

/** A failure of the profile read reaches the caller unchanged (the readers map its causes). */
public final class GmsCoreProfileCache$$ExternalSyntheticLambda29 implements AsyncFunction {
  @Override
  public final ListenableFuture apply(Object obj) {
    return Futures.immediateFailedFuture((Throwable) obj);
  }
}
