/*
 * Frees memory on request by trimming the store cache, the byte and bitmap pools, and the two ad
 * loaders by a float strength. The mutation store's in-memory cache is always cleared completely.
 * Each dependency comes through a Supplier and is resolved only inside a trim call, not at
 * construction. A strength of exactly 0f also flushes WebView cookies to permanent storage.
 */
package com.google.apps.dots.android.newsstand.util;

import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;

import com.google.apps.dots.android.modules.util.logd.Logd;
import com.google.apps.dots.android.modules.ads.nativeads.DfpAdLoader;
import com.google.apps.dots.android.modules.async.Queues;
import com.google.apps.dots.android.modules.media.bitmap.BitmapPool;
import com.google.apps.dots.android.modules.store.StoreCache;
import com.google.apps.dots.android.modules.store.io.BytePool;
import com.google.apps.dots.android.modules.util.CookieSyncer;
import com.google.apps.dots.android.modules.util.cachetrimmer.CacheTrimmer;
import com.google.apps.dots.android.modules.util.collections.Caches;
import com.google.apps.dots.android.newsstand.nativeads.DfpAdmobLoader;
import com.google.apps.dots.android.modules.store.mutation.v1.MutationStore;
import com.google.common.base.Supplier;

import java.util.concurrent.Executor;

/**
 * Standard {@link com.google.apps.dots.android.modules.util.cachetrimmer.CacheTrimmer}
 * implementation.
 */
public final class CacheTrimmerImpl implements CacheTrimmer {

  private static final Logd LOGD = Logd.get("CacheTrimmerImpl");

  /**
   * Suppliers delay obtaining each dependency until a trim actually runs.
   */
  private final Supplier<StoreCache> storeCache;
  private final Supplier<MutationStore> mutationStore;
  private final Supplier<CookieSyncer> cookieSyncer;
  private final Supplier<DfpAdLoader> dfpAdLoader;
  private final Supplier<DfpAdmobLoader> dfpAdmobLoader;
  private final Supplier<BytePool> bytePool;
  private final Supplier<BitmapPool> bitmapPool;

  public CacheTrimmerImpl(Supplier<StoreCache> storeCache,
      Supplier<MutationStore> mutationStore,
      Supplier<CookieSyncer> cookieSyncer,
      Supplier<DfpAdLoader> dfpAdLoader,
      Supplier<DfpAdmobLoader> dfpAdmobLoader,
      Supplier<BytePool> bytePool,
      Supplier<BitmapPool> bitmapPool) {
    this.storeCache = storeCache;
    this.mutationStore = mutationStore;
    this.cookieSyncer = cookieSyncer;
    this.dfpAdLoader = dfpAdLoader;
    this.dfpAdmobLoader = dfpAdmobLoader;
    this.bytePool = bytePool;
    this.bitmapPool = bitmapPool;
  }

  @Override
  public void trimCaches(float strength) {
    LOGD.i("Trimming caches");
    storeCache.get().trim(strength);
    MutationStore store = mutationStore.get();
    MutationStore.LOGD.i(null, "Clearing in memory cache");
    // The whole map is cleared whatever the strength, under memoryCacheLock, so this cannot
    // interleave with other code synchronized on that lock.
    synchronized (store.memoryCacheLock) {
      store.memoryCache.clear();
    }
    bytePool.get().trim(strength);
    bitmapPool.get().trim(strength);
    // Only an exact 0f adds the cookie flush; any other strength trims without touching cookies.
    if (strength == 0f) {
      cookieSyncer.get();
      Executor disk = Queues.impl.disk;
      CookieSyncer.LOGD.i(null, "Flushing cookies from RAM to permanent storage");
      // CookieSyncManager.sync runs on the calling thread. Otherwise, CookieManager.flush is
      // queued on the disk executor, so trimCaches may return before the flush has finished.
      if (CookieSyncer.USE_COOKIE_SYNC_MANAGER) {
        CookieSyncManager.getInstance().sync();
      } else {
        disk.execute(() -> CookieManager.getInstance().flush());
      }
    }
  }

  @Override
  public void trimAdsCaches(float strength) {
    LOGD.i("Trimming Ads Caches");
    dfpAdLoader.get().trim(strength);
    // The admob loader is trimmed through Caches.trimCache on its cache field, while the DFP
    // loader trims itself.
    Caches.trimCache(dfpAdmobLoader.get().cache, strength);
  }
}
