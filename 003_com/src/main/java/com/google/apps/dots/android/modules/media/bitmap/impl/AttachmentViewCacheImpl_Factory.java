/*
 * Dagger factory that builds a new AttachmentViewCacheImpl on each get(), asking its two providers
 * for the caching bitmap pool and the stream counters. The factory keeps no instance itself, so
 * each get() yields a separate cache with its own in-use map.
 */
package com.google.apps.dots.android.modules.media.bitmap.impl;

import com.google.apps.dots.android.modules.media.bitmap.CachingBitmapPool;
import com.google.apps.dots.android.modules.streamz.ClientStreamz;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AttachmentViewCacheImpl_Factory implements Factory {
    private final Provider bitmapPoolProvider;
    private final Provider clientStreamzProvider;

    public AttachmentViewCacheImpl_Factory(final Provider bitmapPoolProvider, final Provider clientStreamzProvider) {
        this.bitmapPoolProvider = bitmapPoolProvider;
        this.clientStreamzProvider = clientStreamzProvider;
    }

    public final Object get() {
        return new AttachmentViewCacheImpl((CachingBitmapPool)this.bitmapPoolProvider.get(), (ClientStreamz)this.clientStreamzProvider.get());
    }
}
