/*
 * Runs one store request by resolving its URIs, reading the blob file's cached metadata and
 * letting the cache policy pick one of three outcomes. Result 0 (MAY_USE) returns the cached blob
 * at once. Result 1 (MAY_USE_OFFLINE) starts a download and falls back to the cached blob through
 * NSStoreImpl$1$1 if the download fails; foreground downloads are also bounded by the adaptive
 * cache-fallback timeout. Any other result requires a download, which for priority-1 attachments
 * that allow a fallback is raced against a timer-driven lookup. The executor, token and request
 * are fixed at construction and read by call().
 */
package com.google.apps.dots.android.modules.store.impl;

import android.accounts.Account;

import com.google.apps.dots.android.modules.async.Async;
import com.google.apps.dots.android.modules.async.AsyncToken;
import com.google.apps.dots.android.modules.async.NSSettableFuture;
import com.google.apps.dots.android.modules.async.Queues;
import com.google.apps.dots.android.modules.async.Task;
import com.google.apps.dots.android.modules.model.ProtoEnum$LinkType;
import com.google.apps.dots.android.modules.server.FifeTransform;
import com.google.apps.dots.android.modules.store.BlobMetadata;
import com.google.apps.dots.android.modules.store.NSStore$NotAvailableException;
import com.google.apps.dots.android.modules.store.ResourceLink;
import com.google.apps.dots.android.modules.store.request.AutoValue_StoreRequest;
import com.google.apps.dots.android.modules.store.request.StoreRequest;
import com.google.apps.dots.android.modules.store.request.StoreRequest$VersionConstraint;
import com.google.common.base.Preconditions;
import com.google.common.flogger.GoogleLogger$Api;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.frameworks.client.logging.android.ClientLoggingParameter;
import com.google.frameworks.client.logging.android.ClientLoggingParameter$UserDataContentType;

