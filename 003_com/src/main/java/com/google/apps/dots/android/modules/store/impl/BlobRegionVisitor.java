/*
 * Walks every blob entry in one disk cache region and passes each entry's read and write times,
 * size, minimum LRU age and pin state to the caller's BlobVisitor. The region covers keys from its
 * lower bound up to, but not including, the upper bound the cache reports for that lower bound.
 * Entries outside that range are deleted from the store file instead of visited. The entry set is
 * copied under the store file lock, then each entry's fields are read under the lock and visited
 * after the lock is released.
 */
package com.google.apps.dots.android.modules.store.impl;

import com.google.apps.dots.android.modules.store.BlobVisitor;
import com.google.apps.dots.android.modules.store.request.DiskCacheKey;
import com.google.apps.dots.proto.DotsClient$DiskManifest$BlobEntry;
import com.google.apps.dots.proto.DotsClient$DiskManifest$BlobEntry$Builder;
import com.google.common.collect.Lists;

import java.io.IOException;
import java.util.List;
import java.util.Map;

/**
 * Region visitor that passes the region's blob entries to a {@link BlobVisitor}, deleting entries
 * that lie outside the region.
 */
final class BlobRegionVisitor implements DiskCacheRegionVisitor {
  final BlobVisitor blobVisitor;
  final DiskCacheImpl diskCache;

  BlobRegionVisitor(DiskCacheImpl diskCache, BlobVisitor blobVisitor) {
    this.blobVisitor = blobVisitor;
    this.diskCache = diskCache;
  }

  @Override
  public void visit$ar$class_merging$9e14db6c_0(DiskCacheImpl$RegionImpl region) throws IOException {
    StoreFile storeFile = region.storeFile();
    storeFile.open();
    final DiskCacheKey lowerBound = region.lb();
    // A null upper bound leaves the range open above, so only the lower bound is checked.
    final DiskCacheKey upperBound = diskCache.getUpper(lowerBound);
    BlobVisitor regionFilter =
        new BlobVisitor() {
          @Override
          public void visit(
              DiskCacheKey key,
              long readTime,
              long writeTime,
              long size,
              long minLruAge,
              boolean pinned)
              throws IOException {
            boolean needDelete;
            // Example: with bounds k5 and k9, keys k4 and k9 are deleted while k5 through k8 reach
            // the caller's visitor.
            needDelete = key.compareTo(lowerBound) < 0;
            if (!needDelete && upperBound != null) {
              needDelete = key.compareTo(upperBound) >= 0;
            }
            // Ensure we don't visit entries outside of the region.
            if (needDelete) {
              DiskCacheImpl.LOGD.i("Deleting spurious entry: %s", key);
              region.storeFile().delete(key);
              return;
            }
            blobVisitor.visit(key, readTime, writeTime, size, minLruAge, pinned);
          }
        };

    // Snapshot the entries so the visitor runs without holding the store file lock.
    List<? extends Map.Entry<?, ?>> entries;
    // Copying the entries lets the loop below take and drop the lock per entry instead of holding
    // it for the whole walk.
    synchronized (storeFile.lock) {
      entries = Lists.newArrayList(storeFile.entryMap.entrySet());
    }
    for (Map.Entry<?, ?> entry : entries) {
      DiskCacheKey entryKey;
      long readTime;
      long writeTime;
      long minLruAge;
      long size;
      boolean pinned;
      // Fields are read under the lock, while the visit, which may delete entries, runs after it
      // is released.
      synchronized (storeFile.lock) {
        entryKey = (DiskCacheKey) entry.getKey();
        DotsClient$DiskManifest$BlobEntry blobEntry =
            (DotsClient$DiskManifest$BlobEntry)
                ((DotsClient$DiskManifest$BlobEntry$Builder) entry.getValue()).instance;
        readTime = StoreFile.toMillis(blobEntry.readTime_);
        writeTime = StoreFile.toMillis(blobEntry.writeTime_);
        minLruAge = StoreFile.toMillis(blobEntry.minLruAge_);
        size = blobEntry.size_;
        // An entry counts as pinned when its pin list holds at least one element.
        pinned = blobEntry.pin_.size() > 0;
      }
      regionFilter.visit(entryKey, readTime, writeTime, size, minLruAge, pinned);
    }
  }
}
