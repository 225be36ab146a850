package com.google.apps.dots.android.newsstand.nativeads;

import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.admanager.AdManagerAdView;
import com.google.android.libraries.bind.data.Data;
import com.google.apps.dots.android.modules.async.AsyncUtil;
import com.google.apps.dots.android.modules.model.Edition;
import com.google.apps.dots.android.modules.util.cachetrimmer.CacheTrimmer;
import com.google.apps.dots.android.modules.util.cachetrimmer.TrimmableCache;
import com.google.apps.dots.android.modules.util.collections.Caches;
import com.google.apps.dots.android.modules.util.logd.Logd;
import com.google.apps.dots.android.modules.widgets.card.BindingCardViewGroup;
import com.google.apps.dots.android.newsstand.NSDepend;
import com.google.common.base.Platform;
import com.google.common.cache.Cache;
import com.google.common.cache.CacheBuilder;
import com.google.common.collect.Sets;

import java.util.List;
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

  /**
   * The card row for the collection ad adId once its ad has loaded, else null. With no result
   * cached (a failure is cached too, and waits out its 5 minutes) and no load in flight for adId,
   * a load starts on the main thread: into a new medium-rectangle ad view, from the publisher's
   * unit for about publisherShare of loads (as DfpAdLoaderImpl picks its alternate unit), else
   * from googleAdUnit. Observers are told when it loads (DfpAdmobLoader$1).
   */
  public Data getAdOrStartLoad(Data initialData, String adId, String googleAdUnit,
      String publisherAdUnit, float publisherShare, List targetingParameters,
      Edition readingEdition) {
    DfpAdmobLoader$AdResult adResult = (DfpAdmobLoader$AdResult) cache.getIfPresent(adId);
    if (adResult != null) {
      if (adResult.type != DfpAdmobLoader$AdResult.AD_LOADED) {
        return null;
      }
      DfpAdmobAdCard$Builder builder = new DfpAdmobAdCard$Builder();
      builder.adResult = adResult;
      builder.initialData = initialData;
      builder.readingEdition = readingEdition;
      builder.adId = adId;
      Data adData = builder.build();
      // The card's seen event is the reading edition's rect ad seen event.
      adData.put(BindingCardViewGroup.DK_ANALYTICS_EVENT_PROVIDER, new DfpAdmobAdCard$Builder$1(builder));
      return adData;
    }
    synchronized (inFlightAdRequestsById) {
      if (!inFlightAdRequestsById.add(adId)) {
        return null;
      }
    }
    final String adUnit = Math.random() > publisherShare ? googleAdUnit : publisherAdUnit;
    AsyncUtil.postOnMainThread(() -> {
      AdManagerAdView adView = new AdManagerAdView(NSDepend.appContext());
      new DfpAdmobLoader$2(this, adUnit, adView,
          new DfpAdmobLoader$1(this, adId, adView, readingEdition), AdSize.MEDIUM_RECTANGLE,
          targetingParameters, adId).run();
    });
    return null;
  }

  @Override
  public void trim(float trimFactor) {
    Caches.trimCache(cache, trimFactor);
  }
}
