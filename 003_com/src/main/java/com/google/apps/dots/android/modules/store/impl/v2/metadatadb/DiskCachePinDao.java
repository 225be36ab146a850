package com.google.apps.dots.android.modules.store.impl.v2.metadatadb;

import com.google.apps.dots.android.modules.store.request.DiskCacheKey;

/** The pins of disk cache keys (the DiskCachePin table). */
public abstract class DiskCachePinDao {
  /** Whether any pin holds the key. */
  public final boolean isPinned(DiskCacheKey key) {
    return isPinnedFromKeyBytes(key.bytes);
  }

  /** Whether any pin holds the key with these bytes. */
  public abstract boolean isPinnedFromKeyBytes(byte[] diskCacheKey);
}
