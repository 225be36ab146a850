package com.google.apps.dots.android.newsstand.nativeads;

import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.os.StrictMode;
import android.support.v4.util.LruCache;
import android.text.TextUtils;

import com.google.android.libraries.bind.data.Data;
import com.google.android.play.utils.collections.Sets;
import com.google.apps.dots.android.newsstand.NSApplication;
import com.google.apps.dots.android.newsstand.NSDepend;
import com.google.apps.dots.android.modules.activity.NSActivity;
import com.google.apps.dots.android.newsstand.analytics.trackable.VideoAdReceivedEvent;
import com.google.apps.dots.android.newsstand.analytics.trackable.VideoAdRequestedEvent;
import com.google.apps.dots.android.modules.analytics.a2.A2Path;
import com.google.apps.dots.android.newsstand.card.LayoutSelectionUtil;
import com.google.apps.dots.android.modules.model.Edition;
import com.google.apps.dots.android.modules.util.logd.Logd;
import com.google.apps.dots.android.modules.util.A11yUtil;
import com.google.apps.dots.android.newsstand.video.CardVideoAd;
import com.google.common.base.Preconditions;
import com.google.common.base.Strings;
import com.google.common.util.concurrent.SettableFuture;

import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

/**
 * Provides access to individual {@link ImaAdManager} instances. When ads are {@link #loadAd
 * loaded}, they are placed in a cache so they can be attached to a {@link ImaVideoView} at a later
 * time.
 *
 * The cache is of limited size in order to limit the number of simultaneous media streams held in
 * memory. {@link #trim} can be called to reduce the cache size.
 *
 */
public class ImaAdLoader {

  private static final Logd LOGD = Logd.get(ImaAdLoader.class);
  /**
   * These observers are notified each time an ad loaded through this loader reaches onAdLoaded.
   */
  private final Set<AdChangeObserver> observers = Sets.newHashSet();

  // Detaches evicted ad managers on the main thread.
  private final LruCache<String, ImaAdManager> cache = new LruCache<String, ImaAdManager>(5) {
    @Override
    protected void entryRemoved(boolean evicted, String adId, final ImaAdManager oldMgr,
        ImaAdManager newMgr) {
      // This runs on eviction, on remove and on replacement by put, so every way out of the cache
      // detaches the old manager. The detach is posted because the removal may happen on any
      // caller's thread.
      if (oldMgr != null) {
        NSApplication.postOnMainThread(new Runnable() {
          @Override
          public void run() {
            oldMgr.detach();
          }
        });
      }
      super.entryRemoved(evicted, adId, oldMgr, newMgr);
    }
  };

  /**
   * Weak keys mean an activity's id set does not keep that activity alive.
   */
  private final Map<NSActivity, Set<String>> activityToAdIds = new WeakHashMap<>();

  public ImaAdManager getAdManager(final String adId) {
    synchronized (cache) {
      return cache.get(adId);
    }
  }

  /**
   * Returns the {@link Data} for a collection ad if it's ready for display while it is also
   * asynchronously preparing any required, but as of yet unloaded resources.
   *
   * <p>Returns null otherwise.
   */
  public Data getCollectionAdOrStartLoad(Context context, final String adId, final String adUnit,
      final Edition readingEdition, int layout, final A2Path syncPath) {
    ImaAdManager adMgr = getAdManager(adId);
    Data collectionAdData = null;
    // No manager means no load has started for this id. The manager is cached before loading, so a
    // repeat call during the load finds it and returns null instead of starting a second load.
    if (adMgr == null) {
      adMgr = new ImaAdManager(context);
      synchronized (cache) {
        cache.put(adId, adMgr);
      }
      final ImaAdManager loadingAdMgr = adMgr;
      loadAd(adMgr, adUnit, new AdChangeObserverImpl() {
        @Override
        public void onAdRequested() {
          new VideoAdRequestedEvent(adId, readingEdition, null).forBackgroundCollectionVideoAd(
              adUnit, syncPath).track(false);
        }

        @Override
        public void onAdLoaded() {
          new VideoAdReceivedEvent(adId, readingEdition, null).forBackgroundCollectionVideoAd(
              adUnit, syncPath).track(false);
          // Clearing the per-load observer first means its tracking fires only once for this
          // manager.
          loadingAdMgr.setAdChangeObserver(null);
          for (AdChangeObserver observer : observers) {
            observer.onAdLoaded();
          }
        }
      });
    } else if (adMgr.getLoadState() == ImaAdManager.LoadState.UNINITIALIZED
        || adMgr.getLoadState() == ImaAdManager.LoadState.AD_LOADING) {
      // Defer handling and return nothing.
    } else if (adMgr.getLoadState() == ImaAdManager.LoadState.AD_LOADED) {
      // The ad is ready for collection display.
      collectionAdData = CardVideoAd.createCardData(adId, adUnit,
          adMgr.getAdsManager().getCurrentAd(), readingEdition, layout);
    } else {
      // AD_COMPLETED and AD_ERROR land here. A manager left in either state is dropped from the
      // cache, and a new load starts for this id.
      LOGD.w("Dropping ad manager in state: %s for ad: %s", adMgr.getLoadState(), adId);
      synchronized (cache) {
        cache.remove(adId);
      }
      collectionAdData = getCollectionAdOrStartLoad(context, adId, adUnit, readingEdition, layout,
          syncPath);
    }

    return collectionAdData;
  }

