package com.google.apps.dots.android.modules.media.bitmap.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.accounts.Account;
import android.graphics.Bitmap;
import android.os.Looper;

import com.google.apps.dots.android.modules.async.AsyncToken;
import com.google.apps.dots.android.modules.async.Queues;
import com.google.apps.dots.android.modules.inject.NSInject;
import com.google.apps.dots.android.modules.inject.NSInject$BindingBuilder;
import com.google.apps.dots.android.modules.media.bitmap.AttachmentStore;
import com.google.apps.dots.android.modules.media.bitmap.AttachmentViewCache$ReadyListener;
import com.google.apps.dots.android.modules.media.bitmap.AutoValue_BitmapPoolKey_TransformableBitmapKey;
import com.google.apps.dots.android.modules.preferences.Preferences;
import com.google.apps.dots.android.modules.preferences.PreferenceListener;
import com.google.apps.dots.android.modules.preferences.impl.GlobalPreferencesImpl;
import com.google.apps.dots.android.modules.preferences.impl.PreferencesImpl;
import com.google.apps.dots.android.modules.preferences.prefstore.PrefStore;
import com.google.apps.dots.android.modules.preferences.prefstore.PrefStoreWrapper;
import com.google.apps.dots.android.modules.server.FifeTransform;
import com.google.apps.dots.android.modules.server.FifeTransform$Builder;
import com.google.apps.dots.android.modules.server.FifeTransform$QualityBucket;
import com.google.apps.dots.android.modules.store.DecodeOptions;
import com.google.apps.dots.android.modules.store.request.StoreRequest;
import com.google.apps.dots.android.modules.streamz.ClientStreamz;
import com.google.apps.dots.android.modules.util.AndroidWrappers$SystemClockWrapper;
import com.google.apps.dots.android.modules.util.cachetrimmer.FakeCacheTrimmer;
import com.google.apps.dots.android.modules.util.disposable.Disposable;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.SettableFuture;

import host.ProgramTestRunner;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import javax.inject.Provider;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The image cache behind the app's bound image views: views asking for one attachment at sizes
 * one pixel apart, or at another quality, share one load; when the last view lets go the bitmap
 * goes to the pool, and the next view is served from there at once; a failed load is tried again
 * by the next request.
 */
@RunWith(ProgramTestRunner.class)
@Config(application = android.app.Application.class)
public class AttachmentViewCacheImplTest {
  private final List<Provider<?>> bound = new ArrayList<>();

  private static final class MemoryPrefStore implements PrefStore {
    private final Map<String, String> values = new HashMap<>();

    @Override
    public String getString(String key) {
      return values.get(key);
    }

    @Override
    public void putString(String key, String value) {
      values.put(key, value);
    }

    @Override
    public Disposable registerListener(PreferenceListener preferenceListener) {
      throw new UnsupportedOperationException();
    }
  }

  /** Records each load the cache asks for; the test completes them. */
  private static final class LoadRecorder implements AttachmentStore {
    final List<SettableFuture<Object>> loads = new ArrayList<>();

    @Override
    public ListenableFuture getAttachmentWithDefaultOrLargestKnownTransform(AsyncToken token, String id) {
      throw new UnsupportedOperationException();
    }

    @Override
    public ListenableFuture getAttachment(AsyncToken token, StoreRequest request) {
      throw new UnsupportedOperationException();
    }

    @Override
    public ListenableFuture getBitmapAttachment(AsyncToken token, String id, FifeTransform transform) {
      return getBitmapAttachment(token, id, transform, null);
    }

    @Override
    public ListenableFuture getBitmapAttachment(AsyncToken token, String id, FifeTransform transform,
        DecodeOptions options) {
      SettableFuture<Object> load = SettableFuture.create();
      loads.add(load);
      return load;
    }
  }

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

  private <T> void bind(Class<T> type, T instance) {
    Provider<T> provider = () -> instance;
    bound.add(provider);
    NSInject$BindingBuilder.to$ar$objectUnboxing$732543f6_0(provider, type, null);
  }

