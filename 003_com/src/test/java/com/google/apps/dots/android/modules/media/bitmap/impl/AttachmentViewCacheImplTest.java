/*
 * Exercises the attachment view cache against a local content server that serves files from a
 * temporary folder. Requests for one attachment at 100x80 and 101x79, with different quality
 * buckets, return the same entry with a reference count of 2 and cause one server load. Releasing
 * both references moves the bitmap from the in-use map into the bitmap pool. A third request is
 * then served ready at once with the same bitmap object and no new load. A request for an
 * attachment the server lacks reports missing, and repeating it reuses the entry and sends another
 * load.
 */
package com.google.apps.dots.android.modules.media.bitmap.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;

import com.google.apps.dots.android.modules.inject.NSInject;
import com.google.apps.dots.android.modules.media.bitmap.AttachmentViewCache;
import com.google.apps.dots.android.modules.media.bitmap.AttachmentViewCache$ReadyListener;
import com.google.apps.dots.android.modules.media.bitmap.CachingBitmapPool;
import com.google.apps.dots.android.modules.server.FifeTransform;
import com.google.apps.dots.android.modules.server.FifeTransform$Builder;
import com.google.apps.dots.android.modules.server.FifeTransform$QualityBucket;
import com.google.apps.dots.android.modules.store.DecodeOptions;

import host.NewsContent;
import host.ProgramTestRunner;

import java.awt.image.BufferedImage;
import java.io.File;
import java.util.ArrayList;
import java.util.List;
import javax.imageio.ImageIO;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;

import server.ContentServer;

/**
 * The image cache behind the app's bound image views: views asking for one attachment at sizes
 * one pixel apart, or at another quality, share one load; when the last view lets go the bitmap
 * goes to the pool, and the next view is served from there at once; a failed load is tried again
 * by the next request.
 */
@RunWith(ProgramTestRunner.class)
public class AttachmentViewCacheImplTest {
  /**
   * Root of the files the content server serves; JUnit creates and deletes it around each test.
   */
  @Rule public TemporaryFolder content = new TemporaryFolder();
  /**
   * Started inside the test rather than in setup.
   */
  private ContentServer server;

  /**
   * Records, in order, the callbacks each view receives.
   */
  private static final class Events implements AttachmentViewCache$ReadyListener {
    final List<String> seen = new ArrayList<>();

    @Override
    public void onCachedBitmapReady$ar$class_merging(AttachmentViewCacheImpl$CachedBitmapImpl cachedBitmap) {
      seen.add("ready");
    }

    @Override
    public void onCachedBitmapMissing$ar$class_merging(AttachmentViewCacheImpl$CachedBitmapImpl cachedBitmap) {
      seen.add("missing");
    }
  }

  @After
  public void stop() {
    // The null check covers a test that failed before starting the server.
    if (server != null) {
      server.close();
    }
  }

  /**
   * Builds a transform of the given width, height and quality bucket.
   */
  private static FifeTransform size(int width, int height, FifeTransform$QualityBucket quality) {
    FifeTransform$Builder builder = FifeTransform.builder();
    builder.setWidth$ar$ds$1237cfb6_0(width);
    builder.setHeight$ar$ds$dba2d015_0(height);
    builder.setQualityBucket$ar$ds(quality);
    return builder.build();
  }

  /** The requests the news server got for the attachment. */
  private long loads(String attachmentId) {
    // The match requires the id followed by "=", so "photo" does not count requests for a longer
    // id that begins with it.
    return server.requests().stream()
        .filter(request -> request.path.startsWith("/api/v3/r/attachments/" + attachmentId + "=")).count();
  }

  @Test
  public void nearbySizesShareOneLoadAndReleasedBitmapsServeTheNextView() throws Exception {
    NewsContent.signIn("reader@example.com");
    server = NewsContent.serve(content.getRoot());
    // Serves the app config at the personal path before any image is requested.
    NewsContent.write(content.getRoot(), NewsContent.PERSONAL + "config", NewsContent.config());
    // The served file sits at the request path expected for the first request's transform. A
    // request for any other path finds no file, as the "gone" case below shows.
    File photo = new File(content.getRoot(), "api/v3/r/attachments/photo=nu-pa-rw-w100-h80-v0-k");
    photo.getParentFile().mkdirs();
    // A 10x8 PNG is enough to decode; its pixel size need not match the requested 100x80.
    ImageIO.write(new BufferedImage(10, 8, BufferedImage.TYPE_INT_RGB), "png", photo);
    AttachmentViewCacheImpl cache = (AttachmentViewCacheImpl) NSInject.get(AttachmentViewCache.class);
    DecodeOptions options = DecodeOptions.defaultOptions();
    Events first = new Events();
    Events second = new Events();

    // The second request differs by one pixel in each dimension and by quality bucket. Even so,
    // assertSame shows it joins the first entry, and refCount counts both views.
    AttachmentViewCacheImpl$CachedBitmapImpl a =
        cache.getBitmap$ar$class_merging("photo", size(100, 80, FifeTransform$QualityBucket.NONE), options, first);
    AttachmentViewCacheImpl$CachedBitmapImpl b =
        cache.getBitmap$ar$class_merging("photo", size(101, 79, FifeTransform$QualityBucket.HIGH), options, second);
    assertSame(a, b);
    assertEquals(2, a.refCount);
    // Waiting for the second listener is enough, since both listeners hear ready from the same
    // single load.
    NewsContent.idleUntil(() -> !second.seen.isEmpty());
    assertEquals(List.of("ready"), first.seen);
    assertEquals(List.of("ready"), second.seen);
    assertTrue(a.isLoaded());
    assertEquals(1, loads("photo"));
    Bitmap bitmap = a.bitmap;

    // After the first release the entry is still held by the second view. After the second release
    // it leaves inUseBitmaps, and its key is found in the pool.
    cache.releaseBitmap$ar$class_merging(a, first);
    assertTrue(cache.inUseBitmaps.containsKey(a.cacheKey));
    cache.releaseBitmap$ar$class_merging(b, second);
    assertFalse(cache.inUseBitmaps.containsKey(a.cacheKey));
    assertTrue(NSInject.get(CachingBitmapPool.class).isInCache(a.cacheKey));

    // The third view hears ready without any idling and gets the pooled bitmap object itself, with
    // the server load count still 1.
    Events third = new Events();
    AttachmentViewCacheImpl$CachedBitmapImpl c =
        cache.getBitmap$ar$class_merging("photo", size(100, 80, FifeTransform$QualityBucket.NONE), options, third);
    assertEquals(List.of("ready"), third.seen);
    assertSame(bitmap, c.bitmap);
    assertEquals(1, loads("photo"));

    // No such attachment on the server: the views hear it is missing, and the next one asks again.
    Events failing = new Events();
    // No file exists for "gone", so the load fails and the listener hears missing.
    AttachmentViewCacheImpl$CachedBitmapImpl missing =
        cache.getBitmap$ar$class_merging("gone", size(50, 50, FifeTransform$QualityBucket.NONE), options, failing);
    NewsContent.idleUntil(() -> !failing.seen.isEmpty());
    assertEquals(List.of("missing"), failing.seen);
    // The loads seen so far, so the wait below can tell when a fresh one arrives.
    long failedLoads = loads("gone");
    // The same listener asks again. The failed entry is reused, raising its refCount to 2, and a
    // new load is sent rather than the failure being kept.
    cache.getBitmap$ar$class_merging("gone", size(50, 50, FifeTransform$QualityBucket.NONE), options, failing);
    assertEquals(2, missing.refCount);
    NewsContent.idleUntil(() -> loads("gone") > failedLoads);
  }
}
