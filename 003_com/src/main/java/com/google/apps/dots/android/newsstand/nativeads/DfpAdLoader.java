/*
 * Loads native DFP ads, keeps loaded ones in a ten-minute cache keyed by ad id, and tells
 * registered observers when a load is requested, succeeds or fails. On a cache hit,
 * getAdOrStartLoad builds a DfpNativeAdCard at once. A miss or an ERROR entry returns null and
 * starts loadAdFromDfp, whose listeners later fill the cache and fire onAdChanged so observers can
 * ask again. The unitsInProcess set keeps at most one load per key in flight. Ad ids bound to an
 * activity are destroyed and evicted together by trimCacheForActivity, while
 * loadNativeAdForImmediateDisplay skips the cache and observers and hands its card to a future.
 */
package com.google.apps.dots.android.newsstand.nativeads;

import android.os.StrictMode;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.VideoController;
import com.google.android.gms.ads.doubleclick.PublisherAdRequest;
import com.google.android.gms.ads.formats.NativeAdOptions;
import com.google.android.gms.ads.formats.NativeAppInstallAd;
import com.google.android.gms.ads.formats.NativeContentAd;
import com.google.android.libraries.bind.data.Data;
import com.google.apps.dots.android.newsstand.NSApplication;
import com.google.apps.dots.android.newsstand.NSDepend;
import com.google.apps.dots.android.newsstand.activity.NSActivity;
import com.google.apps.dots.android.newsstand.analytics.trackable.DfpNativeAdReceivedEvent;
import com.google.apps.dots.android.newsstand.analytics.trackable.DfpNativeAdRequestedEvent;
import com.google.apps.dots.android.modules.analytics.a2.A2Path;
import com.google.apps.dots.android.modules.model.Edition;
import com.google.apps.dots.android.modules.util.logd.Logd;
import com.google.apps.dots.android.modules.util.AndroidUtil;
import com.google.common.base.Preconditions;
import com.google.apps.dots.android.modules.model.ProtoEnum$NativeDfpAdCreative;
import com.google.apps.dots.proto.client.nano.DotsPostRendering;
import com.google.apps.dots.proto.client.nano.DotsShared;
import com.google.common.base.Strings;
import com.google.common.cache.Cache;
import com.google.common.cache.CacheBuilder;
import com.google.common.collect.Sets;
import com.google.common.util.concurrent.SettableFuture;

import java.security.SecureRandom;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.concurrent.TimeUnit;
import com.google.apps.dots.proto.nano.DotsShared$SourceInfo;

import com.google.android.gms.ads.VideoController$VideoLifecycleCallbacks;
public class DfpAdLoader {

  private static final Logd LOGD = Logd.get(DfpAdLoader.class);

  /**
   * Weak keys let an activity's entry vanish once nothing else references it, after which its ad
   * ids are left to the cache's own expiry.
   */
  private final Map<NSActivity, Set<String>> activityToAdIds = new WeakHashMap<NSActivity, Set<String>>();
  /**
   * Entries expire ten minutes after being written, and expiry drops the AdResult without calling
   * destroy, which in this class happens only in trimCacheForActivity.
   */
  private final Cache<String, AdResult> cache = CacheBuilder.newBuilder()
      .expireAfterWrite(10, TimeUnit.MINUTES)
      .build();
  private final Set<AdChangeObserver> observers = Sets.newHashSet();
  /**
   * Holds the cache keys that have a load in flight. It is touched only inside
   * synchronized(unitsInProcess), and a key leaves it on success, on failure, or when no ad unit
   * was chosen.
   */
  private final Set<String> unitsInProcess = Sets.newHashSet();

  /**
   * Shrinks the ad cache by delegating to AndroidUtil.trimCache; ads removed this way are not
   * destroyed here.
   */
  public void trim(float percentage) {
    AndroidUtil.trimCache(cache, percentage);
  }

