package com.google.apps.dots.android.modules.media.bitmap;

import android.graphics.Bitmap;

import androidx.collection.LruCache;
import androidx.palette.graphics.Palette;

import com.google.apps.dots.android.modules.async.AsyncUtil;
import com.google.apps.dots.android.modules.async.Queues;
import com.google.apps.dots.android.modules.async.UncheckedCallback;
import com.google.common.util.concurrent.Futures;

import java.util.HashMap;
import java.util.Map;

/** Handles {@link Palette} generation and caching. */
public final class ColorExtractionCache {

  public interface OnPaletteReadyListener {
    void onPaletteReady();
  }

  /**
   * Holds at most 50 palettes; once full, adding one evicts the least recently used entry.
   */
  public final LruCache<String, Palette> paletteLruCache = new LruCache<String, Palette>(50);
  public final Map<String, OnPaletteReadyListener> activeListeners = new HashMap<>();

  /**
   * Generates a {@link Palette} async from a bitmap if one is not cached already for the given
   * uri.
   *
   * Once the palette is generated, the {@link OnPaletteReadyListener} registered for the uri, if
   * any, is removed and notified.
   */
  public void putAsync(final String uri, final Bitmap bitmap) {
    final Palette cachedPalette = paletteLruCache.get(uri);
    if (cachedPalette != null) {
      // A palette is already cached for that uri, so there is nothing to do.
      return;
    }

    // Palette generation runs on the CPU queue, and the callback runs on the main thread. So
    // listeners and cache entries are only touched from the main thread in this path.
    Futures.addCallback(Queues.cpu().submit(() -> Palette.from(bitmap).generate()),
        new UncheckedCallback<Palette>() {
          @Override
          public void onSuccess(Palette palette) {
            AsyncUtil.checkMainThread();
            // Stored before the listener is called, so the listener finds it in the cache.
            paletteLruCache.put(uri, palette);
            if (activeListeners.containsKey(uri)) {
              // The listener is removed before it is called, so each registration fires at most
              // once.
              activeListeners.remove(uri).onPaletteReady();
            }
          }
        }, AsyncUtil.mainThreadExecutor);
  }
}
