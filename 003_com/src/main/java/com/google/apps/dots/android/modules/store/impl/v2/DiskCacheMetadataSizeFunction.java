/*
 * Maps a DiskCacheMetadata entry to its sizeBytes value as a boxed Long, for code that works
 * through a Guava Function.
 */
package com.google.apps.dots.android.modules.store.impl.v2;

import com.google.apps.dots.android.modules.store.impl.v2.metadatadb.DiskCacheMetadata;
import com.google.common.base.Function;

public final class DiskCacheMetadataSizeFunction implements Function {
  @Override
  public final Object apply(Object obj) {
    long sizeBytes = ((DiskCacheMetadata) obj).sizeBytes;
    return Long.valueOf(sizeBytes);
  }
}
