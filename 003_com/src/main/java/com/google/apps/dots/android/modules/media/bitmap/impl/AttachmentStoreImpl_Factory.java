/*
 * Dagger factory that builds a new AttachmentStoreImpl on each get() from six providers. Five
 * dependencies are resolved at construction, while the view cache is passed as a lazy handle.
 */
package com.google.apps.dots.android.modules.media.bitmap.impl;

import com.google.apps.dots.android.modules.media.bitmap.BitmapDecoder;
import com.google.apps.dots.android.modules.media.bitmap.BitmapPool;
import com.google.apps.dots.android.modules.media.bitmap.TransformUtil;
import com.google.apps.dots.android.modules.server.FifeQualityBuckets;
import com.google.apps.dots.android.modules.store.NSStore;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AttachmentStoreImpl_Factory implements Factory {
    private final Provider nsStoreProvider;
    private final Provider attachmentViewCacheSupplierProvider;
    private final Provider bitmapPoolProvider;
    private final Provider transformUtilProvider;
    private final Provider fifeQualityBucketsProvider;
    private final Provider bitmapDecoderProvider;

    public AttachmentStoreImpl_Factory(final Provider nsStoreProvider, final Provider attachmentViewCacheSupplierProvider, final Provider bitmapPoolProvider, final Provider transformUtilProvider, final Provider fifeQualityBucketsProvider, final Provider bitmapDecoderProvider) {
        this.nsStoreProvider = nsStoreProvider;
        this.attachmentViewCacheSupplierProvider = attachmentViewCacheSupplierProvider;
        this.bitmapPoolProvider = bitmapPoolProvider;
        this.transformUtilProvider = transformUtilProvider;
        this.fifeQualityBucketsProvider = fifeQualityBucketsProvider;
        this.bitmapDecoderProvider = bitmapDecoderProvider;
    }

    /**
     * The view-cache provider is wrapped by DoubleCheck.lazy, so it is only asked when the store
     * first calls get() on that handle, and the same instance is then reused by this store. The
     * other five providers are asked for their instances right away, in constructor order.
     */
    public final Object get() {
        return new AttachmentStoreImpl((NSStore)this.nsStoreProvider.get(), DoubleCheck.lazy(this.attachmentViewCacheSupplierProvider), (BitmapPool)this.bitmapPoolProvider.get(), (TransformUtil)this.transformUtilProvider.get(), (FifeQualityBuckets)this.fifeQualityBucketsProvider.get(), (BitmapDecoder)this.bitmapDecoderProvider.get());
    }
}