import java.io.IOException;
import java.util.concurrent.Executor;

    final class NSStoreImpl$1 extends Task {
        final AsyncToken asyncToken;
        final StoreRequest request;
        final NSStoreImpl storeImpl;

        public NSStoreImpl$1(NSStoreImpl storeImpl, Executor executor, AsyncToken asyncToken, StoreRequest request) {
            super(executor);
            this.asyncToken = asyncToken;
            this.request = request;
            this.storeImpl = storeImpl;
        }

        @Override
        public final ListenableFuture call() throws Exception {
            NSStoreImpl storeImpl2 = this.storeImpl;
            Account account = this.asyncToken.account;
            StoreRequest request = this.request;
            AutoValue_StoreRequest autoValueRequest = (AutoValue_StoreRequest) request;
            String id = autoValueRequest.id;
            ProtoEnum$LinkType linkType = autoValueRequest.linkType;
            FifeTransform transform = autoValueRequest.transform;
            // Both URIs are computed up front and handed to every triggerDownload call; the
            // manifest URI may be null, in which case the canonical URI is logged.
            ResourceLink manifestUri = storeImpl2.getManifestUri(account, id, linkType, transform);
            ResourceLink canonicalUri = storeImpl2.getCanonicalUri(account, id, linkType, transform);
            NSStoreImpl.LOGD.i("%s: resolved to %s", request, manifestUri == null ? canonicalUri : manifestUri);
            DiskCacheBlobFile blobFile = storeImpl2.getBlobFile(account, request);
            // An IOException from reading metadata is not caught here, so it fails the whole task;
            // NSStoreImpl$$ExternalSyntheticLambda2 instead treats it as missing metadata.
            BlobMetadata metadata = blobFile.getMetadata();
            boolean isForeground2 = true;
            int mayUseCachedVersion = storeImpl2.cachePolicy.mayUseCachedVersion(metadata, request);
            // Diagnostics only: first-page read-now collection roots (no "next=" in the id) that
            // are not forced fresh and are not served straight from cache get a warning log with
            // the policy result and entry age. Control flow is the same either way.
            if (request != null && linkType == ProtoEnum$LinkType.COLLECTION_ROOT && id.contains("read-now") && !id.contains("next=")) {
                StoreRequest$VersionConstraint versionConstraint = autoValueRequest.versionConstraint;
                if (versionConstraint != StoreRequest$VersionConstraint.FRESH && versionConstraint != StoreRequest$VersionConstraint.REALLY_FRESH && mayUseCachedVersion != 0) {
                    long j = 0;
                    if (metadata != null) {
                        // Age in milliseconds since the cached entry was written, or 0 with no
                        // metadata: written at 10,000 and now 25,000 gives 15,000.
                        j = System.currentTimeMillis() - metadata.writeTime;
                    }
                    GoogleLogger$Api atWarning = NSStoreImpl.logger.atWarning();
                    ClientLoggingParameter$UserDataContentType userDataContentType = ClientLoggingParameter$UserDataContentType.NO_USER_DATA;
                    StoreRequest$VersionConstraint versionConstraint2 = versionConstraint;
                    atWarning.withInjectedLogSite("com/google/apps/dots/android/modules/store/impl/NSStoreImpl", "maybeLogCollectionCachePolicyResult", 1054, "NSStoreImpl.java").log("CollectionCachePolicyResult: uri %s | constraint %s | allowedUsage %s | hasMetadata %s | timeSinceWritten %s", new ClientLoggingParameter(userDataContentType, id), new ClientLoggingParameter(userDataContentType, versionConstraint2), new ClientLoggingParameter(userDataContentType, Integer.valueOf(mayUseCachedVersion)), new ClientLoggingParameter(userDataContentType, Boolean.valueOf(metadata != null)), new ClientLoggingParameter(userDataContentType, Long.valueOf(j)));
                }
            }
            // The cached blob is returned with no network work; its future is already complete.
            if (mayUseCachedVersion == 0) {
                NSStoreImpl.LOGD.i("%s: MAY_USE. Returning cached version", request);
                return Futures.immediateFuture(new StoreResponseImpl(Futures.immediateFuture(blobFile), null, metadata, NSStoreImpl.getBlobFileVersion(metadata), storeImpl2.bytePool, true));
            } else if (mayUseCachedVersion != 1) {
                // AVAILABLE requests accept only what is already stored, so a DONT_USE result
                // fails with NotAvailableException instead of going to the network.
                if (autoValueRequest.versionConstraint == StoreRequest$VersionConstraint.AVAILABLE) {
                    NSStoreImpl.LOGD.i("%s: DONT_USE. Download not permitted", request);
                    throw new NSStore$NotAvailableException(request);
                }
                NSStoreImpl.LOGD.i("%s: DONT_USE. Triggering download", request);
                // The timer race is used only when priority is 1 and allowedFallback is nonzero;
                // every other combination is a plain download.
                if (autoValueRequest.priority != 1 || autoValueRequest.allowedFallback == 0) {
                    return storeImpl2.triggerDownload(this.asyncToken, request, manifestUri, canonicalUri, blobFile, metadata);
                }
                Preconditions.checkArgument(true);
                // The race path is for attachments only; any other link type fails this check with
                // IllegalArgumentException.
                Preconditions.checkArgument(autoValueRequest.linkType == ProtoEnum$LinkType.ATTACHMENT);
                Preconditions.checkArgument(true);
                // forAsyncTask is what the caller receives; it is handed to both callbacks
                // registered below, one on the download and one on the timer-driven lookup.
                NSSettableFuture forAsyncTask = new NSSettableFuture(true);
                this.asyncToken.track$ar$ds$ae9f39d1_0(forAsyncTask);
                ListenableFuture triggerDownload = storeImpl2.triggerDownload(this.asyncToken, request, manifestUri, canonicalUri, blobFile, metadata);
                // The timer waits for the current adaptive timeout on the client's private queue
                // before NSStoreImpl$6 runs with the request and token.
                ListenableFuture makeTimerFuture = Async.makeTimerFuture(storeImpl2.recoverCacheFallbackTimeoutMs(), Queues.nsClientPrivate());
                this.asyncToken.track$ar$ds$ae9f39d1_0(makeTimerFuture);
                ListenableFuture transformFuture = Async.transform(makeTimerFuture, new NSStoreImpl$6(storeImpl2, request, this.asyncToken));
                this.asyncToken.track$ar$ds$ae9f39d1_0(transformFuture);
                Async.addCallback(triggerDownload, new NSStoreImpl$7(forAsyncTask, transformFuture));
                Async.addCallback(transformFuture, new NSStoreImpl$8(forAsyncTask, request));
                return forAsyncTask;
            } else {
                NSStoreImpl.LOGD.i("%s: MAY_USE_OFFLINE. Triggering download", request);
                // Priority 3 marks background work: it is neither time-limited here nor allowed to
                // shrink the shared timeout in NSStoreImpl$1$1.
                if (autoValueRequest.priority == 3) {
                    isForeground2 = false;
                }
                ListenableFuture triggerDownload2;
                if (isForeground2) {
                    long recoverCacheFallbackTimeoutMs = storeImpl2.recoverCacheFallbackTimeoutMs();
                    // The download is bounded by the adaptive timeout on the store's private
                    // queue; if this bounded future fails, the fallback below serves the cached
                    // copy.
                    triggerDownload2 = Async.makeExpiringFuture(storeImpl2.triggerDownload(this.asyncToken, request, manifestUri, canonicalUri, blobFile, metadata), false, recoverCacheFallbackTimeoutMs, Queues.nsStorePrivate());
                } else {
                    triggerDownload2 = storeImpl2.triggerDownload(this.asyncToken, request, manifestUri, canonicalUri, blobFile, metadata);
                }
                // NSStoreImpl$1$1 runs when the download future fails and returns the cached blob,
                // so a MAY_USE_OFFLINE request can still succeed with the stored copy.
                return Async.withFallback(triggerDownload2, new NSStoreImpl$1$1(this, request, isForeground2, blobFile, metadata));
            }
        }
    }
