package com.google.apps.dots.android.modules.media.bitmap;

/**
 * A cache entry's state: INIT goes to LOADING, then LOADED or FAILED (retried by the next request);
 * EVICTED once its last reference is released.
 */
public enum AttachmentViewCache$CachedBitmap$LoadState {
  INIT,
  LOADING,
  FAILED,
  LOADED,
  EVICTED,
}
