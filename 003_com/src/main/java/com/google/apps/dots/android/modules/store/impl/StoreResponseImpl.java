/*
 * Represents the result of a store request: either network bytes held in memory, or a future
 * BlobFile in the cache, along with metadata, version and a from-cache flag. Each content accessor
 * checks networkData first. When it is present, the accessor answers at once with an immediate
 * future over that buffer. Otherwise it waits on blobFileFuture and builds the stream, provider or
 * proto reader from the BlobFile it yields. The BytePool is passed only to the blob-backed proto
 * reader.
 */
package com.google.apps.dots.android.modules.store.impl;

import com.google.apps.dots.android.modules.async.Async;
import com.google.apps.dots.android.modules.store.BlobFile;
import com.google.apps.dots.android.modules.store.BlobMetadata;
import com.google.apps.dots.android.modules.store.StoreResponse;
import com.google.apps.dots.android.modules.store.Version;
import com.google.apps.dots.android.modules.store.http.ByteBufferInputStream;
import com.google.apps.dots.android.modules.store.http.NetworkResponseInputStream;
import com.google.apps.dots.android.modules.store.io.BytePool;
import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

import java.nio.ByteBuffer;

/**
 * Implementation of {@link StoreResponse}.
 */
public final class StoreResponseImpl implements StoreResponse {
  public final BytePool bytePool;

  private final ByteBuffer networkData; // May be null.
  /**
   * Used without a null check whenever networkData is null, so it must be set in that case.
   */
  private final ListenableFuture blobFileFuture;
  private final BlobMetadata blobMetadata;
  public final Version version;
  private final boolean fromCache;

  public StoreResponseImpl(ListenableFuture blobFileFuture, NetworkResponseInputStream data,
      BlobMetadata blobMetadata, Version version, BytePool bytePool, boolean fromCache) {
    this.blobFileFuture = blobFileFuture;
    this.blobMetadata = blobMetadata;
    this.version = version;
    this.fromCache = fromCache;
    this.bytePool = bytePool;
    // A null data stream leaves networkData null, which sends every content accessor through
    // blobFileFuture.
    networkData = data != null ? data.networkData : null;
  }

  @Override
  public final ListenableFuture getBlobFileFuture() {
    return this.blobFileFuture;
  }

  @Override
  public final BlobMetadata getBlobMetadata() {
    return this.blobMetadata;
  }

  @Override
  public final ListenableFuture getInputStreamFuture() {
    if (networkData != null) {
      // Each call takes a fresh read-only view, so repeated calls each read from the start without
      // moving the shared buffer's position.
      return Futures.immediateFuture(new ByteBufferInputStream(networkData.asReadOnlyBuffer()));
    } else {
      // The stream is opened only after blobFileFuture resolves, from whatever BlobFile it yields.
      return Async.transform(blobFileFuture, (AsyncFunction) blobFile -> Futures.immediateFuture(((BlobFile) blobFile).makeInputStream()));
    }
  }

  @Override
  public final ListenableFuture getInputStreamProviderFuture() {
    if (networkData != null) {
      // The buffer itself is passed, not a view, because the provider takes its own read-only view
      // for each stream it makes.
      return Futures.immediateFuture(new StoreResponseImpl$InputStreamProviderImpl(networkData));
    } else {
      // Each provider receives its own newly opened DiskBlob, which closing the provider releases.
      return Async.transform(blobFileFuture, (AsyncFunction) blobFile -> Futures.immediateFuture(
          new StoreResponseImpl$InputStreamProviderImpl(((BlobFile) blobFile).makeDiskBlob())));
    }
  }

  @Override
  public final ListenableFuture getProtoReaderFuture() {
    if (networkData != null) {
      // The read-only view gives the reader a position separate from the shared buffer.
      return Futures.immediateFuture(
          new StoreResponseImpl$ByteArrayProtoReaderImpl(networkData.asReadOnlyBuffer()));
    } else {
      return Async.transform(blobFileFuture,
          (AsyncFunction) blobFile -> Futures.immediateFuture(
              new StoreResponseImpl$BlobFileProtoReaderImpl((BlobFile) blobFile, bytePool)));
    }
  }

  @Override
  public final Version getVersion() {
    return this.version;
  }

  @Override
  public final boolean isFromCache() {
    return this.fromCache;
  }
}