  /**
   * onAdChanged fires after the new AdResult is already cached, so an observer that calls
   * getAdOrStartLoad gets a card; onAdFailed leaves the cache untouched.
   */
  public interface AdChangeObserver {
    void onAdChanged(String adId);

    void onAdRequested(String adId);

    void onAdFailed(String adId);
  }

  /**
   * Observers are held strongly in a HashSet, so each must be unregistered to be released, and
   * registering the same observer twice keeps one entry.
   */
  public void registerObserver(AdChangeObserver observer) {
    observers.add(observer);
  }

  public void unregisterObserver(AdChangeObserver observer) {
    observers.remove(observer);
  }

  /**
   * The cache key equals the ad id; every cache and unitsInProcess access goes through here, so a
   * change to the key format stays consistent across them.
   */
  private String toCacheKey(String adId) {
    return adId;
  }

  /**
   * Records that adId belongs to activity so trimCacheForActivity can free it later; a null
   * activity or a null or empty adId throws, and a repeated binding is logged only the first time.
   */
  public void bindAdIdToActivity(String adId, NSActivity activity) {
    Preconditions.checkNotNull(activity);
    Preconditions.checkArgument(!Strings.isNullOrEmpty(adId));
    Set<String> adIdsSet = activityToAdIds.get(activity);
    if (adIdsSet == null) {
      adIdsSet = Sets.newHashSet();
      activityToAdIds.put(activity, adIdsSet);
    }
    if (adIdsSet.add(adId)) {
      LOGD.d("Binding adId: %s to Activity %s", adId, activity.toString());
    }
  }

  /**
   * Destroys each bound ad that is still cached, evicts its key even if the entry was already
   * gone, then forgets the activity. Destroy must come before invalidate, since afterwards the
   * AdResult can no longer be found. An id bound to two activities is freed when either one trims.
   */
  public void trimCacheForActivity(NSActivity activity) {
    Preconditions.checkNotNull(activity);
    LOGD.d("Trimming cache for activity %s", activity.toString());
    Set<String> adIdsSet = activityToAdIds.get(activity);
    if (adIdsSet != null) {
      for (String adId : adIdsSet) {
        LOGD.d("Trimming cache key: %s", adId);
        String cacheKey = toCacheKey(adId);
        AdResult result = cache.getIfPresent(cacheKey);
        if (result != null) {
          result.destroy();
        }
        cache.invalidate(cacheKey);
      }
    }
    activityToAdIds.remove(activity);
  }

  /** Returns an ad from the cache or starts loading an ad. */
  public Data getAdOrStartLoad(
      String adId,
      String regularAdUnit,
      String highMrcAdUnit,
      float highMrcAdUnitProbability,
      DotsShared.TargetingParameter[] optCustomTargetingParams,
      ProtoEnum$NativeDfpAdCreative nativeAdCreativeType,
      DotsShared$SourceInfo sourceInfo,
      Edition readingEdition,
      A2Path syncPath,
      int[] nativeAdRequestTypes) {
    // null means there is no card yet: a load starts, and observers hear onAdChanged(adId) once
    // the ad is in the cache.
    Data result = null;
    AdResult cachedAdResult = getAdIfPresent(adId);
    // Only APP_INSTALL and CONTENT results become cards; anything else is treated like a miss.
    if (cachedAdResult != null && cachedAdResult.type != AdResult.Type.ERROR) {
      result = DfpNativeAdCard.newBuilder()
          .setAdResult(cachedAdResult)
          .setSourceInfo(sourceInfo)
          .setNativeAdCreativeType(nativeAdCreativeType)
          .setReadingEdition(readingEdition)
          .build();
    } else {
      // refresh during error
      loadAdFromDfp(adId, regularAdUnit, highMrcAdUnit, highMrcAdUnitProbability,
          optCustomTargetingParams, readingEdition, syncPath, nativeAdRequestTypes);
    }
    return result;
  }

