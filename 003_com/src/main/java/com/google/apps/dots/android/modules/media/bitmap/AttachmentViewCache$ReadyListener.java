/*
 * Callback with two outcomes for a requested cached bitmap, ready or missing; both methods receive
 * the cached bitmap object concerned.
 */
package com.google.apps.dots.android.modules.media.bitmap;

import com.google.apps.dots.android.modules.media.bitmap.impl.AttachmentViewCacheImpl$CachedBitmapImpl;

public interface AttachmentViewCache$ReadyListener {
  void onCachedBitmapReady$ar$class_merging(AttachmentViewCacheImpl$CachedBitmapImpl cachedBitmap);
  void onCachedBitmapMissing$ar$class_merging(AttachmentViewCacheImpl$CachedBitmapImpl cachedBitmap);
}
