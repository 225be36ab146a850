package com.google.android.libraries.mdi.sync.profile;

import com.google.common.collect.ImmutableSet;
import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

/**
 * The packages the profile stores' change signals go to: GmsCore, which syncs the profiles
 * (the signal service's broadcast permission is its own), whatever the store's uri.
 */
public final class GmsCoreProfileCacheFactoryBuilder$$ExternalSyntheticLambda0 implements AsyncFunction {
  public static final GmsCoreProfileCacheFactoryBuilder$$ExternalSyntheticLambda0 INSTANCE =
      new GmsCoreProfileCacheFactoryBuilder$$ExternalSyntheticLambda0();

  private GmsCoreProfileCacheFactoryBuilder$$ExternalSyntheticLambda0() {
  }

  @Override
  public final ListenableFuture apply(Object uri) {
    return Futures.immediateFuture(ImmutableSet.of("com.google.android.gms"));
  }
}