  /** Sponsored Article version of {@link #getAdOrStartLoad(String, String, String, float, DotsShared.TargetingParameter[], ProtoEnum$NativeDfpAdCreative, DotsShared$SourceInfo, Edition, A2Path, int[]) getAdOrStartLoad()} */
  public Data getAdOrStartLoad(
      String adId,
      String regularAdUnit,
      String highMrcAdUnit,
      float highMrcAdUnitProbability,
      DotsShared.TargetingParameter[] optCustomTargetingParams,
      DotsShared.AdConfig.DisplayParameters.CollectionSponsoredArticle sponsoredArticleDisplayParams,
      DotsShared$SourceInfo sourceInfo,
      Edition readingEdition,
      A2Path syncPath,
      int[] nativeAdRequestTypes) {
    // This overload differs only in requiring sponsored display params, which take the place of
    // the creative type on the card; a null throws before the cache is read.
    Preconditions.checkNotNull(sponsoredArticleDisplayParams);
    Data result = null;
    AdResult cachedAdResult = getAdIfPresent(adId);
    if (cachedAdResult != null && cachedAdResult.type != AdResult.Type.ERROR) {
      result = DfpNativeAdCard.newBuilder()
          .setAdResult(cachedAdResult)
          .setSourceInfo(sourceInfo)
          .setSponsoredArticleDisplayParams(sponsoredArticleDisplayParams)
          .setReadingEdition(readingEdition)
          .build();
    } else {
      // refresh during error
      loadAdFromDfp(adId, regularAdUnit, highMrcAdUnit, highMrcAdUnitProbability,
          optCustomTargetingParams, readingEdition, syncPath, nativeAdRequestTypes);
    }
    return result;
  }

  private AdResult getAdIfPresent(String adId) {
    String cacheKey = toCacheKey(adId);
    return cache.getIfPresent(cacheKey);
  }

  /**
   * Each notify loop calls observers synchronously on the calling thread, in HashSet order, which
   * has no defined sequence.
   */
  private void notifyObserversForAdChanged(String adId) {
    for (AdChangeObserver observer : observers) {
      observer.onAdChanged(adId);
    }
  }

  private void notifyObserversForAdRequested(String adId) {
    for (AdChangeObserver observer : observers) {
      observer.onAdRequested(adId);
    }
  }

  private void notifyObserversForAdFailed(String adId) {
    for (AdChangeObserver observer : observers) {
      observer.onAdFailed(adId);
    }
  }

  /**
   * Holds one loaded native ad with its ad unit and optional post id. The two package constructors
   * set exactly one of the two ad fields, with errorCode 0.
   */
  public static class AdResult {
    public final String id;
    public final Type type;
    public final NativeAppInstallAd appInstallAd;
    public final NativeContentAd contentAd;
    public final int errorCode;
    public final String adUnit;
    public final String postId;
    public final VideoStatusProvider videoStatusProvider;

    private AdResult(String id, Type type, NativeAppInstallAd appInstallAd, NativeContentAd contentAd,
        int errorCode, String adUnit, String postId) {
      this.id = id;
      this.type = type;
      this.appInstallAd = appInstallAd;
      this.contentAd = contentAd;
      this.errorCode = errorCode;
      this.adUnit = adUnit;
      this.postId = postId;

      // hasVideo2 prefers the content ad's controller and falls back to the app install result.
      // For example, only an appInstallAd with video gives true, only a contentAd without video
      // gives false, and neither ad gives false.
      final boolean hasVideo =
          appInstallAd != null ? appInstallAd.getVideoController().hasVideoContent() : false;
      final boolean hasVideo2 =
          contentAd != null ? contentAd.getVideoController().hasVideoContent() : hasVideo;
      if (hasVideo2) {
        // This per-result tracker exists only for video ads, so callers must null-check
        // videoStatusProvider. The started flag can be set but never cleared; the finished flag
        // can be set either way.
        videoStatusProvider = new VideoStatusProvider() {
          private boolean hasVideoEnd = false;
          private boolean hasVideoStartedAtLeastOnce = false;

          @Override
          public boolean getVideoStartedAtLeastOnce() {
            return hasVideoStartedAtLeastOnce;
          }

          @Override
          public boolean getVideoFinished() {
            return hasVideoEnd;
          }

          @Override
          public void setVideoFinished(boolean endStatus) {
            hasVideoEnd = endStatus;
          }

          @Override
          public void setVideoStartedAtLeastOnce() {
            hasVideoStartedAtLeastOnce = true;
          }
        };
      } else {
        videoStatusProvider = null;
      }
    }

