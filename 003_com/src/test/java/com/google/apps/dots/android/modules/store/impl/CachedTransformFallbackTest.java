/*
 * Builds a minimal store and runs its transformed-attachment lookup three times against one
 * request for a 400-pixel square. Preferences live in memory, a reflective proxy answers the
 * resource config's default environment, and the key creator combines the default client config
 * with server URIs from those preferences. The disk cache map holds metadata only for the
 * 200-pixel key built by that same key creator. NSStoreImpl gets only the disk cache, the cache
 * policy and the key creator; every other dependency is null. Each lookup's future is unwrapped
 * into either its value or its failure cause, and the result is checked.
 */
package com.google.apps.dots.android.modules.store.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.accounts.Account;
import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.util.SparseIntArray;

import com.google.android.apps.magazines.R;

import com.google.apps.dots.android.modules.async.AsyncToken;
import com.google.apps.dots.android.modules.config.ConfigUtil;
import com.google.apps.dots.android.modules.model.ProtoEnum$LinkType;
import com.google.apps.dots.android.modules.preferences.PreferenceListener;
import com.google.apps.dots.android.modules.preferences.impl.GlobalPreferencesImpl;
import com.google.apps.dots.android.modules.preferences.impl.PreferencesImpl;
import com.google.apps.dots.android.modules.preferences.prefstore.PrefStore;
import com.google.apps.dots.android.modules.preferences.prefstore.PrefStoreWrapper;
import com.google.apps.dots.android.modules.server.FifeTransform;
import com.google.apps.dots.android.modules.server.FifeTransform$Builder;
import com.google.apps.dots.android.modules.server.ServerUris;
import com.google.apps.dots.android.modules.store.BlobMetadata;
import com.google.apps.dots.android.modules.store.DiskBlob;
import com.google.apps.dots.android.modules.store.DiskCache;
import com.google.apps.dots.android.modules.store.http.NetworkResponseInputStream;
import com.google.apps.dots.android.modules.store.request.DiskCacheKey;
import com.google.apps.dots.android.modules.store.request.StoreRequest;
import com.google.apps.dots.android.modules.store.request.StoreRequest$Builder;
import com.google.apps.dots.android.modules.store.request.StoreRequestKeyCreator;
import com.google.apps.dots.android.modules.system.ClientTimeUtil;
import com.google.apps.dots.android.modules.util.AndroidWrappers$SystemClockWrapper;
import com.google.apps.dots.android.modules.util.disposable.Disposable;
import com.google.apps.dots.android.modules.util.resourceconfig.ResourceConfigUtil;
import com.google.apps.dots.proto.DotsShared$ClientConfig;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

import host.ProgramTestRunner;

