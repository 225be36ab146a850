/*
 * Base for in-memory bitmap references, giving their size, transform and region-decoding support;
 * subclasses supply these, and a static factory wraps a loaded cached bitmap.
 */
package com.google.apps.dots.android.modules.media.bitmap;

import android.graphics.Rect;

import com.google.apps.dots.android.modules.media.bitmap.impl.AttachmentViewCacheImpl$CachedBitmapImpl;
import com.google.apps.dots.android.modules.server.FifeTransform;
import com.google.apps.dots.android.modules.util.preconditions.Preconditions;

/**
 * Abstracts access to bitmaps in memory from various sources.
 */
public abstract class BitmapRef {

  public abstract boolean canDecodeRegion();

  public abstract int width();

  public abstract int height();

  public final Rect boundsRect() {
    // Returns a new Rect anchored at the origin on each call, so callers may change it freely.
    return new Rect(0, 0, width(), height());
  }

  public abstract FifeTransform transform();

  public static BitmapRef$FromCachedBitmap fromCachedBitmap$ar$class_merging(
      AttachmentViewCacheImpl$CachedBitmapImpl cachedBitmap, FifeTransform transform) {
    // Rejects a cached bitmap that is not yet loaded before wrapping it.
    Preconditions.checkArgument(cachedBitmap.isLoaded(), "CachedBitmap must be loaded");
    return new AutoValue_BitmapRef_FromCachedBitmap(cachedBitmap, transform);
  }
}
