/*
 * Adapts an optional cached photo stream into a future stream for Guava's async chaining. A
 * present stream is handed back as it is if the stored response meets the photo options. Otherwise
 * the stream is closed and the future fails. An absent stream is delegated to the cache's forced
 * sync.
 */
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
 * Uses a cached photo stream if it satisfies the requested options, otherwise forces a sync.
 */
public final class PhotoInputStreamFunction implements AsyncFunction<Optional<InputStream>, InputStream>
{
  /**
   * Passed unchanged to forceSyncAndReturnPhotoInputStream; this class never reads or alters it
   * otherwise.
   */
  public final int attempt;
  public final GmsCoreProfileCache cache;
  public final ProfileCache$PhotoOptions options;
  public final StoredGetPeopleResponse response;

  public PhotoInputStreamFunction(GmsCoreProfileCache cache, StoredGetPeopleResponse response, ProfileCache$PhotoOptions options, int attempt) {
    this.cache = cache;
    this.response = response;
    this.options = options;
    this.attempt = attempt;
  }

  @Override
  public final ListenableFuture<InputStream> apply(Optional<InputStream> optional) {
    if (optional.isPresent()) {
      // The decision rests on the stored response, not on the stream's bytes.
      if (GmsCoreProfileCache.satisfiesPhotoOptions(this.response, this.options)) {
        return Futures.immediateFuture(optional.get());
      }
      // Closed here because the caller receives only the exception and could not release the
      // stream.
      StreamUtil.safeClose(optional.get());
      return Futures.immediateFailedFuture(new PhotoOptionsNotSatisfiedException());
    }
    // Empty input means no cached stream, so the cache's own sync future is returned directly.
    return this.cache.forceSyncAndReturnPhotoInputStream(this.options, this.attempt);
  }
}