    AdResult(String id, NativeAppInstallAd appInstallAd, String adUnit, String postId) {
      this(id, Type.APP_INSTALL, appInstallAd, null, 0, adUnit, postId);
    }

    AdResult(String id, NativeContentAd contentAd, String adUnit, String postId) {
      this(id, Type.CONTENT, null, contentAd, 0, adUnit, postId);
    }

    /**
     * Detaches video callbacks, then destroys each ad that is present. The cache entry is left in
     * place, so callers evict it themselves, as trimCacheForActivity does.
     */
    public void destroy() {
      if (appInstallAd != null) {
        resetVideoLifecycleCallbacks(appInstallAd.getVideoController());
        appInstallAd.destroy();
      }

      if (contentAd != null) {
        resetVideoLifecycleCallbacks(contentAd.getVideoController());
        contentAd.destroy();
      }
    }

    /**
     * The near-empty callback takes the place of any earlier one, and is installed only when the
     * controller exists and has video content.
     */
    private void resetVideoLifecycleCallbacks(VideoController videoController) {
      if (videoController != null && videoController.hasVideoContent()) {
        videoController.setVideoLifecycleCallbacks(new VideoController$VideoLifecycleCallbacks() {
          @Override
          public void onVideoEnd() {
            super.onVideoEnd();
          }
        });
      }
    }

    enum Type {
      APP_INSTALL,
      CONTENT,
      ERROR,
    }
  }

