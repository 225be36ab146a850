/*
 * Binds one DiskCache to one key and forwards each BlobFile operation to that cache with the key,
 * so the object holds no state beyond that pair. Reads go through a DiskBlob or an
 * AssetFileDescriptor fetched fresh on every call. Writes wrap the byte array in a
 * NetworkResponseInputStream and stream it into the cache with the given metadata.
 */
package com.google.apps.dots.android.modules.store.impl;

import android.content.res.AssetFileDescriptor;

import com.google.apps.dots.android.modules.store.BlobFile;
import com.google.apps.dots.android.modules.store.BlobMetadata;
import com.google.apps.dots.android.modules.store.DiskBlob;
import com.google.apps.dots.android.modules.store.DiskCache;
import com.google.apps.dots.android.modules.store.http.NetworkResponseInputStream;
import com.google.apps.dots.android.modules.store.request.DiskCacheKey;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;

/**
 * BlobFile implementation which operates on a {@link DiskCache}.
 */
public final class DiskCacheBlobFile implements BlobFile {

  public final DiskCache diskCache;
  public final DiskCacheKey key;

  @Override
  public final long length() throws FileNotFoundException {
    // The try-with-resources closes the blob as soon as its size is read, so each length call
    // opens and releases the entry.
    try (DiskBlob blob = this.diskCache.getDiskBlob(this.key)) {
      return blob.size;
    } catch (FileNotFoundException e) {
      // A FileNotFoundException is rethrown as is, so the wrapping below does not apply to it.
      throw e;
    } catch (IOException e) {
      // length declares only FileNotFoundException, so any other IOException is reported as one
      // named by the key, with the original kept as its cause.
      FileNotFoundException notFound = new FileNotFoundException(this.key.toString());
      notFound.initCause(e);
      throw notFound;
    }
  }

  @Override
  public final AssetFileDescriptor makeAssetFileDescriptor() throws IOException {
    return this.diskCache.getAssetFileDescriptor(this.key);
  }

  @Override
  public final DiskBlob makeDiskBlob() throws IOException {
    // Each call opens a new DiskBlob, which the caller must close.
    return this.diskCache.getDiskBlob(this.key);
  }

  @Override
  public final InputStream makeInputStream() throws IOException {
    // A new descriptor is fetched per call, and closing the returned stream is left to the caller.
    return this.diskCache.getAssetFileDescriptor(this.key).createInputStream();
  }

  @Override
  public final void pin$ar$ds() throws IOException {
    this.diskCache.pin$ar$ds(this.key);
  }

  /** Whether the cache holds this key (an entry has metadata). */
  public final boolean exists() throws IOException {
    return this.diskCache.getMetadata(this.key) != null;
  }

  public final boolean delete() throws IOException {
    return this.diskCache.delete(this.key);
  }

  /** The entry's metadata, or null when the cache does not hold the key. */
  public final BlobMetadata getMetadata() throws IOException {
    return this.diskCache.getMetadata(this.key);
  }

  public final String toString() {
    return "DiskCacheBlobFile[" + this.key.toString() + "]";
  }

  @Override
  public final void write(byte[] data, BlobMetadata writeMeta) throws IOException {
    // Bytes reach the cache through the same stream-writing path the cache uses for streamed data.
    diskCache.writeStream(key, new NetworkResponseInputStream(data), writeMeta);
  }

  public DiskCacheBlobFile(DiskCache diskCache, DiskCacheKey key) {
    this.diskCache = diskCache;
    this.key = key;
  }
}