  /**
   * Loads an article ad and sets its {@link Data} on {@code adDataFuture} once it's ready for
   * display.
   */
  public void loadArticleAdForImmediateDisplay(Context context, final String adId,
      final String adUnit,
      final String postId, final SettableFuture<Data> adDataFuture) {
    // With a null or empty adUnit, adDataFuture is never set.
    if (Strings.isNullOrEmpty(adUnit)) {
      // Don't do anything if an adUnit hasn't already been fetched.
    } else {
      LOGD.w("Loading ad from adUnit: %s, adId: %s", adUnit, adId);
      ImaAdManager adMgr = getAdManager(adId);
      if (adMgr == null) {
        // We need to load this immediately!
        adMgr = new ImaAdManager(context);
        synchronized (cache) {
          cache.put(adId, adMgr);
        }
      }
      // Unlike the collection path, this loads even when a manager is already cached. initialize
      // then gives it a new AdsLoader.
      final ImaAdManager loadingAdMgr = adMgr;
      loadAd(adMgr, adUnit, new AdChangeObserverImpl() {
        @Override
        public void onAdRequested() {
          new VideoAdRequestedEvent(adId, null, postId).forBackgroundArticleVideoAd(adUnit).track(
              false);
        }

        @Override
        public void onAdLoaded() {
          LOGD.d("loadAdForImmediateDisplay: onAdsReady()");
          new VideoAdReceivedEvent(adId, null, postId).forBackgroundArticleVideoAd(adUnit).track(
              false);
          adDataFuture.set(
              CardVideoAd.createCardData(adId, adUnit,
                  loadingAdMgr.getAdsManager().getCurrentAd(), postId,
                  CardVideoAd.ARTICLE_LAYOUT));
          loadingAdMgr.setAdChangeObserver(null);
          for (AdChangeObserver observer : observers) {
            observer.onAdLoaded();
          }
        }
      });
    }
  }

  /**
   * Loads an ad for a card on the main thread using the specified {@code adUnit}.
   */
  private void loadAd(final ImaAdManager adMgr, final String adUnit,
      final AdChangeObserver adObserver) {
    // With a null or empty adUnit nothing is posted, and the observer is never called.
    if (!Strings.isNullOrEmpty(adUnit)) {
      NSApplication.postOnMainThread(new Runnable() {
        @Override
        public void run() {
          // Allow the IMA SDK to access the disk while loading on the main thread.
          StrictMode.ThreadPolicy oldPolicy = StrictMode.allowThreadDiskReads();
          StrictMode.allowThreadDiskWrites();
          adMgr.initialize();
          // The observer is set before loadAdTagUrl so that it receives onAdRequested. If the
          // manager is already AD_LOADED, this calls onAdLoaded at once.
          adMgr.setAdChangeObserver(adObserver);
          adMgr.loadAdTagUrl(createAdTagUrl(adUnit));
          // oldPolicy predates both relaxations, so restoring it undoes reads and writes together.
          StrictMode.setThreadPolicy(oldPolicy);
        }
      });
    }
  }

