package com.google.apps.dots.android.modules.store.impl.v2.metadatadb;

import com.google.apps.dots.android.modules.model.ProtoEnum$LinkType;

/**
 * One pin row of a disk cache key: which pin (and which of its snapshots) holds the key. A row
 * with pinId -1 is the cache's own "kept in permanent storage" pin.
 */
public final class DiskCachePin {
  public final byte[] diskCacheKey;
  public final ProtoEnum$LinkType linkType;
  public final int pinId;
  public final int snapshotId;

  public DiskCachePin(byte[] diskCacheKey, ProtoEnum$LinkType linkType, int pinId, int snapshotId) {
    this.diskCacheKey = diskCacheKey;
    this.linkType = linkType;
    this.pinId = pinId;
    this.snapshotId = snapshotId;
  }
}
