/*
 * Abstract metadata store for disk cache entries whose key-taking methods pass the key's raw bytes
 * to abstract byte-level implementations.
 */
package com.google.apps.dots.android.modules.store.impl.v2.metadatadb;

import com.google.apps.dots.android.modules.model.ProtoEnum$LinkType;
import com.google.apps.dots.android.modules.store.request.DiskCacheKey;

import java.util.List;
import java.util.Set;

public abstract class DiskCacheMetadataDao {
  public final boolean contains(DiskCacheKey key) {
    return containsInternal(key.bytes);
  }

  public final boolean delete(DiskCacheKey key) {
    // Any positive count of deleted rows reports true, so an absent key gives false.
    return deleteInternal(key.bytes) > 0;
  }

  public abstract boolean containsInternal(byte[] keyBytes);

  public abstract int deleteInternal(byte[] keyBytes);

  public abstract List<DiskCacheMetadata> getNonPinnedEntriesOlderThan(
      Set<ProtoEnum$LinkType> paths, long lastModifiedMillis);
}