import java.io.IOException;
import java.lang.reflect.Proxy;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * When an attachment download is slow, the store races it against a cached copy of the image at
 * another size (the section's default or the largest known transform): a candidate counts only if
 * that transform is not the one asked for and the disk cache holds it; otherwise the lookup fails
 * and the download decides.
 */
@RunWith(ProgramTestRunner.class)
@Config(application = android.app.Application.class)
public class CachedTransformFallbackTest {

  /**
   * Keeps preference strings in a HashMap so PreferencesImpl reads and writes never leave memory;
   * registering a listener throws, so any path that subscribes to preference changes fails the
   * test.
   */
  private static final class MemoryPrefStore implements PrefStore {
    private final Map<String, String> values = new HashMap<>();

    @Override
    public String getString(String key) {
      // An unset key yields null, as HashMap.get returns for a missing entry.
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

  /** The account's cached config, which keys the store's requests. */
  private static final class CachedConfig implements ConfigUtil {
    /**
     * Ignores the account and returns the default config, so every key the key creator builds uses
     * the same config.
     */
    @Override
    public DotsShared$ClientConfig getCachedConfig(Account account) {
      return DotsShared$ClientConfig.DEFAULT_INSTANCE;
    }

    @Override
    public boolean hasCachedConfig(Account account) {
      // Reports a config as present for every account, so callers take the cached-config path.
      return true;
    }

    @Override
    public ListenableFuture getCachedOrFreshConfigFuture$ar$ds(AsyncToken asyncToken) {
      // Already completed, so a caller waiting on it continues at once with the default config.
      return Futures.immediateFuture(DotsShared$ClientConfig.DEFAULT_INSTANCE);
    }

    @Override
    public ListenableFuture getFreshConfig(AsyncToken asyncToken, int flags, int parseSuccess) {
      // Throws because the lookup under test must not ask for a fresh config.
      throw new UnsupportedOperationException();
    }

    @Override
    public ListenableFuture refreshAndGetClientConfigIfNeeded() {
      throw new UnsupportedOperationException();
    }

    @Override
    public void refreshClientConfigIfNeeded() {}

    @Override
    public ListenableFuture withCachedConfig(AsyncToken asyncToken, Callable callable) {
      throw new UnsupportedOperationException();
    }
  }

  /** Blob metadata by key: what the disk cache holds. */
  private static final class HeldBlobs implements DiskCache {
    /**
     * Looked up through DiskCacheKey's equals and hashCode, so getMetadata finds an entry only
     * when the store derives a key equal to the one the test put.
     */
    final Map<DiskCacheKey, BlobMetadata> metadata = new HashMap<>();

    @Override
    public BlobMetadata getMetadata(DiskCacheKey key) {
      // A missing key gives null, which the store takes to mean this transform is not on disk.
      return metadata.get(key);
    }

    @Override
    public void setMaxCacheSizeMB(int maxCacheSizeMB) {}

    @Override
    public long writeStream(DiskCacheKey key, NetworkResponseInputStream stream, BlobMetadata metadata) {
      // Writing, deleting, reading blobs and file descriptors all throw, so the lookup may only
      // read metadata.
      throw new UnsupportedOperationException();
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
    public void pin$ar$ds(DiskCacheKey key) {}

    @Override
    public void unpinAll$ar$ds(Account account, SparseIntArray pins) {}
  }

  /**
   * Same width and height, so one number picks the transform for both the request and each
   * candidate.
   */
  private static FifeTransform square(int size) {
    FifeTransform$Builder builder = FifeTransform.builder();
    builder.setWidth$ar$ds$1237cfb6_0(size);
    builder.setHeight$ar$ds$dba2d015_0(size);
    return builder.build();
  }

  /**
   * The id and link type are fixed, so keys for two such requests differ only by their transform.
   */
  private static StoreRequest attachment(FifeTransform transform) {
    StoreRequest$Builder builder = StoreRequest.builder();
    builder.setId$ar$ds$a16d38d9_0("image-1");
    builder.setLinkType$ar$ds(ProtoEnum$LinkType.ATTACHMENT);
    return builder.setTransform(transform).build();
  }

  /**
   * Returns the value on success or the cause of an ExecutionException on failure, so one
   * assertion style checks both outcomes.
   */
  private static Object outcome(ListenableFuture<?> lookup) throws Exception {
    try {
      return lookup.get();
    } catch (ExecutionException e) {
      return e.getCause();
    }
  }

  @Test
  public void onlyAnotherCachedTransformIsAFallback() throws Exception {
    Context context = RuntimeEnvironment.getApplication();
    PrefStoreWrapper prefStore = new PrefStoreWrapper(new MemoryPrefStore());
    // The server environment comes from the app's resources, as ResourceConfigUtilImpl reads it.
    ResourceConfigUtil resourceConfig = (ResourceConfigUtil) Proxy.newProxyInstance(
        ResourceConfigUtil.class.getClassLoader(), new Class<?>[] {ResourceConfigUtil.class},
        (proxy, method, args) -> {
          // Any method other than defaultEnvironment throws with its name, so an unexpected call
          // shows which method was needed.
          if (!method.getName().equals("defaultEnvironment")) {
            throw new UnsupportedOperationException(method.getName());
          }
          return context.getString(R.string.default_environment);
        });
    PreferencesImpl prefs = new PreferencesImpl(
        resourceConfig, prefStore, null, new GlobalPreferencesImpl(prefStore, resourceConfig));
    Account account = new Account("reader@example.com", "com.google");
    // The first and third arguments are null, so building keys must not touch them.
    StoreRequestKeyCreator keys = new StoreRequestKeyCreator(
        null, new CachedConfig(), null, new ServerUris(context, prefs, null, false, false));
    HeldBlobs disk = new HeldBlobs();
    // Only the 200-pixel copy is held; its null fifth argument is the expiration, left unset.
    disk.metadata.put(keys.getKey(account, attachment(square(200))),
        new BlobMetadata(0L, 0L, "etag", null, null, null));
    NSStoreImpl store = new NSStoreImpl(disk, null,
        new CachePolicyImpl(prefs, new ClientTimeUtil(new AndroidWrappers$SystemClockWrapper(), prefs)),
        null, null, null, null, null, null, null, null, null, null, keys);
    // The token carries the same account as the held key, so the store's lookup builds a key equal
    // to it.
    AsyncToken token = new AsyncToken(account);
    StoreRequest request = attachment(square(400));

    // The 200-pixel candidate differs from the requested 400 and is held on disk, so the future
    // resolves to that transform.
    assertEquals(square(200), outcome(store.checkIfTransformedAttachmentIsAvailable(
        request, token, (ListenableFuture) Futures.immediateFuture(square(200)))));
    // The 800-pixel candidate is not on disk, so the lookup fails with an IOException and the
    // download alone decides.
    assertTrue(outcome(store.checkIfTransformedAttachmentIsAvailable(
        request, token, (ListenableFuture) Futures.immediateFuture(square(800)))) instanceof IOException);
    // The candidate equals the requested transform and is not held, so the lookup fails.
    assertTrue(outcome(store.checkIfTransformedAttachmentIsAvailable(
        request, token, (ListenableFuture) Futures.immediateFuture(square(400)))) instanceof IOException);
  }
}