  /** Constructs an VAST Ad Tag URL using the provided parameters. */
  private static String createAdTagUrl(String adUnit) {
    String adTagUrl = "https://pubads.g.doubleclick.net/gampad/ads";

    // Construct the VAST ad tag Uri.
    Uri.Builder adTagUri = Uri.parse(adTagUrl).buildUpon();
    adTagUri.appendQueryParameter("env", "vp");
    adTagUri.appendQueryParameter("gdfp_req", "1");
    adTagUri.appendQueryParameter("impl", "s");
    adTagUri.appendQueryParameter("unviewed_position_start", "1");
    adTagUri.appendQueryParameter("output", "vast");
    adTagUri.appendQueryParameter("iu", adUnit);
    adTagUri.appendQueryParameter("sz", "640x480");
    // The millisecond timestamp makes each request URL distinct.
    adTagUri.appendQueryParameter("correlator", Long.toString(System.currentTimeMillis()));
    adTagUri.appendQueryParameter("hl", Locale.getDefault().toString());

    // Each entry is written as key%3Dv1%2Cv2%26, with =, comma and & pre-encoded. For example, {a:
    // [x, y]} gives a%3Dx%2Cy%26, and appendQueryParameter encodes it again to a%253Dx%252Cy%2526.
    // A trailing %26 is always left, and an empty map gives an empty value.
    StringBuilder custParams = new StringBuilder();
    // Populate the shared targeting parameters.
    for (Map.Entry<String, List<String>> paramValues : DfpAdUtil.getBaseCustomTargetingParams()
        .entrySet()) {
      custParams.append(paramValues.getKey());
      custParams.append("%3D");
      custParams.append(TextUtils.join("%2C", paramValues.getValue()));
      custParams.append("%26");
    }

    adTagUri.appendQueryParameter("cust_params", custParams.toString());

    return adTagUri.build().toString();
  }

  /** Records that the ad with {@code adId} is shown in {@code activity}. */
  public void bindAdIdToActivity(String adId, NSActivity activity) {
    Preconditions.checkNotNull(activity);
    Preconditions.checkArgument(!Strings.isNullOrEmpty(adId));
    Set<String> adIds = activityToAdIds.get(activity);
    if (adIds == null) {
      adIds = Sets.newHashSet();
      activityToAdIds.put(activity, adIds);
    }
    // Ids are kept in a set, so binding the same id twice logs only once.
    if (adIds.add(adId)) {
      LOGD.d("Binding adId: %s to Activity %s", adId, activity.toString());
    }
  }

  /** Shrinks the cache to the given fraction of its current size. */
  public void trim(float fraction) {
    // For example, with 5 entries and a fraction of 0.5, round(2.5) is 3, so 2 least recently used
    // managers are evicted and detached. The maximum size stays 5, so the cache can refill. A
    // fraction of 0 empties it, and 1 or more changes nothing.
    cache.trimToSize(Math.round(cache.size() * fraction));
  }

  /** Suggests that the cache for {@code activity} can be trimmed. */
  public void trimCacheForActivity(NSActivity activity) {
    Preconditions.checkNotNull(activity);
    LOGD.d("Trimming cache for activity %s", activity.toString());
    // Each removal detaches its manager through entryRemoved. Ids already evicted are skipped
    // silently. The id set itself stays in the map.
    final Set<String> adIds = activityToAdIds.get(activity);
    if (adIds != null) {
      for (String adId : adIds) {
        cache.remove(adId);
      }
    }
  }

  public void registerObserver(AdChangeObserver observer) {
    observers.add(observer);
  }

  public void unregisterObserver(AdChangeObserver observer) {
    observers.remove(observer);
  }

  /**
   * Video ads are shown in single-column collections on capable devices when accessibility is off.
   */
  public static boolean showVideoAdsInCollections() {
    int numColumns = LayoutSelectionUtil.getCurrentNumColumns();
    boolean deviceSupportsVideoAds =
        Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT && !NSDepend.util().isLowMemoryDevice();
    return numColumns == 1 && deviceSupportsVideoAds
        && !A11yUtil.isA11yEnabled(NSDepend.appContext());
  }

    /**
     * Provides notification when ad state changes.
     */
    public abstract static class AdChangeObserverImpl implements AdChangeObserver {

      /**
       * No-op defaults let callers override only the callbacks they need.
       */
      @Override
      public void onAdRequested() {}

      @Override
      public void onAdLoaded() {}
    }

    /**
     * Handler for changes to an ad loading state.
     */
    public interface AdChangeObserver {

      /**
       * Notifies the listener that an ad has been requested.
       */
      void onAdRequested();

      /**
       * Notifies the listener that an ad is ready for display.
       */
      void onAdLoaded();
    }
}
