/*
 * Sets up a store from in-memory preferences, reflective proxies for resource and client config,
 * an in-memory store cache and a disk cache that records written bytes and pins. Prefetch content
 * for a permanent POST request is handed to the store, then a stale in-memory entry for the same
 * request is added, then the request is submitted. The store's work runs on the app's queues, so
 * the static Queues instance must exist first, and every asynchronous result is awaited with a
 * 60-second limit. The test then checks the response metadata, the disk blob file and its key, the
 * written bytes, the cleared in-memory entry and the pin.
 */
package com.google.apps.dots.android.modules.store.impl;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.accounts.Account;
import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.net.Uri;
import android.util.SparseIntArray;

import com.google.android.apps.magazines.R;

import com.google.apps.dots.android.modules.async.AsyncToken;
import com.google.apps.dots.android.modules.async.Queues;
import com.google.apps.dots.android.modules.config.ConfigUtil;
import com.google.apps.dots.android.modules.model.ProtoEnum$LinkType;
import com.google.apps.dots.android.modules.preferences.PreferenceListener;
import com.google.apps.dots.android.modules.preferences.impl.GlobalPreferencesImpl;
import com.google.apps.dots.android.modules.preferences.impl.PreferencesImpl;
import com.google.apps.dots.android.modules.preferences.prefstore.PrefStore;
import com.google.apps.dots.android.modules.preferences.prefstore.PrefStoreWrapper;
import com.google.apps.dots.android.modules.provider.DatabaseConstants$NSStoreUris;
import com.google.apps.dots.android.modules.provider.NSContentUris;
import com.google.apps.dots.android.modules.server.ServerUris;
import com.google.apps.dots.android.modules.store.BlobMetadata;
import com.google.apps.dots.android.modules.store.CacheItem;
import com.google.apps.dots.android.modules.store.DiskBlob;
import com.google.apps.dots.android.modules.store.DiskCache;
import com.google.apps.dots.android.modules.store.ResourceLink;
import com.google.apps.dots.android.modules.store.StoreResponse;
import com.google.apps.dots.android.modules.store.cache.StoreCacheImpl;
import com.google.apps.dots.android.modules.store.http.NetworkResponseInputStream;
import com.google.apps.dots.android.modules.store.request.DiskCacheKey;
import com.google.apps.dots.android.modules.store.request.StoreRequest;
import com.google.apps.dots.android.modules.store.request.StoreRequest$Builder;
import com.google.apps.dots.android.modules.store.request.StoreRequestKeyCreator;
import com.google.apps.dots.android.modules.system.ClientTimeUtil;
import com.google.apps.dots.android.modules.util.AndroidWrappers$SystemClockWrapper;
import com.google.apps.dots.android.modules.util.disposable.Disposable;
import com.google.apps.dots.android.modules.util.resourceconfig.ResourceConfigUtil;
import com.google.apps.dots.android.modules.util.urievents.UriEventNotifier;
import com.google.apps.dots.proto.DotsShared$ClientConfig;
import com.google.apps.dots.proto.DotsSyncV3$PrefetchContent;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.protobuf.ByteString;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;

import host.ProgramTestRunner;

import java.lang.reflect.Proxy;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * Content the sync hands over as a prefetch (BaseCardListVisitor -> storePrefetchContent) serves
 * the next request for its URI without the network: the response reads the bytes at once, and its
 * blob-file future resolves to the disk copy once they are written (a permanent request pins
 * that copy), with the store's in-memory entry for the request cleared.
 */
@RunWith(ProgramTestRunner.class)
@Config(application = android.app.Application.class)
public class PrefetchedContentTest {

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

