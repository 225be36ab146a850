package com.google.apps.dots.android.dotslib.widget;

import com.google.apps.dots.android.dotslib.store.Transform;

/**
 * Holds one attachment bitmap from a view cache for something that is no view (an action bar
 * icon, a list's thumbnails): acquire asks for it, release gives it back.
 */
public abstract class CachedBitmapHolder implements AttachmentViewCache.ReadyListener {
  private final String attachmentId;
  private final AttachmentViewCacheManager.CacheName cacheName;
  private final Transform transform;
  private AttachmentViewCache.CachedBitmap cachedBitmap;

  public CachedBitmapHolder(String attachmentId, AttachmentViewCacheManager.CacheName cacheName,
      Transform transform) {
    this.attachmentId = attachmentId;
    this.cacheName = cacheName;
    this.transform = transform;
  }

  public String getAttachmentId() {
    return attachmentId;
  }

  public void acquire() {
    if (cachedBitmap == null) {
      cachedBitmap = AttachmentViewCacheManager.getBitmap(cacheName, attachmentId, transform, this);
    }
  }

  public void release() {
    if (cachedBitmap != null) {
      AttachmentViewCacheManager.releaseBitmap(cacheName, cachedBitmap, this);
      cachedBitmap = null;
    }
  }

  @Override
  public void onCachedBitmapMissing() {}
}
