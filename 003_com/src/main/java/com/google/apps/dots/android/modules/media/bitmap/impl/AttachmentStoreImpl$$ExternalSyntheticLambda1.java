package com.google.apps.dots.android.modules.media.bitmap.impl;

import com.google.apps.dots.android.modules.async.AsyncToken;
import com.google.apps.dots.android.modules.store.DecodeOptions;
import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.ListenableFuture;

/**
 * Fallback step: when the attachment can't be had at its default transform, looks for it at its
 * largest known transform.
 */
public final /* synthetic */ class AttachmentStoreImpl$$ExternalSyntheticLambda1 implements AsyncFunction {
    public final /* synthetic */ AttachmentStoreImpl impl;
    public final /* synthetic */ AsyncToken token;
    public final /* synthetic */ String attachmentId;
    public final /* synthetic */ DecodeOptions options;

    public /* synthetic */ AttachmentStoreImpl$$ExternalSyntheticLambda1(AttachmentStoreImpl impl, AsyncToken token, String attachmentId, DecodeOptions options) {
        this.impl = impl;
        this.token = token;
        this.attachmentId = attachmentId;
        this.options = options;
    }

    @Override
    public final ListenableFuture apply(Object input) {
        return impl.getFallbackBitmapRef(token, attachmentId,
                impl.transformUtil.getLargestKnownTransform(token, attachmentId), options);
    }
}
