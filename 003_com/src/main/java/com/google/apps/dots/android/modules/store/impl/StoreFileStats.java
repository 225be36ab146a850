/*
 * Keeps running count and size totals for a set of blob entries, adjusted one entry at a time.
 * Each entry's size lands in exactly one of three buckets, tested in order: isolated, isolatable
 * (should be isolated but is not yet), or nonisolatable. It is also added to pinnedBlobsSize when
 * the entry is pinned, so the three buckets sum to the total size while the pinned total overlaps
 * them. removeBlob mirrors addBlob step for step, and replace chains the two.
 */
package com.google.apps.dots.android.modules.store.impl;

import com.google.apps.dots.proto.DotsClient$DiskManifest$BlobEntry;
import com.google.apps.dots.proto.DotsClient$DiskManifest$BlobEntry$Builder;
import com.google.common.base.MoreObjects;
import com.google.common.base.MoreObjects$ToStringHelper;

/**
 * Count and size statistics for the blobs of a {@link StoreFile}, updated incrementally through
 * {@link #addBlob}, {@link #removeBlob} and {@link #replace}.
 */
public final class StoreFileStats implements Cloneable {
  public int numBlobs;
  /**
   * Not changed by addBlob, removeBlob or replace.
   */
  public long blobsFileSize;
  public long pinnedBlobsSize;
  public long isolatedBlobsSize;
  public long isolatableBlobsSize;
  public long nonisolatableBlobsSize;

  public final void addBlob(DotsClient$DiskManifest$BlobEntry$Builder blobEntry) {
    // A null entry is ignored, so replace(null, e) is a plain addition and replace(e, null) a
    // plain removal.
    if (blobEntry == null) return;
    numBlobs++;
    long blobSize = ((DotsClient$DiskManifest$BlobEntry) blobEntry.instance).size_;
    // For example, a 500-byte entry that is not isolated, should be isolated, and is pinned raises
    // numBlobs by 1, isolatableBlobsSize by 500 and pinnedBlobsSize by 500.
    if (StoreFile.isIsolated(blobEntry)) {
      isolatedBlobsSize += blobSize;
    } else if (StoreFile.shouldIsolate(blobEntry)) {
      isolatableBlobsSize += blobSize;
    } else {
      nonisolatableBlobsSize += blobSize;
    }
    if (StoreFile.isPinned(blobEntry)) {
      pinnedBlobsSize += blobSize;
    }
  }

  public final void removeBlob(DotsClient$DiskManifest$BlobEntry$Builder blobEntry) {
    if (blobEntry == null) return;
    // The entry must have the same size and flags it had when added, or a different bucket is
    // decremented and the totals drift.
    numBlobs--;
    long blobSize = ((DotsClient$DiskManifest$BlobEntry) blobEntry.instance).size_;
    if (StoreFile.isIsolated(blobEntry)) {
      isolatedBlobsSize -= blobSize;
    } else if (StoreFile.shouldIsolate(blobEntry)) {
      isolatableBlobsSize -= blobSize;
    } else {
      nonisolatableBlobsSize -= blobSize;
    }
    if (StoreFile.isPinned(blobEntry)) {
      pinnedBlobsSize -= blobSize;
    }
  }

  public final void replace(
      DotsClient$DiskManifest$BlobEntry$Builder oldBlobEntry,
      DotsClient$DiskManifest$BlobEntry$Builder newBlobEntry) {
    // The old entry's contribution is taken out before the new one's is added, so an entry updated
    // in place moves between buckets with the correct totals.
    removeBlob(oldBlobEntry);
    addBlob(newBlobEntry);
  }

  @Override
  protected final StoreFileStats clone() {
    try {
      // super.clone gives a field-by-field copy, and since every field is a primitive, the clone's
      // totals change independently of the original.
      return (StoreFileStats) super.clone();
    } catch (CloneNotSupportedException e) {
      throw new IllegalStateException(e);
    }
  }

  public final String toString() {
    MoreObjects$ToStringHelper helper = MoreObjects.toStringHelper(StoreFileStats.class);
    helper.add$ar$ds$973b392d_0("numBlobs", numBlobs);
    helper.add$ar$ds$3eedd184_0("blobsFileSize", blobsFileSize);
    helper.add$ar$ds$3eedd184_0("isolatedBlobsSize", isolatedBlobsSize);
    helper.add$ar$ds$3eedd184_0("isolatableBlobsSize", isolatableBlobsSize);
    helper.add$ar$ds$3eedd184_0("nonisolatableBlobsSize", nonisolatableBlobsSize);
    return helper.toString();
  }
}
