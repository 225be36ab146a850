package com.google.apps.dots.android.dotslib.widget;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.util.LruCache;

import com.google.apps.dots.android.dotslib.DotsDepend;
import com.google.apps.dots.android.dotslib.async.DotsCallback;
import com.google.apps.dots.android.dotslib.store.Transform;
import com.google.apps.dots.android.dotslib.store.TransformAttachment;
import com.google.common.collect.Lists;
import com.google.common.collect.Maps;

import java.util.List;
import java.util.Map;

/**
 * Decoded attachment bitmaps shared by the views that show them. A bitmap in use is kept; one no
 * longer in use stays in a cache of limited size (in kB) until it is evicted. Runs on the main
 * thread; loading happens on the attachment store's queues.
 */
public class AttachmentViewCache {

  /** Told when a requested bitmap is ready or can't be had. */
  public interface ReadyListener {
    void onCachedBitmapReady(CachedBitmap cachedBitmap);

    void onCachedBitmapMissing();
  }

  /** A shared bitmap: held while some view uses it. */
  public static class CachedBitmap {
    private final String key;
    private Bitmap bitmap;
    private boolean hasAlpha;
    private boolean loaded;
    private int users;
    private final List<ReadyListener> waiting = Lists.newArrayList();

    CachedBitmap(String key) {
      this.key = key;
    }

    public Bitmap bitmap() {
      return bitmap;
    }

    public boolean hasAlpha() {
      return hasAlpha;
    }
  }

  private static final Handler mainHandler = new Handler(Looper.getMainLooper());

  private final Map<String, CachedBitmap> inUse = Maps.newHashMap();
  private final LruCache<String, CachedBitmap> unused;

  public AttachmentViewCache(int maxUnusedKb) {
    unused = new LruCache<String, CachedBitmap>(Math.max(1, maxUnusedKb)) {
      @Override
      protected int sizeOf(String key, CachedBitmap value) {
        return value.bitmap == null ? 1 : TransformAttachment.getBitmapSizeKb(value.bitmap);
      }
    };
  }

  private static String key(String attachmentId, Transform transform) {
    return attachmentId + "|" + (transform == null ? "" : transform.toString());
  }

  /**
   * The bitmap of the attachment at the transform, held for the listener, which is told when it
   * is ready (at once when it already is).
   */
  public CachedBitmap get(String attachmentId, Transform transform, ReadyListener listener) {
    String key = key(attachmentId, transform);
    CachedBitmap cached = inUse.get(key);
    if (cached == null) {
      cached = unused.remove(key);
      if (cached == null) {
        cached = new CachedBitmap(key);
        load(cached, attachmentId, transform);
      }
      inUse.put(key, cached);
    }
    cached.users++;
    if (cached.loaded) {
      tell(cached, listener);
    } else {
      cached.waiting.add(listener);
    }
    return cached;
  }

  /** The listener no longer uses the bitmap. */
  public void release(CachedBitmap cached, ReadyListener listener) {
    cached.waiting.remove(listener);
    if (--cached.users <= 0 && inUse.remove(cached.key) != null && cached.loaded
        && cached.bitmap != null) {
      unused.put(cached.key, cached);
    }
  }

  public void clear() {
    unused.evictAll();
  }

  private static void tell(CachedBitmap cached, ReadyListener listener) {
    if (cached.bitmap != null) {
      listener.onCachedBitmapReady(cached);
    } else {
      listener.onCachedBitmapMissing();
    }
  }

  private void load(final CachedBitmap cached, String attachmentId, Transform transform) {
    DotsDepend.dotsStore().getAttachment(attachmentId, transform, null,
        new DotsCallback<TransformAttachment>() {
          @Override
          public void onSuccess(TransformAttachment attachment) {
            TransformAttachment.TransformedBitmap decoded =
                attachment == null ? null : attachment.getBitmap();
            final Bitmap bitmap = decoded == null ? null : decoded.bitmap;
            final boolean hasAlpha = bitmap != null && bitmap.hasAlpha();
            mainHandler.post(new Runnable() {
              @Override
              public void run() {
                loaded(cached, bitmap, hasAlpha);
              }
            });
          }

          @Override
          public void onException(Throwable t) {
            mainHandler.post(new Runnable() {
              @Override
              public void run() {
                loaded(cached, null, false);
              }
            });
          }
        });
  }

  private void loaded(CachedBitmap cached, Bitmap bitmap, boolean hasAlpha) {
    cached.bitmap = bitmap;
    cached.hasAlpha = hasAlpha;
    cached.loaded = true;
    List<ReadyListener> listeners = Lists.newArrayList(cached.waiting);
    cached.waiting.clear();
    for (ReadyListener listener : listeners) {
      tell(cached, listener);
    }
    if (cached.users <= 0 && bitmap != null) {
      unused.put(cached.key, cached);
    }
  }
}
