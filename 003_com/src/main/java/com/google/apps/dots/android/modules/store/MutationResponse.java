package com.google.apps.dots.android.modules.store;

import com.google.apps.dots.proto.DotsSyncV3$Root;

/**
 * A stored collection with the pending local mutations applied to it: the simulated root, its
 * version (the server version plus the count of local mutations) and the store response it was
 * read from.
 */
public final class MutationResponse {
  public final DotsSyncV3$Root simulatedRoot;
  public final Version version;
  public final StoreResponse storeResponse;
  /**
   * Whether the stored collection came from a cache: the disk cache, or the mutation store's memory
   * cache (which sets it).
   */
  public boolean fromCache;

  public MutationResponse(DotsSyncV3$Root simulatedRoot, Version version,
      StoreResponse storeResponse) {
    this.simulatedRoot = simulatedRoot;
    this.version = version;
    this.storeResponse = storeResponse;
    this.fromCache = storeResponse != null && storeResponse.isFromCache();
  }

  @Override
  public String toString() {
    return "MutationResponse{version=" + version + "}";
  }
}
