/*
 * Checks that the bitmap pool keeps released bitmaps under attachment-and-transform keys. Asking
 * for an attachment's best fallback hands out its largest kept transform and removes that bitmap
 * from the pool. Repeated requests therefore walk down the sizes until none is left, and another
 * attachment's bitmaps are never offered.
 */
package com.google.apps.dots.android.modules.media.bitmap.impl;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;

import com.google.apps.dots.android.modules.media.bitmap.AutoValue_BitmapPoolKey_TransformableBitmapKey;
import com.google.apps.dots.android.modules.media.bitmap.BitmapRef$FromPoolBitmap;
import com.google.apps.dots.android.modules.server.FifeTransform;
import com.google.apps.dots.android.modules.server.FifeTransform$Builder;
import com.google.apps.dots.android.modules.util.AndroidWrappers$SystemClockWrapper;
import com.google.apps.dots.android.modules.util.cachetrimmer.FakeCacheTrimmer;

import host.ProgramTestRunner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;

/** Released bitmaps are kept by key; the best fallback of an attachment is its largest kept one. */
@RunWith(ProgramTestRunner.class)
@Config(application = android.app.Application.class)
public class CachingBitmapPoolImplTest {

  /**
   * Builds a square transform. AutoValue keys compare by value, so a fresh key built with the same
   * id and size finds the kept bitmap.
   */
  private static AutoValue_BitmapPoolKey_TransformableBitmapKey key(String id, int size) {
    FifeTransform$Builder builder = FifeTransform.builder();
    builder.setWidth$ar$ds$1237cfb6_0(size);
    builder.setHeight$ar$ds$dba2d015_0(size);
    return new AutoValue_BitmapPoolKey_TransformableBitmapKey(id, builder.build());
  }

  @Test
  public void fallbackIsTheLargestKeptTransformAndLeavesTheCache() {
    CachingBitmapPoolImpl pool = new CachingBitmapPoolImpl(
        new AndroidWrappers$SystemClockWrapper(), new FakeCacheTrimmer(), 1024, 1024);
    Bitmap small = Bitmap.createBitmap(10, 10, Bitmap.Config.ARGB_8888);
    Bitmap large = Bitmap.createBitmap(20, 20, Bitmap.Config.ARGB_8888);
    // Attachment a is kept at transforms 100 and 200. b's larger 400 must not be chosen when
    // asking for a.
    pool.releaseBitmap(key("a", 100), small);
    pool.releaseBitmap(key("a", 200), large);
    pool.releaseBitmap(key("b", 400), Bitmap.createBitmap(5, 5, Bitmap.Config.ARGB_8888));
    assertTrue(pool.isInCache(key("a", 200)));

    // Transform 200 beats 100, and it holds the larger bitmap. Once handed out, its key is no
    // longer in the pool.
    BitmapRef$FromPoolBitmap fallback = pool.getBestFallbackBitmapForAttachmentId$ar$ds("a");
    assertSame(large, fallback.bitmap());
    assertFalse(pool.isInCache(key("a", 200)));
    assertSame(small, pool.getBestFallbackBitmapForAttachmentId$ar$ds("a").bitmap());
    // With both of a's bitmaps taken, the fallback is null even though b's bitmap is still kept.
    assertNull(pool.getBestFallbackBitmapForAttachmentId$ar$ds("a"));
  }
}
