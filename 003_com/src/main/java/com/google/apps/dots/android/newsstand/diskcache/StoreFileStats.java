/*
 * Mutable running totals of blob count and byte sizes for a store file, kept current as manifest
 * blob entries are added, removed or replaced. Each blob's size goes to exactly one of three
 * buckets (isolated, isolatable, non-isolatable) and, if pinned, also to the pinned total. The
 * derived sums stay right only when each removal passes the same entry that was added.
 */
package com.google.apps.dots.android.newsstand.diskcache;

import com.google.common.base.MoreObjects;
import com.google.apps.dots.proto.DotsClient$DiskManifest$BlobEntry;
import com.google.apps.dots.android.modules.store.impl.StoreFile;

/**
 * Contains file size/resource statistics for the store and its files.
 *
 */
public final class StoreFileStats implements Cloneable {
    public int numBlobs;
    public long blobsFileSize;
    public long isolatedBlobsSize;
    public long isolatableBlobsSize;
    public long nonisolatableBlobsSize;
    public long pinnedBlobsSize;

    /**
     * Bytes of blobs still kept inside the blobs file, meaning every bucket except the isolated
     * one.
     */
    public long blobsFileBlobsSize() {
        return isolatableBlobsSize + nonisolatableBlobsSize;
    }

    public long totalBlobsSize() {
        return isolatableBlobsSize + isolatedBlobsSize + nonisolatableBlobsSize;
    }

    public long totalOnDiskSize() {
        return blobsFileSize + isolatedBlobsSize;
    }

    /**
     * Subtracts pinned bytes from the on-disk total: blobsFileSize 800 plus isolated 200, with 300
     * pinned, gives 1000 - 300 = 700.
     */
    public long totalCacheOnDiskSize() {
        return totalOnDiskSize() - pinnedBlobsSize;
    }

    public void removeBlob(DotsClient$DiskManifest$BlobEntry blob) {
        // A null entry changes nothing, so replace can pass null for an absent old or new entry.
        if (blob == null) return;
        numBlobs--;
        long bSize = blob.getSize();
        // isolated is tested before shouldIsolate, so an isolated blob is never counted as
        // isolatable.
        if (StoreFile.isIsolated(blob)) {
            isolatedBlobsSize -= bSize;
        } else if (StoreFile.shouldIsolate(blob)) {
            isolatableBlobsSize -= bSize;
        } else {
            nonisolatableBlobsSize -= bSize;
        }
        if (StoreFile.isPinned(blob)) {
            pinnedBlobsSize -= bSize;
        }
    }

    public void addBlob(DotsClient$DiskManifest$BlobEntry blob) {
        if (blob == null) return;
        numBlobs++;
        long bSize = blob.getSize();
        if (StoreFile.isIsolated(blob)) {
            isolatedBlobsSize += bSize;
        } else if (StoreFile.shouldIsolate(blob)) {
            isolatableBlobsSize += bSize;
        } else {
            nonisolatableBlobsSize += bSize;
        }
        if (StoreFile.isPinned(blob)) {
            pinnedBlobsSize += bSize;
        }
    }

    public void replace(DotsClient$DiskManifest$BlobEntry oldVal, DotsClient$DiskManifest$BlobEntry newVal) {
        removeBlob(oldVal);
        addBlob(newVal);
    }

    @Override
    public String toString() {
        return MoreObjects.toStringHelper(StoreFileStats.class)
                .add("numBlobs", numBlobs)
                .add("blobsFileSize", blobsFileSize)
                .add("isolatedBlobsSize", isolatedBlobsSize)
                .add("isolatableBlobsSize", isolatableBlobsSize)
                .add("nonisolatableBlobsSize", nonisolatableBlobsSize)
                .toString();
    }

    @Override
    protected StoreFileStats clone() {
        try {
            // Shallow copy of the primitive fields; the class implements Cloneable, so the catch
            // is not reached.
            return (StoreFileStats)super.clone();
        } catch (CloneNotSupportedException ex) {
            throw new IllegalStateException();
        }
    }
}
