package com.google.android.libraries.mdi.sync.profile.internal;

import com.google.android.libraries.mdi.sync.profile.ProfileCache$PhotoOptions;
import com.google.android.libraries.mdi.sync.profile.exceptions.PhotoOptionsNotSatisfiedException;
import com.google.android.libraries.mdi.sync.profile.internal.util.StreamUtil;
import com.google.common.base.Optional;
import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

import java.io.InputStream;

/**
 * The stored photo's stream, once open: as in the cached read, a photo that does not meet the
 * options closes its stream and fails; a photo that could not be opened is synced and opened
 * again instead of being reported absent.
 */
public final class GmsCoreProfileCache$$ExternalSyntheticLambda8 implements AsyncFunction {
  public final GmsCoreProfileCache f$0;
  public final StoredGetPeopleResponse f$1;
  public final ProfileCache$PhotoOptions f$2;
  public final int f$3;

  public GmsCoreProfileCache$$ExternalSyntheticLambda8(GmsCoreProfileCache cache,
      StoredGetPeopleResponse storedGetPeopleResponse, ProfileCache$PhotoOptions photoOptions, int size) {
    this.f$0 = cache;
    this.f$1 = storedGetPeopleResponse;
    this.f$2 = photoOptions;
    this.f$3 = size;
  }

  @Override
  public final ListenableFuture apply(Object obj) {
    Optional optional = (Optional) obj;
    if (optional.isPresent()) {
      if (!GmsCoreProfileCache.satisfiesPhotoOptions(f$1, f$2)) {
        StreamUtil.safeClose((InputStream) optional.get());
        return Futures.immediateFailedFuture(new PhotoOptionsNotSatisfiedException());
      }
      return Futures.immediateFuture(optional.get());
    }
    return f$0.forceSyncAndReturnPhotoInputStream(f$2, f$3);
  }
}
