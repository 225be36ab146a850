/*
 * Serves the already cached blob when the download for a MAY_USE_OFFLINE request fails, and for
 * foreground requests shortens the store's shared cache-fallback timeout. NSStoreImpl$1 attaches
 * it as the fallback of the download future and passes in the blob file and metadata it read
 * before the download started.
 */
package com.google.apps.dots.android.modules.store.impl;

import com.google.apps.dots.android.modules.store.BlobMetadata;
import com.google.apps.dots.android.modules.store.request.StoreRequest;
import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

    final class NSStoreImpl$1$1 implements AsyncFunction {
        final StoreRequest request;
        final boolean isForeground;
        final DiskCacheBlobFile blobFile;
        final BlobMetadata blobMetadata;
        final /* synthetic */ NSStoreImpl$1 outer;

        public NSStoreImpl$1$1(NSStoreImpl$1 this$1, final StoreRequest request, final boolean isForeground2, DiskCacheBlobFile blobFile, BlobMetadata blobMetadata) {
            this.request = request;
            this.isForeground = isForeground2;
            this.blobFile = blobFile;
            this.blobMetadata = blobMetadata;
            this.outer = this$1;
        }

        @Override
        public final ListenableFuture apply(Object o) {
            NSStoreImpl.LOGD.ii("%s: download failed (%s). Returning cached version.", request, (Throwable) o);
            // Background requests (priority 3, for which NSStoreImpl$1 passes false) leave the
            // timeout unchanged.
            if (isForeground) {
                NSStoreImpl storeImpl = this.outer.storeImpl;
                // A failed foreground download shrinks the cache fallback timeout, down to 100 ms.
                synchronized (storeImpl.timeoutLock) {
                    // Each failure multiplies by 0.85 and truncates: 1000 ms becomes 850, then
                    // 722, then 613; 110 becomes 93 and is clamped to 100. Once the value reaches
                    // 100 this guard skips all further updates.
                    if (storeImpl.lastTimeoutDurationMs > 100L) {
                        // The timestamp changes only when the duration actually shrinks, so it
                        // records the last decay, not the last failure.
                        storeImpl.lastTimeoutChangedTimestamp = System.currentTimeMillis();
                        storeImpl.lastTimeoutDurationMs = (long) (storeImpl.lastTimeoutDurationMs * 0.85F);
                        storeImpl.lastTimeoutDurationMs = Math.max(100L, storeImpl.lastTimeoutDurationMs);
                        NSStoreImpl.LOGD.v("Cache fallback timeout decayed to %d", Long.valueOf(storeImpl.lastTimeoutDurationMs));
                        if (storeImpl.lastTimeoutDurationMs == 100L) {
                            NSStoreImpl.LOGD.di("Cache fallback timeout at min (%d ms).", Long.valueOf(100L));
                        }
                    }
                }
            }
            // The blob future is already complete and no data stream is passed; true marks the
            // response as served from cache, as on the MAY_USE path.
            return Futures.immediateFuture(new StoreResponseImpl(Futures.immediateFuture(blobFile), null, blobMetadata, NSStoreImpl.getBlobFileVersion(blobMetadata), this.outer.storeImpl.bytePool, true));
        }
    }