  private void loadAdFromDfp(final String adId, String regularAdUnit, String highMrcAdUnit,
      float highMrcAdUnitProbability,
      final DotsShared.TargetingParameter[] optCustomTargetingParams, final Edition readingEdition,
      final A2Path syncPath, final int[] nativeAdRequestTypes) {
    // Check and add happen under one lock, so of two calls for the same key only the first starts
    // a load; the second returns and relies on the first one's onAdChanged.
    final String key = toCacheKey(adId);
    synchronized (unitsInProcess) {
      if (unitsInProcess.contains(key)) {
        return;
      }
      unitsInProcess.add(key);
    }

    // The high MRC unit is picked when rand <= probability. With probability 0.25, rand 0.6 picks
    // regularAdUnit and rand 0.1 picks highMrcAdUnit; because nextFloat stays below 1, a
    // probability of 1 or more always picks highMrcAdUnit.
    float rand = new SecureRandom().nextFloat();
    final String adUnit = rand > highMrcAdUnitProbability ? regularAdUnit : highMrcAdUnit;
    // With no usable unit the in-flight marker must be released, or every later call for this key
    // would return early without loading.
    if (Strings.isNullOrEmpty(adUnit)) {
      synchronized (unitsInProcess) {
        unitsInProcess.remove(key);
      }
      return;
    }

    // The request is built and sent inside the posted Runnable, so this method returns before any
    // request exists; the captured finals tie the later callbacks back to this load.
    NSApplication.postOnMainThread(new Thread(new Runnable() {
      @Override
      public void run() {
        StrictMode.allowThreadDiskReads();
        LOGD.i("Loading ad: %s", adUnit);

        // Strict mode is off only while the builder is constructed and is switched back on through
        // enableStrictModeIfAllowed right after.
        NSApplication.disableStrictMode();
        AdLoader.Builder adLoaderBuilder = new AdLoader.Builder(NSDepend.appContext(), adUnit);
        NSApplication.enableStrictModeIfAllowed();

        // Each entry may register one listener type, values other than 1 and 2 are ignored, and an
        // empty array registers no ad listener at all.
        for (int i = 0; i < nativeAdRequestTypes.length; i++) {
          // 1 requests app install ads
          if (nativeAdRequestTypes[i] == 1) {
            adLoaderBuilder.forAppInstallAd(new NativeAppInstallAd.OnAppInstallAdLoadedListener() {
              @Override
              public void onAppInstallAdLoaded(NativeAppInstallAd ad) {
                sendNativeAdReceivedEvent(readingEdition, adId, adUnit, null, syncPath);
                // The key is freed and the result cached before observers run, so an observer that
                // calls getAdOrStartLoad gets the new card instead of starting another load.
                synchronized (unitsInProcess) {
                  unitsInProcess.remove(key);
                }
                // put replaces any earlier entry for this key without destroying that earlier
                // AdResult.
                cache.put(key, new AdResult(adId, ad, adUnit, null));
                notifyObserversForAdChanged(adId);
              }
            });
          }

          // 2 requests content ads
          if (nativeAdRequestTypes[i] == 2) {
            adLoaderBuilder.forContentAd(new NativeContentAd.OnContentAdLoadedListener() {
              @Override
              public void onContentAdLoaded(NativeContentAd ad) {
                sendNativeAdReceivedEvent(readingEdition, adId, adUnit, null, syncPath);
                synchronized (unitsInProcess) {
                  unitsInProcess.remove(key);
                }
                // The same order as the app install listener holds: event, free key, cache,
                // notify.
                cache.put(key, new AdResult(adId, ad, adUnit, null));
                notifyObserversForAdChanged(adId);
              }
            });
          }
        }

        final NativeAdOptions adOptions = new NativeAdOptions.Builder()
            .setImageOrientation(2)
            .build();

        com.google.android.gms.ads.AdLoader adLoader = adLoaderBuilder
            .withAdListener(new AdListener() {
              @Override
              public void onAdFailedToLoad(int errorCode) {
                synchronized (unitsInProcess) {
                  unitsInProcess.remove(key);
                }
                notifyObserversForAdFailed(adId);
              }
            })
            .withNativeAdOptions(adOptions)
            .build();

        // Targeting here comes only from optCustomTargetingParams; no post info is passed.
        PublisherAdRequest adOrNull =
            DfpAdUtil.getBaseNSPublisherAdRequestBuilder(optCustomTargetingParams).build();

        adLoader.loadAd(adOrNull);

        // Observers hear onAdRequested only after loadAd has been called, in the same Runnable.
        sendNativeAdRequestedEvent(readingEdition, adId, adUnit, null, syncPath);
        notifyObserversForAdRequested(adId);
      }
    }));
  }

