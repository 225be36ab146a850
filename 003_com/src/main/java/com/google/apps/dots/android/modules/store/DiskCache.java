/*
 * Contract for a blob cache on disk, addressed by DiskCacheKey. A network stream is written with
 * its metadata and later read back as a blob, a file descriptor or metadata alone. Entries can
 * also be deleted, pinned and flushed. No state is declared here, and the read, write, delete and
 * pin calls may throw IOException.
 */
package com.google.apps.dots.android.modules.store;

import android.accounts.Account;
import android.content.res.AssetFileDescriptor;
import android.util.SparseIntArray;

import com.google.apps.dots.android.modules.store.http.NetworkResponseInputStream;
import com.google.apps.dots.android.modules.store.request.DiskCacheKey;

import java.io.IOException;

/**
 * Disk cache interface
 */
public interface DiskCache {

    void setMaxCacheSizeMB(int maxCacheSizeMB);

    long writeStream(DiskCacheKey diskCacheKey, NetworkResponseInputStream networkResponseStream,
            BlobMetadata metadata) throws IOException;

    boolean delete(DiskCacheKey diskCacheKey) throws IOException;

    void deleteRegionForKey(DiskCacheKey diskCacheKey) throws IOException;

    AssetFileDescriptor getAssetFileDescriptor(DiskCacheKey diskCacheKey) throws IOException;

    /**
     * Neither flush method declares IOException, unlike the read, write and delete calls, so
     * implementations must handle flush failures themselves.
     */
    void flushSoon();

    void flushImmediately();

    DiskBlob getDiskBlob(DiskCacheKey diskCacheKey) throws IOException;

    BlobMetadata getMetadata(DiskCacheKey diskCacheKey) throws IOException;

    void pin$ar$ds(DiskCacheKey diskCacheKey) throws IOException;

    /**
     * Drops the account's pins that the pin map (pin id to snapshot id) no longer holds at the same
     * snapshot.
     */
    void unpinAll$ar$ds(Account account, SparseIntArray pins) throws IOException;
}
