/*
 * Holds one attachment view cache entry: the bitmap for one pool key, its reference count, load
 * state and the listeners waiting for the load. AttachmentViewCacheImpl reads and changes these
 * public fields while synchronized on its inUseBitmaps map. A new entry starts with refCount 0,
 * state INIT and no listeners.
 */
package com.google.apps.dots.android.modules.media.bitmap.impl;

import android.graphics.Bitmap;
import android.os.Handler;

import com.google.apps.dots.android.modules.async.AsyncScope;
import com.google.apps.dots.android.modules.async.AsyncToken;
import com.google.apps.dots.android.modules.async.AsyncUtil;
import com.google.apps.dots.android.modules.async.scope.NSAsyncScope;
import com.google.apps.dots.android.modules.media.bitmap.AttachmentViewCache$CachedBitmap$LoadState;
import com.google.apps.dots.android.modules.media.bitmap.AttachmentViewCache$ReadyListener;
import com.google.apps.dots.android.modules.media.bitmap.BitmapPoolKey;
import com.google.common.base.Supplier;
import com.google.common.base.Suppliers;

import java.util.HashSet;
import java.util.Set;

public final class AttachmentViewCacheImpl$CachedBitmapImpl {
    /**
     * Number of outstanding holders. When releases bring it back to 0, the owning cache evicts the
     * entry and returns its bitmap to the pool.
     */
    public int refCount;
    public final BitmapPoolKey cacheKey;
    public Bitmap bitmap;
    public boolean hasAlpha;
    /**
     * Memoized, so the user-scope token is created on the first asyncToken() call and the same
     * token is returned afterwards. That token is what the cache destroys on eviction.
     */
    private final Supplier asyncTokenSupplier;
    public AttachmentViewCache$CachedBitmap$LoadState loadState;
    /**
     * Listeners are notified once when the load succeeds or fails, then cleared. As a set, a
     * listener registered twice is notified only once.
     */
    public final Set readyListeners;

    public AttachmentViewCacheImpl$CachedBitmapImpl(BitmapPoolKey key) {
        final AsyncScope scope = NSAsyncScope.user();
        this.refCount = 0;
        this.loadState = AttachmentViewCache$CachedBitmap$LoadState.INIT;
        this.readyListeners = new HashSet();
        Handler mainThreadHandler = AsyncUtil.mainThreadHandler;
        this.asyncTokenSupplier = Suppliers.memoize(() -> scope.token());
        this.cacheKey = key;
    }

    public final AsyncToken asyncToken() {
        return (AsyncToken) asyncTokenSupplier.get();
    }

    public final boolean isLoaded() {
        return loadState == AttachmentViewCache$CachedBitmap$LoadState.LOADED;
    }

    public final void registerReadyListener(AttachmentViewCache$ReadyListener readyListener) {
        readyListeners.add(readyListener);
    }
}