  /**
   * Loads a native ad and sets the given future to a card holding the ad.
   *
   * @param adId The adId associated with the ad
   * @param adUnit The ad unit path for this specific native ad
   * @param optPostId Optional postId for the ad result
   * @param optPostInfo Optional PostInfo used for the ad request
   * @param nativeAdRequestTypes The array of native ad requests for DFP
   * @param optCustomTargetingParams Optional custom targeting parameters for the specific ad
   * @param future The future that receives the loaded ad card
   */
  public void loadNativeAdForImmediateDisplay(final String adId, final String adUnit,
      final String optPostId, final DotsPostRendering.PostInfo optPostInfo,
      final int[] nativeAdRequestTypes, final DotsShared.TargetingParameter[] optCustomTargetingParams,
      final SettableFuture<Data> future) {
    // If the future is null nothing happens, and if adUnit is empty the given future is left
    // pending.
    if (future == null || Strings.isNullOrEmpty(adUnit)) {
      return;
    }

    // Unlike loadAdFromDfp, this path skips the cache, unitsInProcess and observers: every call
    // makes its own request, and the result reaches only the future.
    NSApplication.postOnMainThread(new Thread(new Runnable() {
      @Override
      public void run() {
        LOGD.w("Loading ad from adUnit: %s, adId: %s", adUnit, adId);

        NSApplication.disableStrictMode();
        AdLoader.Builder adLoaderBuilder = new AdLoader.Builder(NSDepend.appContext(), adUnit);
        NSApplication.enableStrictModeIfAllowed();

        final NativeAdOptions adOptions = new NativeAdOptions.Builder()
            .setImageOrientation(2)
            .build();
        adLoaderBuilder.withNativeAdOptions(adOptions);

        for (int i = 0; i < nativeAdRequestTypes.length; i++) {
          // 1 requests app install ads
          if (nativeAdRequestTypes[i] == 1) {
            adLoaderBuilder.forAppInstallAd(new NativeAppInstallAd.OnAppInstallAdLoadedListener() {
              @Override
              public void onAppInstallAdLoaded(NativeAppInstallAd ad) {
                // Each card uses the DEFAULT creative and carries optPostId in its AdResult; the
                // analytics events get a null edition and sync path.
                Data nativeAdCard = DfpNativeAdCard.newBuilder()
                    .setAdResult(new AdResult(adId, ad, adUnit, optPostId))
                    .setNativeAdCreativeType(ProtoEnum$NativeDfpAdCreative.DEFAULT)
                    .build();
                sendNativeAdReceivedEvent(null, adId, adUnit, optPostId, null);
                future.set(nativeAdCard);
              }
            });
          }

          // 2 requests content ads
          if (nativeAdRequestTypes[i] == 2) {
            adLoaderBuilder.forContentAd(new NativeContentAd.OnContentAdLoadedListener() {
              @Override
              public void onContentAdLoaded(NativeContentAd ad) {
                Data nativeAdCard = DfpNativeAdCard.newBuilder()
                    .setAdResult(new AdResult(adId, ad, adUnit, optPostId))
                    .setNativeAdCreativeType(ProtoEnum$NativeDfpAdCreative.DEFAULT)
                    .build();
                sendNativeAdReceivedEvent(null, adId, adUnit, optPostId, null);
                future.set(nativeAdCard);
              }
            });
          }
        }

        com.google.android.gms.ads.AdLoader adLoader = adLoaderBuilder.build();

        // This builder overload also takes optPostInfo, which loadAdFromDfp never supplies.
        PublisherAdRequest adOrNull =
            DfpAdUtil.getBaseNSPublisherAdRequestBuilder(optPostInfo, optCustomTargetingParams)
                .build();
        adLoader.loadAd(adOrNull);
        sendNativeAdRequestedEvent(null, adId, adUnit, optPostId, null);
      }
    }));
  }

  /**
   * Both analytics helpers record the DEFAULT creative and report through
   * forBackgroundNativeCollectionAd on every path. The regularAdUnit parameter receives whichever
   * unit was actually used, high MRC included.
   */
  private void sendNativeAdRequestedEvent(Edition readingEdition, String adId, String regularAdUnit,
      String postId, A2Path syncPath) {
    DfpNativeAdRequestedEvent trackable = new DfpNativeAdRequestedEvent(
        ProtoEnum$NativeDfpAdCreative.DEFAULT, readingEdition, postId);
    trackable
          .forBackgroundNativeCollectionAd(adId, regularAdUnit, syncPath)
          .track(false);
  }

  public void sendNativeAdReceivedEvent(Edition readingEdition, String adId, String regularAdUnit,
      String postId, A2Path syncPath) {
    DfpNativeAdReceivedEvent trackable = new DfpNativeAdReceivedEvent(
        ProtoEnum$NativeDfpAdCreative.DEFAULT, readingEdition, postId);
    trackable.forBackgroundNativeCollectionAd(adId, regularAdUnit, syncPath).track(false);
  }
}
