package com.google.apps.dots.android.newsstand.diskcache;

import com.google.apps.dots.android.modules.store.io.ByteArray;

import java.io.IOException;

/**
 * Visits the blobs of a {@link DiskCache}, one call per stored blob.
 */
public interface BlobVisitor {
  /**
   * Times are in milliseconds since the epoch; dontEvict is set for pinned blobs.
   */
  void visit(ByteArray key, long creationTime, long accessTime, long size, boolean dontEvict)
      throws IOException;
}
