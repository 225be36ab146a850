package com.google.apps.dots.android.modules.store.impl;

import android.content.res.AssetFileDescriptor;

import com.google.android.libraries.storage.file.common.FileStorageUnavailableException;
import com.google.android.libraries.storage.file.common.UnsupportedFileStorageOperation;
import com.google.apps.dots.android.modules.store.BlobFile;
import com.google.apps.dots.android.modules.store.BlobMetadata;
import com.google.apps.dots.android.modules.store.DiskBlob;
import com.google.apps.dots.android.modules.store.DiskCache;
import com.google.apps.dots.android.modules.store.http.NetworkResponseInputStream;
import com.google.apps.dots.android.modules.store.request.DiskCacheKey;
import com.google.apps.dots.android.modules.util.storage.UnmountedException;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.InterruptedIOException;

/**
 * BlobFile implementation which operates on a {@link DiskCache}.
 */
public final class DiskCacheBlobFile implements BlobFile {

  /**
   * Every method delegates to diskCache with this fixed key, and this object holds no blob data
   * itself. Length and contents are whatever the cache holds for the key at call time.
   */
  public final DiskCache diskCache;
  public final DiskCacheKey key;

  @Override
  public final long length() throws UnmountedException, FileNotFoundException {
    return this.diskCache.getLength(this.key);
  }

  @Override
  public final AssetFileDescriptor makeAssetFileDescriptor()
      throws FileStorageUnavailableException, UnsupportedFileStorageOperation, FileNotFoundException,
          InterruptedIOException {
    return this.diskCache.getAssetFileDescriptor(this.key);
  }

  @Override
  public final DiskBlob makeDiskBlob() throws IOException {
    return this.diskCache.getDiskBlob(this.key);
  }

  @Override
  public final InputStream makeInputStream() throws IOException {
    // The stream is created from the key's asset file descriptor and owns it, so closing the
    // stream also releases the descriptor.
    return this.diskCache.getAssetFileDescriptor(this.key).createInputStream();
  }

  @Override
  public final void pin(int pinPrio, int unitsPinned) throws IOException {
    this.diskCache.pin(this.key, pinPrio, unitsPinned);
  }

  public final String toString() {
    return "DiskCacheBlobFile[" + this.key.toString() + "]";
  }

  @Override
  public final void write(byte[] data, BlobMetadata writeMeta) throws IOException {
    // The byte array is wrapped in a NetworkResponseInputStream so it goes through writeStream,
    // the only write call on DiskCache used here.
    diskCache.writeStream(key, new NetworkResponseInputStream(data), writeMeta);
  }

  public DiskCacheBlobFile(DiskCache diskCache, DiskCacheKey key) {
    this.diskCache = diskCache;
    this.key = key;
  }
}
