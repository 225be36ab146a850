/*
 * Writes prefetched bytes into a disk cache blob file on a given executor and then reports that
 * the blob changed. call() opens a trace section labelled with the request's link type and id. It
 * writes only when bit value 4 is set in the prefetch proto's bitField0_. It then invalidates the
 * store cache entry and notifies the content provider with the version derived from the new
 * metadata. It completes with the same blob file it was given, whether or not anything was
 * written.
 */
package com.google.apps.dots.android.modules.store.impl;

import android.accounts.Account;

import com.google.apps.dots.android.modules.async.AsyncToken;
import com.google.apps.dots.android.modules.async.Task;
import com.google.apps.dots.android.modules.store.BlobMetadata;
import com.google.apps.dots.android.modules.store.request.AutoValue_StoreRequest;
import com.google.apps.dots.android.modules.store.request.StoreRequest;
import com.google.apps.dots.android.modules.util.trace.TraceCompat;
import com.google.apps.dots.proto.DotsSyncV3$PrefetchContent;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

import java.io.IOException;
import java.util.concurrent.Executor;

  final class NSStoreImpl$12 extends Task {
    final StoreRequest request;
    final DotsSyncV3$PrefetchContent prefetchContent;
    final DiskCacheBlobFile blobFile;
    /**
     * Bytes to write, paired with newMetadata, which also supplies the version sent to the content
     * provider.
     */
    final byte[] prefetchData;
    final BlobMetadata newMetadata;
    final AsyncToken asyncToken;
    final NSStoreImpl nsStoreImpl;

    public NSStoreImpl$12(NSStoreImpl nsStoreImpl, Executor executor, StoreRequest storeRequest, DotsSyncV3$PrefetchContent prefetchContent, DiskCacheBlobFile diskCacheBlobFile, byte[] bArr, BlobMetadata blobMetadata, AsyncToken asyncToken) {
      super(executor);
      this.request = storeRequest;
      this.prefetchContent = prefetchContent;
      this.blobFile = diskCacheBlobFile;
      this.prefetchData = bArr;
      this.newMetadata = blobMetadata;
      this.asyncToken = asyncToken;
      this.nsStoreImpl = nsStoreImpl;
    }

    @Override
    public final ListenableFuture call() throws IOException {
      // The request must be the AutoValue implementation; any other StoreRequest throws
      // ClassCastException before tracing starts.
      AutoValue_StoreRequest storeRequest = (AutoValue_StoreRequest) this.request;
      TraceCompat.beginSection("NSStore-stream", "%s:%s", storeRequest.linkType, storeRequest.id);
      if ((this.prefetchContent.bitField0_ & 4) != 0) {
        try {
          // An IOException here propagates out of call() after the finally block, so the cache is
          // not invalidated and no notification is sent.
          this.blobFile.write(this.prefetchData, this.newMetadata);
        } finally {
          TraceCompat.endSection();
        }
      }
      NSStoreImpl nSStoreImpl = this.nsStoreImpl;
      Account account = this.asyncToken.account;
      StoreRequest storeRequest2 = this.request;
      // Runs whether or not a write happened, so on both paths the cache entry is dropped and
      // listeners are notified.
      nSStoreImpl.invalidateStoreCache(account, storeRequest2);
      nSStoreImpl.notifyContentProvider(account, storeRequest2, NSStoreImpl.getBlobFileVersion(this.newMetadata));
      return Futures.immediateFuture(this.blobFile);
    }
  }
