/*
 * Writes a downloaded response body into the disk cache and then publishes the new version. When
 * the response carries a data stream, it streams the body into the blob file's disk cache under
 * the blob's key with the new metadata. It logs downloads of 10 MB or more and adds writes over 10
 * KB to data-usage statistics by category. A write error returns a failed future before any cache
 * is touched. After a successful write, or when there was no body, it invalidates the store cache
 * for the request, notifies the content provider with the new version and completes with the blob
 * file.
 */
package com.google.apps.dots.android.modules.store.impl;

import com.google.apps.dots.android.modules.async.AsyncToken;
import com.google.apps.dots.android.modules.async.Task;
import com.google.apps.dots.android.modules.model.ProtoEnum$LinkType;
import com.google.apps.dots.android.modules.store.BlobMetadata;
import com.google.apps.dots.android.modules.store.http.NSClient$ClientRequest;
import com.google.apps.dots.android.modules.store.http.NSClient$ClientResponse;
import com.google.apps.dots.android.modules.store.http.NetworkResponseInputStream;
import com.google.apps.dots.android.modules.store.request.AutoValue_StoreRequest;
import com.google.apps.dots.android.modules.store.request.StoreRequest;
import com.google.apps.dots.android.modules.system.DataUsageStatsStore$DataUsageType;
import com.google.apps.dots.android.modules.util.storage.FileUtil;
import com.google.apps.dots.android.modules.util.trace.TraceCompat;
import com.google.common.flogger.GoogleLogger$Api;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.frameworks.client.logging.android.ClientLoggingParameter;
import com.google.frameworks.client.logging.android.ClientLoggingParameter$UserDataContentType;

import java.util.concurrent.Executor;

    final class NSStoreImpl$11 extends Task {
        final NSClient$ClientResponse clientResponse;
        final StoreRequest request;
        final DiskCacheBlobFile blobFile;
        final BlobMetadata newMetadata;
        final NSClient$ClientRequest clientRequest;
        final AsyncToken asyncToken;
        final NSStoreImpl storeImpl;

        public NSStoreImpl$11(NSStoreImpl nSStoreImpl, final Executor executor, final NSClient$ClientResponse clientResponse, final StoreRequest request, final DiskCacheBlobFile blobFile, final BlobMetadata newMetadata, final NSClient$ClientRequest clientRequest, final AsyncToken asyncToken) {
            super(executor);
            this.clientResponse = clientResponse;
            this.request = request;
            this.blobFile = blobFile;
            this.newMetadata = newMetadata;
            this.clientRequest = clientRequest;
            this.asyncToken = asyncToken;
            this.storeImpl = nSStoreImpl;
        }

        @Override
        public final ListenableFuture call() {
            NetworkResponseInputStream networkResponseInputStream = clientResponse.data;
            if (networkResponseInputStream != null) {
                AutoValue_StoreRequest storeRequest = (AutoValue_StoreRequest) request;
                ProtoEnum$LinkType linkType = storeRequest.linkType;
                String id = storeRequest.id;
                TraceCompat.beginSection("NSStore-stream", "%s:%s", new Object[]{linkType, id});
                try {
                    try {
                        // The long returned by writeStream is used as the byte count that drives
                        // both the size log and the usage accounting.
                        long writeStream = blobFile.diskCache.writeStream(blobFile.key, networkResponseInputStream, newMetadata);
                        int i = 1048576;
                        // Integer division by 1,048,576 rounds down to whole megabytes: 15,000,000
                        // bytes gives 14, which passes the 10 MB threshold, while 10,485,759 bytes
                        // gives 9 and is not logged.
                        long j = writeStream / i;
                        if (j >= 10) {
                            ClientLoggingParameter$UserDataContentType userDataContentType = ClientLoggingParameter$UserDataContentType.SERVER_KNOWN_USER_DATA;
                            GoogleLogger$Api atWarning = NSStoreImpl.logger.atWarning();
                            atWarning.withInjectedLogSite("com/google/apps/dots/android/modules/store/impl/NSStoreImpl", "logLargeDownload", 936, "NSStoreImpl.java").log("Large file downloaded. Background: %s | Size in MB: %s | endpoint %s", new ClientLoggingParameter(userDataContentType, storeRequest.priority == 3), new ClientLoggingParameter(userDataContentType, j), new ClientLoggingParameter(userDataContentType, clientRequest.uri));
                        }
                        // Writes of 10,240 bytes or less are not counted. Larger writes are
                        // charged to background when priority is 3, and otherwise to foreground
                        // attachment or foreground other by link type.
                        if (writeStream > 10240) {
                            storeImpl.dataUsageStatsStore.accumulateDataUsage(storeRequest.priority == 3 ? DataUsageStatsStore$DataUsageType.NSSTORE_BACKGROUND : linkType == ProtoEnum$LinkType.ATTACHMENT ? DataUsageStatsStore$DataUsageType.NSSTORE_FOREGROUND_ATTACHMENT : DataUsageStatsStore$DataUsageType.NSSTORE_FOREGROUND_OTHER, writeStream);
                        }
                    } catch (Exception e) {
                        GoogleLogger$Api withCause = NSStoreImpl.logger.atWarning().withCause(e);
                        withCause.withInjectedLogSite("com/google/apps/dots/android/modules/store/impl/NSStoreImpl$11", "call", 832, "NSStoreImpl.java").log("NSStoreImpl handleDownloadedClientResponse - Exception when writing to stream");
                        // Returning here skips the cache invalidation and content provider
                        // notification below.
                        return Futures.immediateFailedFuture(e);
                    }
                } finally {
                    // This runs on success and on the early failure return alike, so the network
                    // stream is closed and the trace section ended on every path through the
                    // write.
                    FileUtil.closeQuietly(clientResponse.data);
                    TraceCompat.endSection();
                }
            }
            // Also reached when the response had no data stream: the request is still invalidated
            // and notified, using the version from metadata built from the response headers.
            storeImpl.invalidateStoreCache(asyncToken.account, request);
            storeImpl.notifyContentProvider(asyncToken.account, request, NSStoreImpl.getBlobFileVersion(newMetadata));
            // The future resolves to the same blob file object the task was given.
            return Futures.immediateFuture(blobFile);
        }
    }
