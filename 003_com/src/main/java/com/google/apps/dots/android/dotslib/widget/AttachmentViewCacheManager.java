package com.google.apps.dots.android.dotslib.widget;

import android.content.Context;

import com.google.apps.dots.android.dotslib.store.Transform;
import com.google.apps.dots.android.dotslib.util.AndroidUtil;

import java.util.EnumMap;
import java.util.Map;

/**
 * The bitmap caches of the views that show attachments, one per kind of use, each taking a share
 * of the application's memory.
 */
public final class AttachmentViewCacheManager {

  /** The kinds of use; each has its own cache. */
  public enum CacheName {
    DEFAULT(8),
    ICONS(32),
    SCRUBBER(8);

    /** The cache takes this fraction (1 / divisor) of the application's memory class. */
    private final int divisor;

    CacheName(int divisor) {
      this.divisor = divisor;
    }
  }

  private static final Map<CacheName, AttachmentViewCache> caches =
      new EnumMap<CacheName, AttachmentViewCache>(CacheName.class);

  private AttachmentViewCacheManager() {}

  public static synchronized void initCaches(Context appContext, AndroidUtil util) {
    int memoryKb = util.getPerApplicationMemoryClass() * 1024;
    for (CacheName name : CacheName.values()) {
      caches.put(name, new AttachmentViewCache(memoryKb / name.divisor));
    }
  }

  private static synchronized AttachmentViewCache cache(CacheName name) {
    AttachmentViewCache cache = caches.get(name);
    if (cache == null) {
      cache = new AttachmentViewCache(1024);
      caches.put(name, cache);
    }
    return cache;
  }

  public static AttachmentViewCache.CachedBitmap getBitmap(CacheName name, String attachmentId,
      Transform transform, AttachmentViewCache.ReadyListener listener) {
    return cache(name).get(attachmentId, transform, listener);
  }

  public static void releaseBitmap(CacheName name, AttachmentViewCache.CachedBitmap bitmap,
      AttachmentViewCache.ReadyListener listener) {
    cache(name).release(bitmap, listener);
  }

  /** Drops the bitmaps that no view uses. */
  public static synchronized void clearCaches() {
    for (AttachmentViewCache cache : caches.values()) {
      cache.clear();
    }
  }
}
