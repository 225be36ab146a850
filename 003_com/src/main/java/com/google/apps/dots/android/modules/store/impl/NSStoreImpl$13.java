/*
 * Writes a caller-supplied blob for a store request and returns it wrapped as a store response.
 * call() looks up the blob file for the token's account and request, writes the data and metadata,
 * and builds a StoreResponseImpl around an already completed future of that file. Only then does
 * it invalidate the store cache entry and notify the content provider with the response's version.
 */
package com.google.apps.dots.android.modules.store.impl;

import android.accounts.Account;

import com.google.apps.dots.android.modules.async.AsyncToken;
import com.google.apps.dots.android.modules.async.Task;
import com.google.apps.dots.android.modules.store.BlobMetadata;
import com.google.apps.dots.android.modules.store.Version;
import com.google.apps.dots.android.modules.store.io.BytePool;
import com.google.apps.dots.android.modules.store.request.StoreRequest;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

import java.io.IOException;
import java.util.concurrent.Executor;

  final class NSStoreImpl$13 extends Task {
    final AsyncToken asyncToken;
    final StoreRequest request;
    final byte[] data;
    final BlobMetadata metadata;
    final NSStoreImpl nsStoreImpl;

    public NSStoreImpl$13(NSStoreImpl nsStoreImpl, Executor executor, AsyncToken asyncToken, StoreRequest storeRequest, byte[] bArr, BlobMetadata blobMetadata) {
      super(executor);
      this.asyncToken = asyncToken;
      this.request = storeRequest;
      this.data = bArr;
      this.metadata = blobMetadata;
      this.nsStoreImpl = nsStoreImpl;
    }

    @Override
    public final ListenableFuture call() throws IOException {
      Account account = this.asyncToken.account;
      NSStoreImpl nSStoreImpl = this.nsStoreImpl;
      StoreRequest storeRequest = this.request;
      DiskCacheBlobFile blobFile = nSStoreImpl.getBlobFile(account, storeRequest);
      // If the write throws IOException, call() fails before the response is built, so neither
      // invalidation nor notification happens.
      blobFile.write(this.data, this.metadata);
      BlobMetadata blobMetadata = this.metadata;
      ListenableFuture immediateFuture = Futures.immediateFuture(blobFile);
      // Derived from the same metadata just written, so the notification below carries the version
      // of this write.
      Version blobFileVersion = NSStoreImpl.getBlobFileVersion(blobMetadata);
      BytePool bytePool = nSStoreImpl.bytePool;
      StoreResponseImpl storeResponseImpl = new StoreResponseImpl(immediateFuture, null, this.metadata, blobFileVersion, bytePool, true);
      nSStoreImpl.invalidateStoreCache(account, storeRequest);
      nSStoreImpl.notifyContentProvider(account, storeRequest, storeResponseImpl.version);
      return Futures.immediateFuture(storeResponseImpl);
    }
  }
