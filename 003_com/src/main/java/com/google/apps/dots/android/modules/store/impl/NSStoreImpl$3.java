/*
 * Permanently pins a blob in its disk cache once a future yields its DiskCacheBlobFile. onSuccess
 * casts the result and pins the file's key in the file's own disk cache. On IOException it logs a
 * severe message naming the request instead of rethrowing, so a pin failure does not fail the
 * callback.
 */
package com.google.apps.dots.android.modules.store.impl;

import com.google.apps.dots.android.modules.async.UncheckedCallback;
import com.google.apps.dots.android.modules.store.request.DiskCacheKey;
import com.google.apps.dots.android.modules.store.request.StoreRequest;

import java.io.IOException;

  final class NSStoreImpl$3 extends UncheckedCallback {
    final StoreRequest request;

    public NSStoreImpl$3(StoreRequest storeRequest) {
      this.request = storeRequest;
    }

    @Override
    public final void onSuccess(Object result) {
      DiskCacheBlobFile diskCacheBlobFile = (DiskCacheBlobFile) result;
      try {
        DiskCacheKey diskCacheKey = diskCacheBlobFile.key;
        diskCacheBlobFile.diskCache.pin$ar$ds(diskCacheKey);
      } catch (IOException e) {
        NSStoreImpl.logger.atSevere().withCause(e).withInjectedLogSite("com/google/apps/dots/android/modules/store/impl/NSStoreImpl$3", "onSuccess", 381, "NSStoreImpl.java").log("Failed to permanently pin %s.", this.request);
      }
    }
  }
