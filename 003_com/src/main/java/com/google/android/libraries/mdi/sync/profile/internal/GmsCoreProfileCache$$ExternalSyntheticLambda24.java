package com.google.android.libraries.mdi.sync.profile.internal;

import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

/**
 * A store that cannot be read holds no profile: the read gives the empty response, so the cache
 * syncs as it does for an account with nothing stored.
 */
public final class GmsCoreProfileCache$$ExternalSyntheticLambda24 implements AsyncFunction {
  public final GmsCoreProfileCache f$0;

  public GmsCoreProfileCache$$ExternalSyntheticLambda24(GmsCoreProfileCache cache) {
    this.f$0 = cache;
  }

  @Override
  public final ListenableFuture apply(Object obj) {
    return Futures.immediateFuture(StoredGetPeopleResponse.DEFAULT_INSTANCE);
  }
}
