package com.google.apps.dots.android.newsstand.nativeads;

import com.google.apps.dots.android.modules.async.AsyncUtil;
import com.google.apps.dots.android.modules.util.cachetrimmer.CacheTrimmer;
import com.google.apps.dots.android.modules.util.cachetrimmer.TrimmableCache;
import com.google.apps.dots.android.modules.util.collections.Caches;
import com.google.apps.dots.android.modules.util.logd.Logd;
import com.google.common.base.Platform;
import com.google.common.cache.Cache;
import com.google.common.cache.CacheBuilder;
import com.google.common.collect.Sets;

import java.util.Set;
import java.util.concurrent.TimeUnit;

/** Loads ads from DFP into AdManagerAdViews and keeps the results in memory. */
public final class DfpAdmobLoader implements TrimmableCache {

  public static final Logd LOGD = Logd.get(DfpAdmobLoader.class);

  public final Cache cache;
  public final Set observers;
  public final Set inFlightAdRequestsById;

  /**
   * Entries expire 5 minutes after being written, and at most 10 are kept. The loader registers
   * itself so the trimmer can call trim on it.
   */
  public DfpAdmobLoader(CacheTrimmer cacheTrimmer) {
    CacheBuilder builder = CacheBuilder.newBuilder();
    builder.expireAfterWrite$ar$ds(5L, TimeUnit.MINUTES);
    builder.maximumSize$ar$ds(10L);
    this.cache = builder.build();
    this.observers = Sets.newHashSet();
    this.inFlightAdRequestsById = Sets.newHashSet();
    cacheTrimmer.registerTrimmableCache(this);
  }

  public void loadAdForImmediateDisplay(final DfpAdmobLoader$AdLoadParams params) {
    // A request with a null or empty ad id or ad unit is dropped, and no listener is called.
    if (Platform.stringIsNullOrEmpty(params.adId) || Platform.stringIsNullOrEmpty(params.adUnit)) {
      return;
    }

    // The load task runs on the main thread, where the ad view is created.
    AsyncUtil.postOnMainThread(new Thread(new DfpAdmobLoader$3(params)));
  }

  @Override
  public void trim(float trimFactor) {
    Caches.trimCache(cache, trimFactor);
  }
}
