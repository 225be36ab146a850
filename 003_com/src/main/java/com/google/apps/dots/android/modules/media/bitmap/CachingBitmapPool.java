package com.google.apps.dots.android.modules.media.bitmap;

import android.graphics.Bitmap;

import com.google.apps.dots.android.modules.util.cachetrimmer.TrimmableCache;

/** A bitmap pool that also keeps released bitmaps by key, for callers to get back. */
public interface CachingBitmapPool extends BitmapPool, TrimmableCache {
  /** Keeps a bitmap no longer in use under its key. */
  void releaseBitmap(BitmapPoolKey key, Bitmap bitmap);

  /** Takes the bitmap kept under the key out of the cache, or null. */
  Bitmap getCachedBitmap(BitmapPoolKey key);

  boolean isInCache(BitmapPoolKey key);

  /** The best kept bitmap of the attachment at any transform, or null. */
  BitmapRef$FromPoolBitmap getBestFallbackBitmapForAttachmentId$ar$ds(String attachmentId);
}
