/*
 * Checks whether a fallback image transform is already cached for an attachment request, and
 * succeeds with that transform only if it is. It receives a transform, possibly null. When that
 * transform differs from the request's own, it rebuilds the request with it, looks up the matching
 * blob file and asks the cache policy whether the stored version may be used. A usable cached copy
 * yields a future holding the transform; every other case, including a null or identical
 * transform, yields a failed future carrying an IOException.
 */
package com.google.apps.dots.android.modules.store.impl;

import com.google.apps.dots.android.modules.async.AsyncToken;
import com.google.apps.dots.android.modules.server.FifeTransform;
import com.google.apps.dots.android.modules.store.BlobMetadata;
import com.google.apps.dots.android.modules.store.request.AutoValue_StoreRequest;
import com.google.apps.dots.android.modules.store.request.AutoValue_StoreRequest$Builder;
import com.google.apps.dots.android.modules.store.request.StoreRequest;
import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

import java.io.IOException;

public final /* synthetic */ class NSStoreImpl$$ExternalSyntheticLambda2 implements AsyncFunction {
    public final /* synthetic */ NSStoreImpl f$0;
    public final /* synthetic */ StoreRequest f$1;
    public final /* synthetic */ AsyncToken f$2;

    public /* synthetic */ NSStoreImpl$$ExternalSyntheticLambda2(NSStoreImpl nSStoreImpl, StoreRequest storeRequest, AsyncToken asyncToken) {
        this.f$0 = nSStoreImpl;
        this.f$1 = storeRequest;
        this.f$2 = asyncToken;
    }

    @Override
    public final ListenableFuture apply(Object obj) {
        NSStoreImpl nSStoreImpl = this.f$0;
        StoreRequest storeRequest = this.f$1;
        AsyncToken asyncToken = this.f$2;
        FifeTransform fifeTransform = (FifeTransform) obj;
        // A null transform or one equal to the requested transform offers no distinct fallback, so
        // control goes straight to the failure at the end.
        if (fifeTransform != null && !fifeTransform.equals(((AutoValue_StoreRequest) storeRequest).transform)) {
            AutoValue_StoreRequest$Builder builder = new AutoValue_StoreRequest$Builder(storeRequest);
            builder.transform = fifeTransform;
            StoreRequest build = builder.build();
            DiskCacheBlobFile blobFile = nSStoreImpl.getBlobFile(asyncToken.account, build);
            BlobMetadata blobMetadata = null;
            try {
                // Unreadable metadata is treated like missing metadata: blobMetadata stays null
                // and the cache policy decides with null.
                blobMetadata = blobFile.getMetadata();
            } catch (IOException unused) {
            }
            int mayUseCachedVersion = nSStoreImpl.cachePolicy.mayUseCachedVersion(blobMetadata, build);
            // 0 and 1 are the results the main fetch path logs as MAY_USE and MAY_USE_OFFLINE; any
            // other value counts as not cached and falls through to the failure.
            if (mayUseCachedVersion == 0 || mayUseCachedVersion == 1) {
                NSStoreImpl.LOGD.d("Fallback attachment available for %s. Fallback version: %s.", storeRequest, build);
                return Futures.immediateFuture(fifeTransform);
            }
            NSStoreImpl.LOGD.v("No fallback attachment available for %s", storeRequest);
        }
        String id = ((AutoValue_StoreRequest) storeRequest).id;
        // The message is built from the transform as received, so a null transform prints as
        // "null".
        return Futures.immediateFailedFuture(new IOException("Transform " + fifeTransform + " not cached for attachment " + id));
    }
}
