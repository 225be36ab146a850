/*
 * Applied to a fallback BitmapRef, this function decides how to produce the requested bitmap from
 * it. It compares the geometry of the requested transform with the ref's own transform. When they
 * match, it decodes the stored response or returns the pooled bitmap directly. Otherwise it asks
 * the decoder to reshape the ref to the requested transform, and releases the ref once that future
 * is done. The five fields are set once in the constructor and only read in apply.
 */
package com.google.apps.dots.android.modules.media.bitmap.impl;

import com.google.apps.dots.android.modules.async.Async;
import com.google.apps.dots.android.modules.async.AsyncToken;
import com.google.apps.dots.android.modules.media.bitmap.BitmapRef;
import com.google.apps.dots.android.modules.server.FifeTransform;
import com.google.apps.dots.android.modules.store.DecodeOptions;
import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

import com.google.apps.dots.android.modules.media.bitmap.BitmapRef$FromMemory;
import com.google.apps.dots.android.modules.media.bitmap.BitmapRef$FromPoolBitmap;
import com.google.apps.dots.android.modules.media.bitmap.BitmapRef$FromStoreResponse;
public final /* synthetic */ class AttachmentStoreImpl$$ExternalSyntheticLambda4 implements AsyncFunction {
    /**
     * Owner whose bitmapDecoder does the work and whose releaseFallbackBitmapRef frees the ref
     * after a transform.
     */
    public final /* synthetic */ AttachmentStoreImpl impl;
    /**
     * Transform the caller asked for; compared against the ref's transform and used as the
     * transform target.
     */
    public final /* synthetic */ FifeTransform transform;
    public final /* synthetic */ AsyncToken token;
    public final /* synthetic */ DecodeOptions options;
    public final /* synthetic */ String attachmentId;

    public /* synthetic */ AttachmentStoreImpl$$ExternalSyntheticLambda4(AttachmentStoreImpl impl, FifeTransform transform, AsyncToken token, DecodeOptions options, String attachmentId) {
        this.impl = impl;
        this.transform = transform;
        this.token = token;
        this.options = options;
        this.attachmentId = attachmentId;
    }

    @Override
    public final ListenableFuture apply(Object input) {
        // The input must be a BitmapRef; any other type throws ClassCastException here.
        BitmapRef bitmapRef = (BitmapRef) input;
        FifeTransform cachedTransform = bitmapRef.transform();
        // Only these ten properties are compared, so transforms that differ only in other fields,
        // such as qualityBucket, still count as equal and skip the reshaping step.
        boolean transformGeometryEquals = transform.width() == cachedTransform.width()
                && transform.height() == cachedTransform.height()
                && transform.smartCrop() == cachedTransform.smartCrop()
                && transform.crop64Left() == cachedTransform.crop64Left()
                && transform.crop64Top() == cachedTransform.crop64Top()
                && transform.crop64Right() == cachedTransform.crop64Right()
                && transform.crop64Bottom() == cachedTransform.crop64Bottom()
                && transform.softenLevel() == cachedTransform.softenLevel()
                && transform.convertToMp4() == cachedTransform.convertToMp4()
                && transform.keepAnimations() == cachedTransform.keepAnimations();
        if (transformGeometryEquals) {
            if (bitmapRef instanceof BitmapRef$FromStoreResponse) {
                // A matching store response only needs decoding with the caller's options; the ref
                // is not released on this path.
                return impl.bitmapDecoder.decodeBitmap(token, ((BitmapRef$FromStoreResponse) bitmapRef).storeResponse(), options);
            }
            if (bitmapRef instanceof BitmapRef$FromPoolBitmap) {
                return Futures.immediateFuture(((BitmapRef$FromMemory) bitmapRef).bitmap());
            }
            // A matching ref of any other kind is logged and then falls through to the reshaping
            // path below, like a non-matching one.
            AttachmentStoreImpl.LOGD.w("Got a geometrically equal CachedBitmap for attachmentId: %s, transform: %s", (Object) attachmentId, (Object) bitmapRef.transform());
        }
        ListenableFuture transformFuture = impl.bitmapDecoder.transformCachedBitmap(token, bitmapRef, transform, options);
        // The ref is released through releaseFallbackBitmapRef when the transform future finishes,
        // so a cached or pooled bitmap is handed back only after the decoder has used it.
        Async.addListener$ar$ds$51e5f4bd_0(transformFuture, () -> { impl.releaseFallbackBitmapRef(bitmapRef); });
        return transformFuture;
    }
}
