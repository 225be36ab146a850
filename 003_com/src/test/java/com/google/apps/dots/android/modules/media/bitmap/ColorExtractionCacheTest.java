/*
 * Checks that putAsync stores an image's palette before notifying the listener registered for that
 * key. The listener is placed directly in activeListeners and records both that it ran and the
 * palette it found in the LRU cache.
 */
package com.google.apps.dots.android.modules.media.bitmap;

import static org.junit.Assert.assertNotNull;

import android.graphics.Bitmap;

import androidx.palette.graphics.Palette;

import com.google.apps.dots.android.modules.async.Queues;

import host.NewsContent;
import host.ProgramTestRunner;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** A listener told that an image's palette is ready reads that palette from the cache. */
@RunWith(ProgramTestRunner.class)
@Config(application = android.app.Application.class)
public class ColorExtractionCacheTest {

  @Test
  public void theNotifiedListenerFindsTheNewPalette() throws Exception {
    // Queues.impl is a shared static; it is created here only if no earlier test set it up.
    if (Queues.impl == null) {
      Queues.impl = new Queues(RuntimeEnvironment.getApplication());
    }
    ColorExtractionCache cache = new ColorExtractionCache();
    AtomicBoolean notified = new AtomicBoolean();
    AtomicReference<Palette> seen = new AtomicReference<>();
    // The cache is read inside the callback, so a palette stored only after notification would
    // leave seen null.
    cache.activeListeners.put("photo", () -> {
      seen.set(cache.paletteLruCache.get("photo"));
      notified.set(true);
    });

    cache.putAsync("photo", Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888));
    // Runs pending work until the listener has run.
    NewsContent.idleUntil(notified::get);

    assertNotNull(seen.get());
  }
}
