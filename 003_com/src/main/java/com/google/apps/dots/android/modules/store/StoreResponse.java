package com.google.apps.dots.android.modules.store;

import com.google.apps.dots.android.modules.async.AsyncUtil;
import com.google.common.util.concurrent.ListenableFuture;

import java.io.IOException;

/**
 * The store's answer to a StoreRequest: the blob (from the disk cache or just downloaded), its
 * metadata and version, and ways to read it.
 */
public interface StoreResponse {

  /** The BlobFile holding the data, once it is on disk. */
  ListenableFuture getBlobFileFuture();

  BlobMetadata getBlobMetadata();

  /** An InputStream over the data. */
  ListenableFuture getInputStreamFuture();

  /** A provider that opens InputStreams over the data; the caller closes it. */
  ListenableFuture getInputStreamProviderFuture();

  /** A StoreResponse$ProtoReader over the data; the caller closes it. */
  ListenableFuture getProtoReaderFuture();

  Version getVersion();

  /** Whether the data came from the disk cache rather than the network. */
  boolean isFromCache();

  /**
   * The proto reader, waited for (callers run off the main thread); the caller closes it. Only an
   * IOException of the read is thrown as such.
   */
  default StoreResponse$ProtoReader makeProtoReader() throws IOException {
    return (StoreResponse$ProtoReader) AsyncUtil.getCheckIOExceptionOnly(getProtoReaderFuture());
  }

  /** The BlobFile, waited for until the data is on disk (callers run off the main thread). */
  default BlobFile getBlobFile() throws IOException {
    return (BlobFile) AsyncUtil.getCheckIOExceptionOnly(getBlobFileFuture());
  }
}
