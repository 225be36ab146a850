/*
 * Declares how a store decides whether a cached blob may serve a request, either from blob
 * metadata plus the request or from link type, version, constraint and flags directly, and whether
 * a cached version is stale.
 */
package com.google.apps.dots.android.modules.store;

import com.google.apps.dots.android.modules.model.ProtoEnum$LinkType;
import com.google.apps.dots.android.modules.store.request.StoreRequest;
import com.google.apps.dots.android.modules.store.request.StoreRequest$VersionConstraint;

/**
 * Determines policy for data caching.
 */
public interface CachePolicy {

  public int mayUseCachedVersion(BlobMetadata metadata, StoreRequest request);

  public int mayUseCachedVersion(ProtoEnum$LinkType type, Long version,
      StoreRequest$VersionConstraint versionConstraint,
      boolean hasReaderData, boolean noUpdate);

  /**
   * Whether the given cached version is stale.
   */
  public boolean isCachedVersionStale(ProtoEnum$LinkType type, Long version);
}
