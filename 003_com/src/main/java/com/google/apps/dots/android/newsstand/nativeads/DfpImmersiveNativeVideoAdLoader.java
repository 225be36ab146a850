/*
 * Loads one custom template video ad per activity hashCode and keeps its future in a static map,
 * provided the feature flag check passes. loadOrGetCustomTemplateAd starts a load on the first
 * call and returns the same future on later calls. isAdAvailableForActivity checks, without
 * waiting, whether that future holds an ad with a video view. clearAdForActivity destroys the ad
 * once it arrives and drops the entry, and a failed load removes its own entry so a later call can
 * retry.
 */
package com.google.apps.dots.android.newsstand.nativeads;

import android.app.Activity;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.admanager.AdManagerAdRequest;
import com.google.android.gms.ads.formats.NativeCustomTemplateAd;
import com.google.android.libraries.bind.logging.Logd;
import com.google.android.play.utils.collections.Maps;
import com.google.apps.dots.android.newsstand.NSApplication;
import com.google.apps.dots.android.newsstand.NSDepend;
import com.google.apps.dots.android.newsstand.async.AsyncScope;
import com.google.apps.dots.android.newsstand.async.AsyncUtil;
import com.google.apps.dots.android.newsstand.async.NullingCallback;
import com.google.apps.dots.android.newsstand.util.FeatureFlagUtil;
import com.google.apps.dots.proto.DotsPostRendering$PostInfo;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.SettableFuture;

import java.util.Map;

public class DfpImmersiveNativeVideoAdLoader {
  private static final Logd LOGD = Logd.get(DfpImmersiveNativeVideoAdLoader.class);

  private final static String adUnit = "/4119129/native_video";

  /**
   * The map is static and keyed by hashCode rather than by the activity, so entries last until
   * cleared or failed, and two activities with equal hash codes share one.
   */
  private static Map<Integer, ListenableFuture<NativeCustomTemplateAd>> activityIdToLoadedAds =
      Maps.newHashMap();

  public static ListenableFuture<NativeCustomTemplateAd> loadOrGetCustomTemplateAd(
      Activity activity) {
    // With the flag off, callers get an already-cancelled future and no request is made; since
    // nothing is stored, isAdAvailableForActivity stays false.
    if (!FeatureFlagUtil.isEnabled("")) {
      return Futures.immediateCancelledFuture();
    }

    int hashCode = activity.hashCode();
    ListenableFuture<NativeCustomTemplateAd> future = activityIdToLoadedAds.get(hashCode);
    if (future == null) {
      final String templateId = "10021529";
      final SettableFuture<NativeCustomTemplateAd> loadedAdFuture = SettableFuture.create();
      // The future is stored before the request starts, so a call made during loading gets this
      // same pending future instead of making a second request.
      activityIdToLoadedAds.put(hashCode, loadedAdFuture);

      NSApplication.disableStrictMode();
      AdLoader.Builder adLoaderBuilder = new AdLoader.Builder(NSDepend.appContext(), adUnit);
      NSApplication.enableStrictModeIfAllowed();

      adLoaderBuilder
          .forCustomTemplateAd(templateId, ad -> {
            LOGD.d("IMMERSIVE_ADS - Ad loaded from AdServer. TemplateId: %s, AdUnit: %s",
                templateId, adUnit);
            loadedAdFuture.set(ad);
          }, null)
          .withAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(LoadAdError error) {
              // The entry goes, so the next call for this activity starts a new load.
              activityIdToLoadedAds.remove(hashCode, loadedAdFuture);
              // Waiting callers see the failure as a RuntimeException carrying the SDK's error
              // message.
              loadedAdFuture.setException(
                  new RuntimeException("Ad failed to load: " + error.getMessage()));
            }
          });

      // The request carries no post info and no custom targeting.
      AdManagerAdRequest adOrNull =
          DfpAdUtil.getBaseNSAdManagerAdRequestBuilder((DotsPostRendering$PostInfo) null, null).build();

      adLoaderBuilder.build().loadAd(adOrNull);

      future = loadedAdFuture;
    }
    return future;
  }

  public static boolean isAdAvailableForActivity(Activity activity) {
    boolean result = false;
    int hashCode = activity.hashCode();
    ListenableFuture<NativeCustomTemplateAd> future = activityIdToLoadedAds.get(hashCode);
    // Only a finished, non-cancelled future is read, so this never waits on a pending load; the ad
    // must also have video content and a media view.
    if (future != null && !future.isCancelled() && future.isDone()) {
      NativeCustomTemplateAd ad = AsyncUtil.nullingGet(future);
      result =
          ad != null && ad.getVideoController().hasVideoContent() && ad.getVideoMediaView() != null;
    }
    return result;
  }

  public static void clearAdForActivity(Activity activity) {
    int hashCode = activity.hashCode();
    ListenableFuture<NativeCustomTemplateAd> future = activityIdToLoadedAds.get(hashCode);
    if (future != null) {
      // Destruction waits for the future, so an ad still loading is destroyed when it arrives,
      // while the entry is removed at once so a later load call starts fresh.
      AsyncScope.userToken().addCallback(future, new NullingCallback<NativeCustomTemplateAd>() {
        @Override
        public void onSuccess(NativeCustomTemplateAd ad) {
          if (ad != null) {
            ad.destroy();
          }
        }
      });

      activityIdToLoadedAds.remove(hashCode);
    }
  }
}
