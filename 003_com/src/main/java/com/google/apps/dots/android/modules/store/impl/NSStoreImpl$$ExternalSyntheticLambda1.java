/*
 * Turns a network response for a store request into a store response at once, while the body is
 * written to disk by a separate task. It builds blob metadata from the current time and the
 * response's eTag, last-modified and expiration values. It then starts an NSStoreImpl$11 task on
 * the store's private queue and puts that task's future, the response data stream and the metadata
 * into a StoreResponseImpl. The returned future is already complete, and the write's outcome is
 * carried inside the response as the task's future.
 */
package com.google.apps.dots.android.modules.store.impl;

import android.accounts.Account;

import com.google.apps.dots.android.modules.async.AsyncToken;
import com.google.apps.dots.android.modules.async.Queues;
import com.google.apps.dots.android.modules.async.Task;
import com.google.apps.dots.android.modules.async.scope.NSAsyncScope;
import com.google.apps.dots.android.modules.model.ProtoEnum$LinkType;
import com.google.apps.dots.android.modules.store.BlobMetadata;
import com.google.apps.dots.android.modules.store.http.NSClient$ClientRequest;
import com.google.apps.dots.android.modules.store.http.NSClient$ClientResponse;
import com.google.apps.dots.android.modules.store.request.AutoValue_StoreRequest;
import com.google.apps.dots.android.modules.store.request.StoreRequest;
import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.Map;
import java.util.concurrent.TimeUnit;

public final /* synthetic */ class NSStoreImpl$$ExternalSyntheticLambda1 implements AsyncFunction {
    /**
     * Values captured at construction: the store, the caller's token, the request, the client
     * request and the target blob file; apply only reads them.
     */
    public final /* synthetic */ NSStoreImpl f$0;
    public final /* synthetic */ AsyncToken f$1;
    public final /* synthetic */ StoreRequest f$2;
    public final /* synthetic */ NSClient$ClientRequest f$3;
    public final /* synthetic */ DiskCacheBlobFile f$4;

    public /* synthetic */ NSStoreImpl$$ExternalSyntheticLambda1(NSStoreImpl nSStoreImpl, AsyncToken asyncToken, StoreRequest storeRequest, NSClient$ClientRequest clientRequest, DiskCacheBlobFile diskCacheBlobFile) {
        this.f$0 = nSStoreImpl;
        this.f$1 = asyncToken;
        this.f$2 = storeRequest;
        this.f$3 = clientRequest;
        this.f$4 = diskCacheBlobFile;
    }

    @Override
    public final ListenableFuture apply(Object obj) {
        NSStoreImpl nSStoreImpl = this.f$0;
        AsyncToken asyncToken = this.f$1;
        StoreRequest storeRequest = this.f$2;
        NSClient$ClientRequest clientRequest = this.f$3;
        DiskCacheBlobFile diskCacheBlobFile = this.f$4;
        NSClient$ClientResponse clientResponse = (NSClient$ClientResponse) obj;
        NSStoreImpl.LOGD.i("%s: got response %s", storeRequest, clientResponse);
        ProtoEnum$LinkType linkType = ((AutoValue_StoreRequest) storeRequest).linkType;
        // The write time in the new metadata is taken when the response arrives, before the disk
        // write starts.
        long currentTimeMillis = System.currentTimeMillis();
        Long l = null;
        // Only collection-root responses get an extra value of four hours (14,400,000 ms) in the
        // last metadata argument; every other link type passes null there.
        if (linkType == ProtoEnum$LinkType.COLLECTION_ROOT) {
            l = Long.valueOf(TimeUnit.HOURS.toMillis(4));
        }
        NSClient$ClientRequest clientRequest2 = clientRequest;
        BlobMetadata blobMetadata = new BlobMetadata(0, currentTimeMillis, clientResponse.eTag, clientResponse.lastModified, clientResponse.expiration, l);
        Task task = new NSStoreImpl$11(nSStoreImpl, Queues.nsStorePrivate(), clientResponse, storeRequest, diskCacheBlobFile, blobMetadata, clientRequest2, asyncToken);
        Account account = asyncToken.account;
        Map accountScopes = NSAsyncScope.accountScopes;
        // The write task runs under a new AsyncToken built from the caller's account, not under
        // the caller's token itself.
        ListenableFuture future = task.execute(new AsyncToken(account));
        // The response carries the live network data stream; the cache-served paths in
        // NSStoreImpl$1 pass null data and true as the last flag, while this network path passes
        // false.
        return Futures.immediateFuture(new StoreResponseImpl(future, clientResponse.data, blobMetadata, NSStoreImpl.getBlobFileVersion(blobMetadata), nSStoreImpl.bytePool, false));
    }
}
