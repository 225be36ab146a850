/*
 * Holds two tests of the attachment store's bitmap path. The first puts a 40x30 bitmap in the pool
 * for a 400x300 low-quality transform. It then applies the store's fallback function, built for a
 * 400x300 high-quality request, to the store's fallback-to-local timeout exception, and expects
 * that pooled bitmap back within 60 seconds. The second replaces the news store with a dynamic
 * proxy that records every request and returns a future that never completes. It pairs this with a
 * decoder that passes the store's future through, so the request sent for a favicon URL can be
 * inspected.
 */
package com.google.apps.dots.android.modules.media.bitmap.impl;

import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;

import com.google.apps.dots.android.modules.async.AsyncToken;
import com.google.apps.dots.android.modules.async.Queues;
import com.google.apps.dots.android.modules.media.bitmap.AutoValue_BitmapPoolKey_TransformableBitmapKey;
import com.google.apps.dots.android.modules.media.bitmap.BitmapDecoder;
import com.google.apps.dots.android.modules.media.bitmap.BitmapRef;
import com.google.apps.dots.android.modules.media.bitmap.ImageInfo;
import com.google.apps.dots.android.modules.server.FifeTransform;
import com.google.apps.dots.android.modules.server.FifeTransform$Builder;
import com.google.apps.dots.android.modules.server.FifeTransform$QualityBucket;
import com.google.apps.dots.android.modules.store.DecodeOptions;
import com.google.apps.dots.android.modules.store.NSStore;
import com.google.apps.dots.android.modules.store.StoreResponse;
import com.google.apps.dots.android.modules.store.request.StoreRequest;
import com.google.apps.dots.android.modules.store.impl.NSStoreImpl;
import com.google.apps.dots.android.modules.streamz.ClientStreamz;
import com.google.apps.dots.android.modules.util.AndroidWrappers$SystemClockWrapper;
import com.google.apps.dots.android.modules.util.cachetrimmer.FakeCacheTrimmer;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.SettableFuture;

import host.ProgramTestRunner;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * When the store gives up a slow image download because a cached copy at another size can stand in
 * (NSStoreImpl's FALLBACK_TO_LOCAL_EXCEPTION_TIMEOUT, "so that local transform can proceed"), the
 * attachment store takes the client-side path and the view still gets the cached image.
 */
@RunWith(ProgramTestRunner.class)
@Config(application = android.app.Application.class)
public class StoreFallbackRecoveryTest {

  /**
   * Builds a transform of the given width, height and quality bucket; the pooled copy and the
   * request differ only in bucket.
   */
  private static FifeTransform size(int width, int height, FifeTransform$QualityBucket quality) {
    FifeTransform$Builder builder = FifeTransform.builder();
    builder.setWidth$ar$ds$1237cfb6_0(width);
    builder.setHeight$ar$ds$dba2d015_0(height);
    builder.setQualityBucket$ar$ds(quality);
    return builder.build();
  }

  @Test
  public void aDownloadThatYieldsToTheCachedCopyStillGivesTheImage() throws Exception {
    // Queues.impl is a shared static; it is created only if no earlier test set it up.
    if (Queues.impl == null) {
      Queues.impl = new Queues(RuntimeEnvironment.getApplication());
    }
    // The pool holds the same attachment at the same size but low quality, which is what the
    // high-quality request can fall back to.
    CachingBitmapPoolImpl pool = new CachingBitmapPoolImpl(
        new AndroidWrappers$SystemClockWrapper(), new FakeCacheTrimmer(), 1024, 1024);
    Bitmap cached = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
    pool.releaseBitmap(new AutoValue_BitmapPoolKey_TransformableBitmapKey(
        "photo", size(400, 300, FifeTransform$QualityBucket.LOW)), cached);
    // The view cache and the store share this pool, and the store reaches the view cache through a
    // supplier.
    AttachmentViewCacheImpl viewCache = new AttachmentViewCacheImpl(
        pool, new ClientStreamz(null, null, RuntimeEnvironment.getApplication()));
    AttachmentStoreImpl store = new AttachmentStoreImpl(null, () -> viewCache, pool, null, null, null);

    // Applying the function to FALLBACK_TO_LOCAL_EXCEPTION_TIMEOUT must yield a future holding the
    // cached image rather than the failure. get waits up to 60 seconds for it.
    Object image = new AttachmentStoreImpl$4(store, "photo", new AsyncToken(null),
            size(400, 300, FifeTransform$QualityBucket.HIGH), null)
        .apply(NSStoreImpl.FALLBACK_TO_LOCAL_EXCEPTION_TIMEOUT)
        .get(60, TimeUnit.SECONDS);
    // The exact pooled object comes back.
    assertSame(cached, image);
  }

  @Test
  public void aFaviconRequestAcceptsAResponseOn404() {
    if (Queues.impl == null) {
      Queues.impl = new Queues(RuntimeEnvironment.getApplication());
    }
    // Each store call's second argument is recorded as the request. Because the returned future
    // never completes, the test reads the request with no response involved.
    List<StoreRequest> submitted = new ArrayList<>();
    NSStore nsStore = (NSStore) Proxy.newProxyInstance(NSStore.class.getClassLoader(),
        new Class<?>[] {NSStore.class}, (proxy, method, args) -> {
          submitted.add((StoreRequest) args[1]);
          return SettableFuture.create();
        });
    // The decoder hands back the store's future as it is.
    BitmapDecoder decoder = new BitmapDecoder() {
      @Override
      public ListenableFuture blurImage(ListenableFuture future, FifeTransform transform) {
        return future;
      }

      @Override
      public ListenableFuture decodeBitmap(AsyncToken token, StoreResponse response,
          DecodeOptions options) {
        return null;
      }

      @Override
      public ListenableFuture decodeBitmap(AsyncToken token, ListenableFuture storeFuture,
          DecodeOptions options) {
        return storeFuture;
      }

      @Override
      public ImageInfo readImageInfo(StoreResponse response, Bitmap.Config config) {
        return null;
      }

      @Override
      public ListenableFuture transformCachedBitmap(AsyncToken token, BitmapRef ref,
          FifeTransform transform, DecodeOptions options) {
        return null;
      }
    };
    // Only the news store and the decoder are supplied and the other collaborators are null, so
    // this path must not need them.
    AttachmentStoreImpl store = new AttachmentStoreImpl(nsStore, null, null, null, null, decoder);

    // The test expects the first request this favicon URL sends to the news store to allow a
    // response on a 404.
    store.getBitmapAttachment(new AsyncToken(null), "https://example.com/faviconV2?url=news",
        size(16, 16, FifeTransform$QualityBucket.LOW), null);

    assertTrue(submitted.get(0).allowResponseOn404());
  }
}