  /**
   * Makes a proxy of one interface that answers only the named method; any other call throws with
   * the called method's name.
   */
  private static <T> T only(Class<T> type, String method, Object answer) {
    return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] {type},
        (proxy, called, args) -> {
          if (!called.getName().equals(method)) {
            throw new UnsupportedOperationException(called.getName());
          }
          // A Callable answer is run at call time, so a value such as a resource string is read
          // only when the method is actually called.
          return answer instanceof Callable ? ((Callable<?>) answer).call() : answer;
        }));
  }

  /** A disk cache holding what is written to it, and what is pinned. */
  private static final class Disk implements DiskCache {
    /**
     * HashMap fields are guarded by the synchronized methods, because the store's writes and the
     * test's reads can run on different threads.
     */
    final Map<DiskCacheKey, BlobMetadata> metadata = new HashMap<>();
    final Map<DiskCacheKey, byte[]> bytes = new HashMap<>();
    /**
     * Count of one: released by the first pin of a key whose bytes were already written.
     */
    final CountDownLatch pinned = new CountDownLatch(1);

    @Override
    public synchronized BlobMetadata getMetadata(DiskCacheKey key) {
      return metadata.get(key);
    }

    @Override
    public void setMaxCacheSizeMB(int maxCacheSizeMB) {}

    @Override
    public synchronized long writeStream(
        DiskCacheKey key, NetworkResponseInputStream stream, BlobMetadata metadata) {
      // duplicate() gives an independent position over the same content, so copying the remaining
      // bytes leaves the stream's own buffer position unchanged.
      byte[] data = new byte[stream.networkData.remaining()];
      stream.networkData.duplicate().get(data);
      bytes.put(key, data);
      this.metadata.put(key, metadata);
      // Reports the byte count as the size written.
      return data.length;
    }

    @Override
    public boolean delete(DiskCacheKey key) {
      throw new UnsupportedOperationException();
    }

    @Override
    public void deleteRegionForKey(DiskCacheKey key) {}

    @Override
    public AssetFileDescriptor getAssetFileDescriptor(DiskCacheKey key) {
      throw new UnsupportedOperationException();
    }

    @Override
    public void flushSoon() {}

    @Override
    public void flushImmediately() {}

    @Override
    public DiskBlob getDiskBlob(DiskCacheKey key) {
      throw new UnsupportedOperationException();
    }

    @Override
    public synchronized void pin$ar$ds(DiskCacheKey key) {
      // A pin arriving before its write does not release the latch, so the later await succeeds
      // only if the pinned key has bytes on disk.
      if (bytes.containsKey(key)) {
        pinned.countDown();
      }
    }

    @Override
    public void unpinAll$ar$ds(Account account, SparseIntArray pins) {}
  }

  @Test
  public void prefetchedContentIsServedWrittenAndPinned() throws Exception {
    Context context = RuntimeEnvironment.getApplication();
    // Queues.impl is static and lives for the whole process, so it is created only if a previous
    // test has not already set it.
    if (Queues.impl == null) {
      Queues.impl = new Queues(context);
    }
    PrefStoreWrapper prefStore = new PrefStoreWrapper(new MemoryPrefStore());
    ResourceConfigUtil resourceConfig = only(ResourceConfigUtil.class, "defaultEnvironment",
        (Callable<String>) () -> context.getString(R.string.default_environment));
    PreferencesImpl prefs = new PreferencesImpl(
        resourceConfig, prefStore, null, new GlobalPreferencesImpl(prefStore, resourceConfig));
    Account account = new Account("reader@example.com", "com.google");
    // withCachedConfig runs its Callable, args[1], immediately; boolean-returning methods answer
    // true; every other method returns the default client config.
    ConfigUtil config = (ConfigUtil) Proxy.newProxyInstance(
        ConfigUtil.class.getClassLoader(), new Class<?>[] {ConfigUtil.class},
        (proxy, method, args) -> method.getName().equals("withCachedConfig")
            ? ((Callable<?>) args[1]).call()
            : method.getReturnType() == boolean.class ? (Object) true : DotsShared$ClientConfig.DEFAULT_INSTANCE);
    ServerUris serverUris = new ServerUris(context, prefs, null, false, false);
    StoreRequestKeyCreator keys = new StoreRequestKeyCreator(null, config, null, serverUris);
    // Capacity 100 and a callback that ignores its argument; the same key creator keys both
    // caches.
    StoreCacheImpl storeCache = new StoreCacheImpl(strength -> {}, 100, keys);
    Disk disk = new Disk();
    // The first lambda answers every account, id and type lookup with null; the second gives a
    // link to the relative URI /fetch/ plus the id.
    NSStoreImpl store = new NSStoreImpl(disk, storeCache,
        new CachePolicyImpl(prefs, new ClientTimeUtil(new AndroidWrappers$SystemClockWrapper(), prefs)),
        (a, id, type) -> null,
        (a, id, type) -> new ResourceLink(id, type, Uri.parse("/fetch/" + id), null, 0, false, null),
        null, serverUris, new DatabaseConstants$NSStoreUris(new NSContentUris("test.store")),
        new UriEventNotifier(), new ClientTimeUtil(new AndroidWrappers$SystemClockWrapper(), prefs),
        null, config, null, keys);

    StoreRequest$Builder builder = StoreRequest.builder();
    builder.setId$ar$ds$a16d38d9_0("post-1");
    builder.setLinkType$ar$ds(ProtoEnum$LinkType.POST);
    // Permanent, so the store should pin the disk copy once it is written; the latch checks this.
    builder.setPermanent$ar$ds(true);
    StoreRequest request = builder.build();
    // As the sync sends it: maxAgeMs (1) = 60000, etag (2) = "e1", encodedBytes (3) = {1, 2, 3}.
    DotsSyncV3$PrefetchContent content = GeneratedMessageLite.parsePartialFrom(
        DotsSyncV3$PrefetchContent.DEFAULT_INSTANCE,
        ByteString.copyFrom(new byte[] {
            0x08, (byte) 0xe0, (byte) 0xd4, 0x03, 0x12, 2, 'e', '1', 0x1a, 3, 1, 2, 3}),
        ExtensionRegistryLite.getGeneratedRegistry());
    // The prefetch is stored before the request is submitted, so the submit finds it instead of
    // going to the network.
    store.storePrefetchContent(account, request, content);
    // Added after the prefetch so the null check below shows that serving the prefetch clears this
    // entry.
    storeCache.put(account, request, new CacheItem(null, "stale", 1));

    // Blocks for at most 60 seconds; a timeout fails the test instead of hanging it.
    StoreResponse response = store.submit(new AsyncToken(account), request).get(60, TimeUnit.SECONDS);
    // The eTag comes from the prefetch content, not from the stale in-memory entry.
    assertEquals("e1", response.getBlobMetadata().eTag);
    // Completes only after the bytes are written, so the disk checks below see the finished write.
    Object blob = response.getBlobFileFuture().get(60, TimeUnit.SECONDS);
    DiskCacheKey key = keys.getKey(account, request);
    assertTrue("blob file: " + blob, blob instanceof DiskCacheBlobFile);
    assertEquals(key, ((DiskCacheBlobFile) blob).key);
    assertArrayEquals(new byte[] {1, 2, 3}, disk.bytes.get(key));
    // The stale entry put after the prefetch is gone once the prefetched copy has been served.
    assertNull(storeCache.get(account, request));
    // Pinning may finish after the blob file future, so the test waits on the latch.
    assertTrue("pinned", disk.pinned.await(60, TimeUnit.SECONDS));
  }
}
