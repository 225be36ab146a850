/*
 * Retries a failed download from a second location. apply receives the failure and logs its
 * message along with the manifest and canonical URIs. It then starts a new download of the same
 * request from the canonical URI, into the same blob file and with the same metadata.
 */
package com.google.apps.dots.android.modules.store.impl;

import com.google.apps.dots.android.modules.async.AsyncToken;
import com.google.apps.dots.android.modules.store.BlobMetadata;
import com.google.apps.dots.android.modules.store.ResourceLink;
import com.google.apps.dots.android.modules.store.request.StoreRequest;
import com.google.apps.dots.android.modules.util.logd.Logd;
import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.ListenableFuture;

  final class NSStoreImpl$4 implements AsyncFunction {
    final StoreRequest request;
    final ResourceLink manifestUri;
    final ResourceLink canonicalUri;
    final AsyncToken asyncToken;
    final DiskCacheBlobFile blobFile;
    final BlobMetadata blobMetadata;
    final NSStoreImpl nsStoreImpl;

    public NSStoreImpl$4(NSStoreImpl nsStoreImpl, StoreRequest storeRequest, ResourceLink resourceLink, ResourceLink resourceLink2, AsyncToken asyncToken, DiskCacheBlobFile diskCacheBlobFile, BlobMetadata blobMetadata) {
      this.request = storeRequest;
      this.manifestUri = resourceLink;
      this.canonicalUri = resourceLink2;
      this.asyncToken = asyncToken;
      this.blobFile = diskCacheBlobFile;
      this.blobMetadata = blobMetadata;
      this.nsStoreImpl = nsStoreImpl;
    }

    @Override
    public final ListenableFuture apply(Object obj) {
      // The input is cast to Throwable, so this function must be applied to a failure; any other
      // input throws ClassCastException.
      Throwable th = (Throwable) obj;
      Logd logd = NSStoreImpl.LOGD;
      StoreRequest storeRequest = this.request;
      logd.i("%s: Trouble downloading (%s) with manifest URI: %s, falling back to canonical URI: %s", storeRequest, th.getMessage(), this.manifestUri, this.canonicalUri);
      // The future from download is returned as is; a failure of this second attempt is not caught
      // here, and this function offers no further fallback.
      return this.nsStoreImpl.download(this.asyncToken, storeRequest, this.canonicalUri, this.blobFile, this.blobMetadata);
    }
  }
