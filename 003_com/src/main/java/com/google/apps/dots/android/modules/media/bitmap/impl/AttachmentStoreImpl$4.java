/*
 * Handles a failed bitmap-attachment load by trying to recover a usable bitmap, or by passing the
 * failure on. For sync, IO and timeout errors, it first asks the attachment view cache for a
 * loaded bitmap of the same attachment. If none is good enough, it loads the attachment at its
 * default transform, with a further fallback lambda if that load fails. Whatever bitmap is found
 * then goes, with the requested transform and decode options, to a lambda run on an executor from
 * Queues.cpu(). Every other error comes back as a failed future, and all but cancellations are
 * also logged.
 */
package com.google.apps.dots.android.modules.media.bitmap.impl;

import com.google.apps.dots.android.modules.async.Async;
import com.google.apps.dots.android.modules.async.AsyncToken;
import com.google.apps.dots.android.modules.async.Queues;
import com.google.apps.dots.android.modules.media.bitmap.AttachmentViewCache;
import com.google.apps.dots.android.modules.media.bitmap.BitmapRef;
import com.google.apps.dots.android.modules.media.bitmap.TransformUtil$TransformComparator;
import com.google.apps.dots.android.modules.server.FifeTransform;
import com.google.apps.dots.android.modules.store.DecodeOptions;
import com.google.apps.dots.android.modules.store.exceptions.SyncException;
import com.google.common.flogger.GoogleLogger$Api;
import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

import java.io.IOException;
import java.util.concurrent.CancellationException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

final class AttachmentStoreImpl$4 implements AsyncFunction {
    /**
     * Captured from the request that failed, so the fallback is produced for the same attachment,
     * token, transform and decode options.
     */
    final String attachmentId;
    final AsyncToken asyncToken;
    final FifeTransform finalTransform;
    final DecodeOptions finalDecodeOptions;
    final AttachmentStoreImpl attachmentStore;

    public AttachmentStoreImpl$4(final AttachmentStoreImpl attachmentStoreImpl, final String attachmentId, final AsyncToken asyncToken, final FifeTransform finalTransform, final DecodeOptions finalDecodeOptions) {
        this.attachmentId = attachmentId;
        this.asyncToken = asyncToken;
        this.finalTransform = finalTransform;
        this.finalDecodeOptions = finalDecodeOptions;
        this.attachmentStore = attachmentStoreImpl;
    }

    @Override
    public final ListenableFuture apply(Object o) {
        Throwable t = (Throwable) o;
        // Only these three failure types take the recovery path; any other throwable, cancellation
        // included, is returned as a failure below.
        if ((t instanceof SyncException || t instanceof IOException || t instanceof TimeoutException)) {
            final String attachmentId = this.attachmentId;
            AttachmentStoreImpl.LOGD.i("Falling back to client-side transform for %s due to %s.", attachmentId, t);
            final AttachmentStoreImpl attachmentStoreImpl = this.attachmentStore;
            final AsyncToken asyncToken = this.asyncToken;
            final FifeTransform fifeTransform = this.finalTransform;
            DecodeOptions decodeOptions = this.finalDecodeOptions;
            // The view cache raises a reference count when it hands back one of its own entries.
            // When the ref is not used, the else branch passes it to releaseFallbackBitmapRef,
            // even when it is null.
            final BitmapRef fallbackBitmapRef = ((AttachmentViewCache)attachmentStoreImpl.attachmentViewCacheSupplier.get()).getBestFallbackBitmapForAttachmentId$ar$ds$726de0e4_0(attachmentId);
            ListenableFuture listenableFuture;

            // The fallback is accepted when its transform scores at least a fifth of the requested
            // transform's score. For example, if the request scores 1000, a fallback scoring 200
            // is used and one scoring 199 is not.
            if (fallbackBitmapRef != null && TransformUtil$TransformComparator.score(fallbackBitmapRef.transform()) >= TransformUtil$TransformComparator.score(fifeTransform) * 0.2f) {
                listenableFuture = Futures.immediateFuture(fallbackBitmapRef);
            } else {
                attachmentStoreImpl.releaseFallbackBitmapRef(fallbackBitmapRef);
                // The default transform arrives as a future and is handed straight to
                // getFallbackBitmapRef. If that load fails, Lambda1 supplies another attempt for
                // the same token, id and decode options.
                final ListenableFuture defaultTransform = attachmentStoreImpl.transformUtil.getDefaultTransform(asyncToken, attachmentId);
                listenableFuture = Async.withFallback(attachmentStoreImpl.getFallbackBitmapRef(asyncToken, attachmentId, defaultTransform, decodeOptions), new AttachmentStoreImpl$$ExternalSyntheticLambda1(attachmentStoreImpl, asyncToken, attachmentId, decodeOptions));
            }
            // Both branches meet here, so the recovered bitmap is always post-processed against
            // the originally requested transform.
            return Async.transform(listenableFuture, new AttachmentStoreImpl$$ExternalSyntheticLambda4(this.attachmentStore, this.finalTransform, this.asyncToken, this.finalDecodeOptions, this.attachmentId), Queues.cpu().fallbackIfMain);
        }
        // Cancellations return a failed future without logging. Other unrecoverable errors are
        // logged with their cause at most once every 20 minutes.
        if (!(t instanceof CancellationException)) {
            final GoogleLogger$Api rateLimited = AttachmentStoreImpl.logger.atSevere().atMostEvery(20, TimeUnit.MINUTES);
            final GoogleLogger$Api withCause = rateLimited.withCause(t);
            withCause.withInjectedLogSite("com/google/apps/dots/android/modules/media/bitmap/impl/AttachmentStoreImpl$4", "apply", 243, "AttachmentStoreImpl.java").log("Failed to load bitmap attachment for unusual reason");
        }
        // The original throwable is passed on unchanged, so callers see the same exception type.
        return Futures.immediateFailedFuture(t);
    }
}
