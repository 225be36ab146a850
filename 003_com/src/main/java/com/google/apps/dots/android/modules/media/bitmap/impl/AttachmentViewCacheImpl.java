/*
 * Keeps reference-counted in-memory bitmaps for attachments, keyed by attachment id and transform,
 * so callers asking for the same key share one load. getBitmap finds or creates an entry and, when
 * needed, starts a load from the caching bitmap pool or the attachment store. Listeners are told
 * about the result through onBitmapResultSuccess or the failure callback. releaseBitmap drops one
 * reference and, at zero, destroys the entry's token, returns the bitmap to the pool and removes
 * the entry. Entry state changes in this class happen while synchronized on inUseBitmaps, and the
 * lookup-only methods never start a load.
 */
package com.google.apps.dots.android.modules.media.bitmap.impl;

import android.graphics.Bitmap;
import android.os.Build;

import com.google.apps.dots.android.modules.async.Queues;
import com.google.apps.dots.android.modules.inject.NSInject;
import com.google.apps.dots.android.modules.media.bitmap.AttachmentStore;
import com.google.apps.dots.android.modules.media.bitmap.AttachmentViewCache;
import com.google.apps.dots.android.modules.media.bitmap.AttachmentViewCache$CachedBitmap$LoadState;
import com.google.apps.dots.android.modules.media.bitmap.AttachmentViewCache$ReadyListener;
import com.google.apps.dots.android.modules.media.bitmap.AutoValue_BitmapPoolKey_TransformableBitmapKey;
import com.google.apps.dots.android.modules.media.bitmap.AutoValue_BitmapRef_FromPoolBitmap;
import com.google.apps.dots.android.modules.media.bitmap.BitmapPoolKey;
import com.google.apps.dots.android.modules.media.bitmap.BitmapPoolKey$TransformableBitmapKey;
import com.google.apps.dots.android.modules.media.bitmap.BitmapRef;
import com.google.apps.dots.android.modules.media.bitmap.BitmapRef$FromMemory;
import com.google.apps.dots.android.modules.media.bitmap.CachingBitmapPool;
import com.google.apps.dots.android.modules.server.AutoValue_FifeTransform;
import com.google.apps.dots.android.modules.server.AutoValue_FifeTransform$Builder;
import com.google.apps.dots.android.modules.server.FifeTransform;
import com.google.apps.dots.android.modules.server.FifeTransform$Builder;
import com.google.apps.dots.android.modules.server.FifeTransform$QualityBucket;
import com.google.apps.dots.android.modules.store.DecodeOptions;
import com.google.apps.dots.android.modules.streamz.ClientStreamz;
import com.google.apps.dots.android.modules.util.logd.Logd;
import com.google.apps.dots.android.modules.util.preconditions.Preconditions;
import com.google.common.util.concurrent.FutureCallback;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public final class AttachmentViewCacheImpl
        implements AttachmentViewCache {
    public static final Logd LOGD = Logd.get(AttachmentViewCache.class);
    /**
     * Entries currently held by callers, keyed by TransformableBitmapKey. The map is also the lock
     * for every entry field change in this class.
     */
    public final Map inUseBitmaps = new HashMap();
    private final CachingBitmapPool bitmapPool;
    public final ClientStreamz clientStreamz;
    /** The image loader handed to the article renderer; one per cache. */
    private final AttachmentViewCacheImpl$2 anonymousImageLoader = new AttachmentViewCacheImpl$2();

    public AttachmentViewCacheImpl(final CachingBitmapPool bitmapPool, final ClientStreamz clientStreamz) {
        this.bitmapPool = bitmapPool;
        this.clientStreamz = clientStreamz;
    }

    /**
     * Must be called with the map lock held. The quality bucket is cleared so requests that differ
     * only in quality share a key, and an exact key already in use or pooled wins. Otherwise it
     * tries the eight neighbours within one pixel, e.g. for 300x200 it tries 299x199, 299x200,
     * 299x201, 300x199, 300x201, then 301x199 and so on. With no match, or a non-positive width or
     * height, the exact key is returned for a new load.
     */
    private final BitmapPoolKey$TransformableBitmapKey findBestKey(final String attachmentId, final FifeTransform transform) {
        final FifeTransform$Builder toBuilder = transform.toBuilder();
        toBuilder.setQualityBucket$ar$ds(FifeTransform$QualityBucket.NONE);
        final FifeTransform build = toBuilder.build();
        final BitmapPoolKey$TransformableBitmapKey transformableBitmapKey = new AutoValue_BitmapPoolKey_TransformableBitmapKey(attachmentId, build);
        if (this.inUseBitmaps.containsKey(transformableBitmapKey)) {
            return transformableBitmapKey;
        }
        if (this.bitmapPool.isInCache(transformableBitmapKey)) {
            return transformableBitmapKey;
        }
        final AutoValue_FifeTransform autoValue_FifeTransform = (AutoValue_FifeTransform)build;
        final int width = autoValue_FifeTransform.width;
        if (width <= 0) {
            return transformableBitmapKey;
        }
        final int height = autoValue_FifeTransform.height;
        if (height <= 0) {
            return transformableBitmapKey;
        }
        // Look for an already available bitmap whose size differs by at most one pixel per dimension.
        final FifeTransform$Builder toBuilder2 = new AutoValue_FifeTransform$Builder(build);
        // The probe order decides the winner: narrower widths first, then lower heights within
        // each width, and the first key in use or pooled is returned.
        for (int i = -1; i <= 1; ++i) {
            toBuilder2.setWidth$ar$ds$1237cfb6_0(width + i);
            for (int j = -1; j <= 1; ++j) {
                if (i == 0 && j == 0) {
                    continue;
                }
                toBuilder2.setHeight$ar$ds$dba2d015_0(height + j);
                final BitmapPoolKey$TransformableBitmapKey transformableBitmapKey2 = new AutoValue_BitmapPoolKey_TransformableBitmapKey(attachmentId, toBuilder2.build());
                if (this.inUseBitmaps.containsKey(transformableBitmapKey2) || this.bitmapPool.isInCache(transformableBitmapKey2)) {
                    AttachmentViewCacheImpl.LOGD.i("Found better key with dw: %d, dh: %d", i, j);
                    return transformableBitmapKey2;
                }
            }
        }
        return transformableBitmapKey;
    }

    /**
     * Prefers a loaded in-use entry that CacheSearchUtil picks among this attachment's keys, and
     * hands it back with an extra reference the caller must release. Otherwise it defers to the
     * pool's own fallback search.
     */
    @Override
    public final BitmapRef$FromMemory getBestFallbackBitmapForAttachmentId$ar$ds$726de0e4_0(final String s) {
        final Map inUseBitmaps = this.inUseBitmaps;
        synchronized (inUseBitmaps) {
            final BitmapPoolKey$TransformableBitmapKey key = CacheSearchUtil.findBestKeyForAttachmentId$ar$ds(s, cached -> ((AttachmentViewCacheImpl$CachedBitmapImpl) cached).isLoaded(), inUseBitmaps);
            AttachmentViewCacheImpl$CachedBitmapImpl cachedBitmapImpl = null;
            if (key != null) {
                final AttachmentViewCacheImpl$CachedBitmapImpl cachedBitmapImpl2 = (AttachmentViewCacheImpl$CachedBitmapImpl) inUseBitmaps.get(key);
                if (cachedBitmapImpl2 != null) {
                    cachedBitmapImpl = cachedBitmapImpl2;
                }
            }
            if (cachedBitmapImpl != null) {
                // The returned ref shares this entry, so the count is raised before it leaves the
                // lock. Without it, a release elsewhere could reach zero and evict the bitmap
                // while it is still in use.
                ++cachedBitmapImpl.refCount;
                return BitmapRef.fromCachedBitmap$ar$class_merging(cachedBitmapImpl, key.transform());
            }
            return this.bitmapPool.getBestFallbackBitmapForAttachmentId$ar$ds(s);
        }
    }

    /**
     * Whatever the entry's state, one reference is added, so every call must be matched by
     * releaseBitmap. transform must be non-null.
     */
    @Override
    public final AttachmentViewCacheImpl$CachedBitmapImpl getBitmap$ar$class_merging(String attachmentId, FifeTransform transform, DecodeOptions options, AttachmentViewCache$ReadyListener listener) {
        Preconditions.checkNotNull$ar$ds$ca384cd1_6(transform);
        Map inUseBitmaps = this.inUseBitmaps;
        synchronized (inUseBitmaps) {
            BitmapPoolKey$TransformableBitmapKey findBestKey = this.findBestKey(attachmentId, transform);
            AttachmentViewCacheImpl$CachedBitmapImpl cachedBitmapImpl = (AttachmentViewCacheImpl$CachedBitmapImpl) inUseBitmaps.get(findBestKey);
            if (cachedBitmapImpl == null) {
                cachedBitmapImpl = new AttachmentViewCacheImpl$CachedBitmapImpl(findBestKey);
                inUseBitmaps.put(findBestKey, cachedBitmapImpl);
            }
            AttachmentViewCache$CachedBitmap$LoadState loadState = cachedBitmapImpl.loadState;
            int i = loadState.ordinal();
            // Ordinals 0 and 2 go on to start a load; the others hand back the existing entry.
            if (i != 0 && i != 2) {
                switch (i) {
                    // Ordinal 1 only registers the listener, which is notified later by
                    // onBitmapResultSuccess or the failure callback.
                    case 1:
                        cachedBitmapImpl.registerReadyListener(listener);
                        ++cachedBitmapImpl.refCount;
                        return cachedBitmapImpl;
                    // Ordinal 3 calls the listener at once with the entry, while the map lock is
                    // still held.
                    case 3:
                        listener.onCachedBitmapReady$ar$class_merging(cachedBitmapImpl);
                        ++cachedBitmapImpl.refCount;
                        return cachedBitmapImpl;
                    // Any other state returns the entry without registering or calling the
                    // listener.
                    default:
                        ++cachedBitmapImpl.refCount;
                        return cachedBitmapImpl;
                }
            }
            // The listener must be registered before the load starts, because a pool hit below
            // completes within this call and notifies listeners right away.
            cachedBitmapImpl.registerReadyListener(listener);
            Logd logd = AttachmentViewCacheImpl.LOGD;
            loadState = cachedBitmapImpl.loadState;
            BitmapPoolKey transformableBitmapKey = cachedBitmapImpl.cacheKey;
            logd.v("Loading bitmap - state: %s, key: %s", loadState, transformableBitmapKey);
            // The state changes before the load begins, so callers arriving in the meantime no
            // longer see the state that led into this branch.
            cachedBitmapImpl.loadState = AttachmentViewCache$CachedBitmap$LoadState.LOADING;
            final AttachmentViewCacheImpl$CachedBitmapImpl loadingBitmap = cachedBitmapImpl;
            // Used only on the attachment-store path. On failure it counts the miss, marks the
            // entry FAILED, tells each listener the bitmap is missing and clears them, all under
            // the map lock.
            FutureCallback loadCallback = new FutureCallback() {
                @Override
                public final void onFailure(Throwable th) {
                    AttachmentViewCacheImpl.this.clientStreamz.incrementImageLoadResultCount(false, "ns_store");
                    Map inUseBitmaps = AttachmentViewCacheImpl.this.inUseBitmaps;
                    synchronized (inUseBitmaps) {
                        loadingBitmap.loadState = AttachmentViewCache$CachedBitmap$LoadState.FAILED;
                        AttachmentViewCacheImpl.LOGD.v("Failed to load bitmap - state: %s, key: %s", loadingBitmap.loadState, loadingBitmap.cacheKey);
                        Set readyListeners = loadingBitmap.readyListeners;
                        Iterator iterator = readyListeners.iterator();
                        while (iterator.hasNext()) {
                            ((AttachmentViewCache$ReadyListener) iterator.next()).onCachedBitmapMissing$ar$class_merging(loadingBitmap);
                        }
                        readyListeners.clear();
                    }
                }

                @Override
                public final void onSuccess(Object o) {
                    AttachmentViewCacheImpl.this.onBitmapResultSuccess((Bitmap) o, "ns_store", loadingBitmap);
                }
            };
            // On a pool hit the load completes synchronously as "memory_cache". The state check
            // requires that the entry's token has not been destroyed.
            Bitmap cachedBitmap = this.bitmapPool.getCachedBitmap(transformableBitmapKey);
            if (cachedBitmap != null) {
                Preconditions.checkState(!cachedBitmapImpl.asyncToken().isDestroyed());
                this.onBitmapResultSuccess(cachedBitmap, "memory_cache", cachedBitmapImpl);
            } else {
                // On a miss the store is asked with the caller's original transform, not the
                // matched key's. The future is tracked on the entry's token, which releaseBitmap
                // destroys at zero, and the callback runs with that token as its executor.
                ListenableFuture bitmapAttachment = NSInject.get(AttachmentStore.class).getBitmapAttachment(cachedBitmapImpl.asyncToken(), attachmentId, transform, options);
                cachedBitmapImpl.asyncToken().track$ar$ds$ae9f39d1_0(bitmapAttachment);
                Futures.addCallback(bitmapAttachment, loadCallback, cachedBitmapImpl.asyncToken());
            }
            // The caller's reference is counted only after the load has been started or completed.
            ++cachedBitmapImpl.refCount;
            return cachedBitmapImpl;
        }
    }

    /**
     * Never starts a load. A loaded in-use entry comes back with an extra reference. Otherwise a
     * pooled bitmap is wrapped as a pool ref without creating an entry or changing any count, and
     * null means neither place has it.
     */
    @Override
    public final BitmapRef$FromMemory getLoadedBitmap$ar$ds(String attachmentId, FifeTransform transform) {
        Preconditions.checkNotNull$ar$ds$ca384cd1_6(transform);
        Map inUseBitmaps = this.inUseBitmaps;
        synchronized (inUseBitmaps) {
            BitmapPoolKey$TransformableBitmapKey findBestKey = this.findBestKey(attachmentId, transform);
            AttachmentViewCacheImpl$CachedBitmapImpl cachedBitmapImpl = (AttachmentViewCacheImpl$CachedBitmapImpl) inUseBitmaps.get(findBestKey);
            if (cachedBitmapImpl == null || !cachedBitmapImpl.isLoaded()) {
                Bitmap cachedBitmap = this.bitmapPool.getCachedBitmap(findBestKey);
                if (cachedBitmap != null) {
                    return new AutoValue_BitmapRef_FromPoolBitmap(cachedBitmap, ((AutoValue_BitmapPoolKey_TransformableBitmapKey)findBestKey).transform);
                }
                return null;
            }
            ++cachedBitmapImpl.refCount;
            return BitmapRef.fromCachedBitmap$ar$class_merging(cachedBitmapImpl, ((AutoValue_BitmapPoolKey_TransformableBitmapKey)findBestKey).transform);
        }
    }

    /**
     * Called from the pool-hit path ("memory_cache") and from the store callback ("ns_store"). The
     * synchronized block is reentrant, so the pool-hit call from getBitmap can enter it while
     * already holding the lock.
     */
    public final void onBitmapResultSuccess(Bitmap bitmap, String source, AttachmentViewCacheImpl$CachedBitmapImpl cachedBitmapImpl) {
        this.clientStreamz.incrementImageLoadResultCount(true, source);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // On API 24 and later, prepareToDraw is queued on the CPU queue outside the lock, so
            // it does not hold up other cache calls.
            Queues.cpu().execute(bitmap::prepareToDraw);
        }
        Map inUseBitmaps = this.inUseBitmaps;
        synchronized (inUseBitmaps) {
            cachedBitmapImpl.bitmap = bitmap;
            cachedBitmapImpl.hasAlpha = bitmap.hasAlpha();
            cachedBitmapImpl.loadState = AttachmentViewCache$CachedBitmap$LoadState.LOADED;
            LOGD.v("Loaded bitmap - state: %s, key: %s", cachedBitmapImpl.loadState, cachedBitmapImpl.cacheKey);
            Set readyListeners = cachedBitmapImpl.readyListeners;
            Iterator iterator = readyListeners.iterator();
            while (iterator.hasNext()) {
                ((AttachmentViewCache$ReadyListener) iterator.next()).onCachedBitmapReady$ar$class_merging(cachedBitmapImpl);
            }
            // Clearing the set ensures each registered listener is notified only once for this
            // load.
            readyListeners.clear();
        }
    }

    /**
     * Each call undoes one reference taken by getBitmap, getLoadedBitmap or getBestFallbackBitmap.
     * Releasing an entry whose count is already 0 fails the state check, and removing the given
     * listener keeps it from being notified after release.
     */
    @Override
    public final void releaseBitmap$ar$class_merging(AttachmentViewCacheImpl$CachedBitmapImpl cachedBitmap, AttachmentViewCache$ReadyListener readyListener) {
        Map inUseBitmaps = this.inUseBitmaps;
        synchronized (inUseBitmaps) {
            Preconditions.checkState(cachedBitmap.refCount > 0);
            if (readyListener != null) cachedBitmap.readyListeners.remove(readyListener);
            // At zero the token is destroyed and the bitmap goes back to the pool under the
            // entry's own key. The state becomes EVICTED and the entry leaves the map, so a later
            // getBitmap for that key creates a fresh entry.
            if (--cachedBitmap.refCount == 0) {
                Preconditions.checkState(true);
                cachedBitmap.asyncToken().destroy();
                if (cachedBitmap.bitmap != null) {
                    this.bitmapPool.releaseBitmap(cachedBitmap.cacheKey, cachedBitmap.bitmap);
                    cachedBitmap.bitmap = null;
                    cachedBitmap.hasAlpha = false;
                }
                cachedBitmap.loadState = AttachmentViewCache$CachedBitmap$LoadState.EVICTED;
                inUseBitmaps.remove(cachedBitmap.cacheKey);
                LOGD.v("Evicted bitmap - state: %s, key: %s", cachedBitmap.loadState, cachedBitmap.cacheKey);
            }
        }
    }

    @Override
    public final AttachmentViewCacheImpl$2 anonymousImageLoader$ar$class_merging() {
        return anonymousImageLoader;
    }
}