  @After
  public void unbind() {
    NSInject.providerMap.values().removeAll(bound);
  }

  private static FifeTransform size(int width, int height, FifeTransform$QualityBucket quality) {
    FifeTransform$Builder builder = FifeTransform.builder();
    builder.setWidth$ar$ds$1237cfb6_0(width);
    builder.setHeight$ar$ds$dba2d015_0(height);
    builder.setQualityBucket$ar$ds(quality);
    return builder.build();
  }

  @Test
  public void nearbySizesShareOneLoadAndReleasedBitmapsServeTheNextView() {
    if (Queues.impl == null) {
      Queues.impl = new Queues(RuntimeEnvironment.getApplication());
    }
    PrefStoreWrapper prefStore = new PrefStoreWrapper(new MemoryPrefStore());
    GlobalPreferencesImpl global = new GlobalPreferencesImpl(prefStore, null);
    global.setCurrentAccount(new Account("reader@example.com", "com.google"));
    bind(Preferences.class, new PreferencesImpl(null, prefStore, null, global));
    LoadRecorder store = new LoadRecorder();
    bind(AttachmentStore.class, store);
    CachingBitmapPoolImpl pool = new CachingBitmapPoolImpl(
        new AndroidWrappers$SystemClockWrapper(), new FakeCacheTrimmer(), 1024, 1024);
    AttachmentViewCacheImpl cache = new AttachmentViewCacheImpl(
        pool, new ClientStreamz(null, null, RuntimeEnvironment.getApplication()));
    Events first = new Events();
    Events second = new Events();

    AttachmentViewCacheImpl$CachedBitmapImpl a =
        cache.getBitmap$ar$class_merging("photo", size(100, 80, FifeTransform$QualityBucket.NONE), null, first);
    AttachmentViewCacheImpl$CachedBitmapImpl b =
        cache.getBitmap$ar$class_merging("photo", size(101, 79, FifeTransform$QualityBucket.HIGH), null, second);
    assertSame(a, b);
    assertEquals(1, store.loads.size());
    assertEquals(2, a.refCount);

    Bitmap bitmap = Bitmap.createBitmap(10, 8, Bitmap.Config.ARGB_8888);
    store.loads.get(0).set(bitmap);
    shadowOf(Looper.getMainLooper()).idle();
    assertEquals(List.of("ready"), first.seen);
    assertEquals(List.of("ready"), second.seen);
    assertTrue(a.isLoaded());

    cache.releaseBitmap$ar$class_merging(a, first);
    assertTrue(cache.inUseBitmaps.containsKey(a.cacheKey));
    cache.releaseBitmap$ar$class_merging(b, second);
    assertFalse(cache.inUseBitmaps.containsKey(a.cacheKey));
    assertTrue(pool.isInCache(a.cacheKey));

    Events third = new Events();
    AttachmentViewCacheImpl$CachedBitmapImpl c =
        cache.getBitmap$ar$class_merging("photo", size(100, 80, FifeTransform$QualityBucket.NONE), null, third);
    assertEquals(List.of("ready"), third.seen);
    assertSame(bitmap, c.bitmap);
    assertEquals(1, store.loads.size());

    Events failing = new Events();
    AttachmentViewCacheImpl$CachedBitmapImpl missing =
        cache.getBitmap$ar$class_merging("gone", size(50, 50, FifeTransform$QualityBucket.NONE), null, failing);
    store.loads.get(1).setException(new IllegalStateException("offline"));
    shadowOf(Looper.getMainLooper()).idle();
    assertEquals(List.of("missing"), failing.seen);
    cache.getBitmap$ar$class_merging("gone", size(50, 50, FifeTransform$QualityBucket.NONE), null, failing);
    assertEquals(3, store.loads.size());
    assertEquals(2, missing.refCount);
  }
}
