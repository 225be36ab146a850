/*
 * Supplies ads to native articles, either as ready views (banner and medium rectangle) or as data
 * bound into the layouts listed in adTypesToViewResIds. getAdView and getAdDataToBind both go
 * through getAdRenderingInfo. That method keeps one future record per ad id in a five-minute
 * cache, starts a load only when no record exists, and returns null until that future is done. A
 * successful load invalidates the visible ad placeholders, so they ask again and find the result.
 * View ads are wrapped in a layout that pauses and resumes them with attachment and reports
 * impressions and clicks to the analytics listener registered for the post. onDestroy releases a
 * post's ads, and trim shrinks both caches.
 */
package com.google.apps.dots.android.newsstand.reading.nativerendering;

import android.content.Context;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewParent;

import com.google.android.apps.magazines.R;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.BaseAdView;
import com.google.android.gms.ads.admanager.AdManagerAdView;
import com.google.android.libraries.bind.data.Data;
import com.google.apps.dots.android.modules.analytics.a2.A2Elements;
import com.google.apps.dots.android.modules.analytics.a2.A2Path;
import com.google.apps.dots.android.modules.analytics.a2.A2TaggingUtil;
import com.google.apps.dots.android.modules.async.AsyncUtil;
import com.google.apps.dots.android.modules.async.UncheckedCallback;
import com.google.apps.dots.android.modules.ecosystem.ads.nativeads.DfpAdLoader;
import com.google.apps.dots.android.modules.ecosystem.ads.nativeads.DfpNativeAdCard;
import com.google.apps.dots.android.modules.inject.NSInject;
import com.google.apps.dots.android.modules.preferences.Preferences;
import com.google.apps.dots.android.modules.system.ImpairmentMitigationHelper;
import com.google.apps.dots.android.modules.util.MotionHelper;
import com.google.android.libraries.bind.widget.WidgetUtil;
import com.google.apps.dots.android.modules.util.cachetrimmer.TrimmableCache;
import com.google.apps.dots.android.modules.util.collections.Caches;
import com.google.apps.dots.android.modules.util.logd.Logd;
import com.google.apps.dots.android.modules.util.preconditions.Preconditions;
import com.google.apps.dots.android.modules.widgets.card.AnalyticsOnCardSeenListener;
import com.google.apps.dots.android.molecule.api.AdInflatingFilter;
import com.google.apps.dots.android.molecule.api.AdInflatingFilter$$ExternalSyntheticLambda0;
import com.google.apps.dots.android.molecule.api.AdViewProvider;
import com.google.apps.dots.android.molecule.internal.Globals;
import com.google.apps.dots.android.newsstand.NSDepend;
import com.google.apps.dots.android.newsstand.analytics.trackable.NativeArticleAdClickEvent;
import com.google.apps.dots.android.newsstand.analytics.trackable.NativeArticleAdImpressionEvent;
import com.google.apps.dots.android.newsstand.analytics.trackable.NativeArticleAdReceivedEvent;
import com.google.apps.dots.android.newsstand.analytics.trackable.NativeArticleAdRequestedEvent;
import com.google.apps.dots.android.newsstand.card.OnCardSeenClient;
import com.google.apps.dots.android.newsstand.nativeads.AmpAdLoader;
import com.google.apps.dots.android.newsstand.nativeads.AmpAdLoader$$ExternalSyntheticLambda0;
import com.google.apps.dots.android.newsstand.nativeads.DfpAdUtil;
import com.google.apps.dots.android.newsstand.nativeads.DfpAdmobLoader;
import com.google.apps.dots.android.newsstand.nativeads.articles.AmpInArticleAdCard;
import com.google.apps.dots.proto.DotsConstants$AdType;
import com.google.common.cache.Cache;
import com.google.common.cache.CacheBuilder;
import com.google.common.collect.ImmutableMap;
import com.google.common.flogger.GoogleLogger;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.SettableFuture;
import com.google.apps.dots.proto.DotsConstants$AdFormat;

import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;
import com.google.apps.dots.proto.DotsConstants$ElementType;
import com.google.apps.dots.proto.DotsShared$AdFormatConfig;
import com.google.apps.dots.proto.DotsShared$AdFormatConfig$NativeAdFormatConfig;
import com.google.apps.dots.proto.DotsShared$AdFormatConfig$NativeAdFormatConfig$NativeAdRequestType;
import com.google.apps.dots.proto.DotsShared$SingleAdConfig;
import com.google.apps.dots.proto.DotsShared$SingleAdConfig$Builder;
import com.google.apps.dots.android.molecule.api.AdViewProvider$AdRuleEvaluator;
import com.google.apps.dots.android.newsstand.nativeads.DfpAdmobLoader$AdLoadParams$Builder;
import com.google.apps.dots.android.newsstand.nativeads.DfpAdmobLoader$AdResult;
import com.google.apps.dots.android.newsstand.nativeads.DfpAdmobLoader$LiteAdChangeObserver;
import com.google.apps.dots.proto.DotsPostRendering$ConditionalAd$Builder;
import com.google.apps.dots.proto.DotsPostRendering$PostInfo;
import com.google.wireless.android.play.playlog.proto.PlayNewsstand$AdInfo;

/** Implementation of {@link AdViewProvider} for DFP, AdMob and AMP ads in native articles. */
public final class DfpAdViewProvider extends AdViewProvider implements TrimmableCache {

  /**
   * Debug logger used for load timings, inflation traces and the warning when an ad view already
   * has a parent.
   */
  public static final Logd LOGD = Logd.get(DfpAdViewProvider.class);
  /**
   * Severe-level logger used only to dump the view hierarchy when the crash resource is set and an
   * already attached ad view arrives.
   */
  public static final GoogleLogger logger = GoogleLogger.forInjectedClassName("com/google/apps/dots/android/newsstand/reading/nativerendering/DfpAdViewProvider");

  /** Maps ad ids to pending or finished loads of ad views. */
  private final Cache<String, CacheRecord> adViewFutures;

  /** Maps ad ids to pending or finished loads of ad data. */
  private final Cache<String, CacheRecord> adDataFutures;

  /** Ad types that are bound as data into a layout instead of being provided as a view. */
  private static final ImmutableMap<Integer, Integer> adTypesToViewResIds =
      ImmutableMap.<Integer, Integer>builder()
          .put(12, DfpNativeAdCard.LAYOUT_NATIVE_AD_IN_ARTICLE)
          .put(1, DfpNativeAdCard.LAYOUT_NATIVE_AD_IN_ARTICLE)
          .put(16, DfpNativeAdCard.LAYOUT_NATIVE_VIDEO_IN_ARTICLE)
          .put(17, AmpInArticleAdCard.LAYOUT)
          .buildOrThrow();

  /**
   * Lists, per post id, the ad ids whose finished loads were handed to that post; onDestroy
   * removes a post's entry and uses it to pause, destroy and uncache those ads, so loads never
   * seen finished are not listed.
   */
  private final Map<String, Set<String>> postIdToAdId;
  /** Analytics listeners for ad events, keyed by post id. */
  public static final Map<String, NativeArticleRenderer$2>
      adListeners = new HashMap<>();


  /**
   * Both caches drop an entry five minutes after it is written, finished or not, so a cancelled or
   * never-completed record blocks new loads for that ad id until it expires, trim removes it or
   * onDestroy invalidates it.
   */
  public DfpAdViewProvider() {
    CacheBuilder<Object, Object> adViewBuilder = CacheBuilder.newBuilder();
    adViewBuilder.expireAfterWrite(5, TimeUnit.MINUTES);
    adViewFutures = adViewBuilder.build();

    CacheBuilder<Object, Object> adDataBuilder = CacheBuilder.newBuilder();
    adDataBuilder.expireAfterWrite(5, TimeUnit.MINUTES);
    adDataFutures = adDataBuilder.build();

    postIdToAdId = new HashMap<>();
  }


  /**
   * Holds one load per ad id: a loader or the change observer completes the future with the ad, or
   * cancels it when none can be shown; startTime, read from the uptime clock at creation, lets the
   * success callback log the load duration.
   */
  private static class CacheRecord {
    public SettableFuture<Object> future;
    public long startTime;

    public CacheRecord() {
      startTime = SystemClock.uptimeMillis();
      future = SettableFuture.create();
    }
  }

  /**
   * Wraps a loaded AdManagerAdView so its pause and resume follow this container's attachment, and
   * reports impressions and taps to the analytics listener registered for the post; getAdView
   * relies on the ad view being the first child.
   */
  private static class AnalyticsReportingFrameLayout extends OnCardSeenClient {
    private final MotionHelper motionHelper;

    public final String postId;
    public boolean impressionTracked;

    public AnalyticsReportingFrameLayout(Context context, final AdManagerAdView adView,
        String adFormat, String adUnit, final String postId, PlayNewsstand$AdInfo adInfo) {
      super(context);
      impressionTracked = false;
      // Adjust the lifecycle of the adView to the lifecycle of this FrameLayout (and the
      // containing card view), which gets attached/detached in the card stack.
      if (!isAttachedToWindow()) {
        adView.pause();
      }
      // addView throws if adView already has a parent, which is why onAdLoaded checks getParent
      // before building this layout.
      addView(adView);
      motionHelper = new MotionHelper(context);
      this.postId = postId;
      // Tags this container with an A2 path built from the ad format, unit, post id and ad info;
      // the impression and click events below are built from this view.
      A2Path a2Path = NSInject.get(A2Elements.class).createAdElementWithData(
          DotsConstants$ElementType.NATIVE_ARTICLE_DFP_AD, adFormat, adUnit, postId, adInfo);
      NSInject.get(A2TaggingUtil.class).updateCardA2Tag(this, a2Path);
      registerOnCardSeenListener("AnalyticsOnCardSeenListener",
          new AnalyticsOnCardSeenListener() {
            @Override
            public void onCardSeen(View card, Data cardData) {
              // Track the impression only once.
              if (!impressionTracked) {
                // Events are reported only if adListeners holds an entry for the post; without one
                // the impression is still marked tracked and is never reported later.
                NativeArticleRenderer$2 backgroundNativeArticlefragment =
                    adListeners.get(postId);
                if (backgroundNativeArticlefragment != null) {
                  new NativeArticleAdImpressionEvent(backgroundNativeArticlefragment.this$0.readingEdition, backgroundNativeArticlefragment.this$0.postId).fromView(
                      AnalyticsReportingFrameLayout.this).track$ar$ds$26e7d567_0(true);
                }
                impressionTracked = true;
              }
            }
          });
    }

    // Retrieve the ad view from this frame layout, if it exists.
    // This FrameLayout should only contain a single AdManagerAdView.
    private AdManagerAdView getAdView() {
      // Returns null for an empty layout or a non-ad first child, so the lifecycle hooks and
      // onDestroy then skip pause, resume and destroy.
      if (getChildCount() > 0) {
        View child = getChildAt(0);
        if (child instanceof AdManagerAdView) {
          return (AdManagerAdView) child;
        }
      }
      return null;
    }

    @Override
    protected void onAttachedToWindow() {
      super.onAttachedToWindow();
      // If the card is attached, then the AdManagerAdView should not be paused.
      AdManagerAdView adView = getAdView();
      if (adView != null) {
        adView.resume();
      }
    }

    @Override
    protected void onDetachedFromWindow() {
      // If the card is not visible, then we should pause the AdManagerAdView.
      AdManagerAdView adView = getAdView();
      if (adView != null) {
        adView.pause();
      }
      super.onDetachedFromWindow();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
      // Every intercepted event is fed to the motion helper so total finger movement can be
      // compared with the touch slop on ACTION_UP.
      motionHelper.onStartTouchEvent(ev);
      if (ev.getAction() == MotionEvent.ACTION_UP) {
        // A tap counts as a click only if movement stayed within touch slop and the press was
        // shorter than the long-press timeout; e.g. down at 1000 ms and up at 1200 ms against a
        // 500 ms timeout gives 200 ms, a click, while an up at 1700 ms would not.
        if (!motionHelper.getTotalDeltaDistanceExceedsTouchSlop(ev) && ev.getEventTime()
            - ev.getDownTime() < ViewConfiguration.getLongPressTimeout()) {
          NativeArticleRenderer$2 backgroundNativeArticlefragment =
              adListeners.get(postId);
          if (backgroundNativeArticlefragment != null) {
            new NativeArticleAdClickEvent(backgroundNativeArticlefragment.this$0.readingEdition, backgroundNativeArticlefragment.this$0.postId).fromView(
                AnalyticsReportingFrameLayout.this).track$ar$ds$26e7d567_0(true);
          }
        }
      }
      motionHelper.onEndTouchEvent(ev);
      // The intercept decision is left to the superclass, so click tracking never claims the
      // gesture itself.
      return super.onInterceptTouchEvent(ev);
    }
  }

  /**
   * Applies the account's debug ad preferences by rewriting the ad's single config in place, then
   * returns the effective ad type number. Forced video ads win over forced native ads; with
   * neither set the config is written back unchanged. Every caller goes through this, so the
   * override steers the view-or-data choice, the layout and the loader alike.
   */
  private static final int getAdTypeWithOverrides(DotsPostRendering$ConditionalAd$Builder ad) {
    DotsShared$SingleAdConfig$Builder singleAd =
        (DotsShared$SingleAdConfig$Builder) ad.getSingleAdConfig().toBuilder();
    if (NSInject.get(Preferences.class).forCurrentAccount().forceVideoAds()) {
      singleAd.setType(DotsConstants$AdType.forNumber(16))
          .setAdUnit("ca-app-pub-0000000000000000/0000000000")
          .setAdFormatConfig(
              DotsShared$AdFormatConfig.newBuilder().setNativeAdFormatConfig(
                  DotsShared$AdFormatConfig$NativeAdFormatConfig.newBuilder()
                      .addRequestType(
                          DotsShared$AdFormatConfig$NativeAdFormatConfig$NativeAdRequestType.NATIVE_APP_INSTALL_AD)));
    } else if (NSInject.get(Preferences.class).forCurrentAccount().forceNativeAdsInArticles()) {
      singleAd.setType(DotsConstants$AdType.forNumber(1))
          .setAdUnit("/0000000/test_ad_unit")
          .setAdFormatConfig(
              DotsShared$AdFormatConfig.newBuilder().setNativeAdFormatConfig(
                  DotsShared$AdFormatConfig$NativeAdFormatConfig.newBuilder()
                      .addRequestType(
                          DotsShared$AdFormatConfig$NativeAdFormatConfig$NativeAdRequestType.NATIVE_CONTENT_AD)));
    }
    ad.setSingleAdConfig(singleAd);
    return singleAd.getType().getNumber();
  }

  @Override
  public boolean willProvideView$ar$ds(DotsPostRendering$ConditionalAd$Builder ad) {
    // True for every type missing from adTypesToViewResIds; e.g. 4 and 10 (banner and medium
    // rectangle) are provided as views, while 16 is bound as data.
    int adTypeValue = getAdTypeWithOverrides(ad);
    return !adTypesToViewResIds.containsKey(adTypeValue);
  }

  @Override
  public int getAdViewResId$ar$ds(DotsPostRendering$ConditionalAd$Builder ad) {
    // Only data-bound types have a layout; e.g. type 17 maps to AmpInArticleAdCard.LAYOUT.
    Preconditions.checkState(!willProvideView$ar$ds(ad));
    int adTypeValue = getAdTypeWithOverrides(ad);
    return adTypesToViewResIds.get(adTypeValue);
  }

  /**
   * Returns the loaded ad for the given conditional ad, or null if none is ready yet. Starts a load
   * if nothing is cached for the ad and {@code shouldAttemptFetch} is set.
   */
  private Object getAdRenderingInfo(DotsPostRendering$ConditionalAd$Builder ad, String postId,
      DotsPostRendering$PostInfo postInfo, String articleUrl,
      Cache<String, CacheRecord> adRenderingFutures, boolean shouldAttemptFetch) {
    if (!DfpAdUtil.allowAds()) {
      // Ads are disabled - do not attempt to load them.
      return null;
    }
    String adId = ad.getAdId();
    // Records are keyed only by ad id, so every post asking for the same ad id shares one pending
    // or finished load.
    CacheRecord cacheRecord = adRenderingFutures.getIfPresent(adId);
    if (cacheRecord != null) {
      ListenableFuture<Object> adFuture = cacheRecord.future;
      // A pending or cancelled record yields null without starting another load; only a completed,
      // uncancelled future hands back its value.
      if (adFuture.isDone() && !adFuture.isCancelled()) {
        // Remember which ads this post shows so they can be released in onDestroy.
        Set<String> adIds = postIdToAdId.get(postId);
        if (adIds == null) {
          adIds = new HashSet<>();
        }
        adIds.add(adId);
        postIdToAdId.put(postId, adIds);
        // getUnchecked cannot block here because the future is already done.
        Object result = Futures.getUnchecked(adFuture);
        return result;
      }
    } else if (shouldAttemptFetch) {
      // We haven't loaded an ad for the row yet.
      // Cache the pending load, so it is started only once.
      final CacheRecord pendingRecord = new CacheRecord();
      // The record's start time covers request setup, and its future is what the loader or
      // observer below completes.
      SettableFuture<Object> future = pendingRecord.future;
      final PlayNewsstand$AdInfo adInfo;
      // The effective type picks both the AdInfo sent with analytics events and the loader below;
      // only banner and medium rectangle get a size and format, and every other type gets an empty
      // AdInfo.
      int adTypeValue = getAdTypeWithOverrides(ad);
      switch (adTypeValue) {
        case 4: // Banner
          adInfo = PlayNewsstand$AdInfo.newBuilder()
              .setWidth(AdSize.BANNER.getWidth())
              .setHeight(AdSize.BANNER.getHeight())
              .setAdFormat(DotsConstants$AdFormat.forNumber(3))
              .build();
          break;
        case 10: // Medium rectangle
          adInfo = PlayNewsstand$AdInfo.newBuilder()
              .setWidth(AdSize.MEDIUM_RECTANGLE.getWidth())
              .setHeight(AdSize.MEDIUM_RECTANGLE.getHeight())
              .setAdFormat(DotsConstants$AdFormat.forNumber(1))
              .build();
          break;
        default:
          adInfo = PlayNewsstand$AdInfo.newBuilder().build();
          break;
      }
      DotsShared$SingleAdConfig singleAdConfig = ad.getSingleAdConfig();
      // Passed only to DfpAdmobLoader in the banner and medium-rectangle cases; it reports
      // requested and received events and completes the future with the wrapped view.
      final DfpAdmobLoader$LiteAdChangeObserver listener =
          new DfpAdmobLoader$LiteAdChangeObserver() {

            @Override
            public void onAdClicked(View adView) {
              // Do nothing
            }

            @Override
            public void onAdLoaded(String adFormat, String adUnit,
                DfpAdmobLoader$AdResult adResult) {
              // A result without a view cancels the future, so this ad id returns null until its
              // record leaves the cache.
              if (adResult.view == null) {
                future.cancel(true);
                return;
              }
              NativeArticleRenderer$2 backgroundNativeArticlefragment =
                  adListeners.get(postId);
              if (backgroundNativeArticlefragment != null) {
                new NativeArticleAdReceivedEvent(backgroundNativeArticlefragment.this$0.readingEdition, backgroundNativeArticlefragment.this$0.postId)
                    .forBackgroundNativeArticleDfpAd$ar$ds(adFormat, adUnit, adInfo).track$ar$ds$26e7d567_0(false);
              }
              // An AdManagerAdView that already has a parent is either skipped, or, when
              // configured to crash, logged with its view hierarchy before being attached.
              if (adResult.view.getParent() != null) {
                // With the crash resource set, the hierarchy is logged and execution goes on to
                // the wrapper, whose addView then throws because the view already has a parent.
                if (NSDepend.getBooleanResource(R.bool.crash_on_bad_AdManagerAdView_attach)) {
                  String hierarchy = "";
                  View view = adResult.view;
                  // Walks from the ad view up through View parents, joining each description with
                  // " --> "; e.g. an ad view inside a card inside a list gives three entries and
                  // two arrows, and the walk stops at the first parent that is not a View.
                  while (view != null) {
                    hierarchy = hierarchy.concat(WidgetUtil.viewToString(view));
                    ViewParent parent = view.getParent();
                    if (parent instanceof View) {
                      view = (View) parent;
                      hierarchy = hierarchy.concat(" --> ");
                    } else {
                      view = null;
                    }
                  }
                  logger.atSevere().withInjectedLogSite("com/google/apps/dots/android/newsstand/reading/nativerendering/DfpAdViewProvider$1", "onAdLoaded", 244, "DfpAdViewProvider.java").log(
                      "\n\n\n"
                          + "=======================================================================\n"
                          + "====== Attempted to add AdManagerAdView that is already attached ======\n"
                          + "======================= Dumping View Hierarchy ========================\n"
                          + "%s\n"
                          + "=======================================================================\n"
                          + "\n\n",
                      hierarchy);
                } else {
                  LOGD.w("Not showing an ad in article as the adView was already attached. "
                      + "PostId: %s", postId);
                  // Cancelling instead of wrapping leaves the view in its current parent and this
                  // ad id unshown until the record expires.
                  future.cancel(true);
                  return;
                }
              }

              AnalyticsReportingFrameLayout layout =
                  new AnalyticsReportingFrameLayout(adResult.view.getContext(),
                      adResult.view, adFormat, adUnit, postId, adInfo);
              // The future holds the wrapper, not the bare ad view, which is why onDestroy unwraps
              // AnalyticsReportingFrameLayout before destroying.
              future.set(layout);
            }

            @Override
            public void onAdRequested(String adFormat, String adUnit) {
              NativeArticleRenderer$2 backgroundNativeArticlefragment =
                  adListeners.get(postId);
              if (backgroundNativeArticlefragment != null) {
                new NativeArticleAdRequestedEvent(backgroundNativeArticlefragment.this$0.readingEdition, backgroundNativeArticlefragment.this$0.postId)
                    .forBackgroundNativeArticleDfpAd$ar$ds(adFormat, adUnit, adInfo).track$ar$ds$26e7d567_0(false);
              }
            }
          };
      switch (adTypeValue) {
        case 4: {
          // Banner and medium rectangle send the same request and differ only in AdSize; the
          // observer above turns the loader's result into the future's value.
          DfpAdmobLoader loader = NSInject.get(DfpAdmobLoader.class);
          DfpAdmobLoader$AdLoadParams$Builder params = new DfpAdmobLoader$AdLoadParams$Builder();
          params.adId = adId;
          params.adUnit = singleAdConfig.getAdUnit();
          params.adSize = AdSize.BANNER;
          params.customTargetingParams = singleAdConfig.getTargetingParameter();
          params.postInfo = postInfo;
          params.listener = listener;
          loader.loadAdForImmediateDisplay(params.build());
          break;
        }
        case 10: {
          DfpAdmobLoader loader = NSInject.get(DfpAdmobLoader.class);
          DfpAdmobLoader$AdLoadParams$Builder params = new DfpAdmobLoader$AdLoadParams$Builder();
          params.adId = adId;
          params.adUnit = singleAdConfig.getAdUnit();
          params.adSize = AdSize.MEDIUM_RECTANGLE;
          params.customTargetingParams = singleAdConfig.getTargetingParameter();
          params.postInfo = postInfo;
          params.listener = listener;
          loader.loadAdForImmediateDisplay(params.build());
          break;
        }
        case 17: {
          // The posted lambda gets the article URL, ad id, post id and the cached future, so the
          // AMP load completes the record directly.
          AmpAdLoader ampAdLoader = NSInject.get(AmpAdLoader.class);
          // Needs to be loaded on the main thread.
          AsyncUtil.postOnMainThread(
              new AmpAdLoader$$ExternalSyntheticLambda0(articleUrl, adId, postId, future));
          break;
        }
        case 16:
          if (NSInject.get(ImpairmentMitigationHelper.class).isVideoAutoplayDisabled()) {
            // Video ads are neither loaded nor cached while autoplay is disabled.
            LOGD.d("Inflating ad: %s", ad.getAdId());
            return null;
          }
          // fall through
        case 12:
        case 1: {
          List<DotsShared$AdFormatConfig$NativeAdFormatConfig$NativeAdRequestType> requestTypes;
          // When the format config case number is 1, the native config's request types are used;
          // otherwise a single app-install request type is sent.
          if (singleAdConfig.getAdFormatConfig().getFormatConfigCase().getNumber() == 1) {
            DotsShared$AdFormatConfig$NativeAdFormatConfig nativeConfig =
                singleAdConfig.getAdFormatConfig().getNativeAdFormatConfig();
            requestTypes = nativeConfig.getRequestTypeList();
          } else {
            requestTypes = Collections.singletonList(
                DotsShared$AdFormatConfig$NativeAdFormatConfig$NativeAdRequestType.NATIVE_APP_INSTALL_AD);
          }
          // The native loader gets the cached future and completes it itself, so no change
          // observer is involved for these types.
          NSInject.get(DfpAdLoader.class).loadNativeAdForImmediateDisplay(adId,
              ad.getSingleAdConfig().getAdUnit(), postId, postInfo,
              requestTypes, ad.getSingleAdConfig().getTargetingParameter(), (SettableFuture) future);
        }
        break;

        // An unmatched type starts no load, yet its record is still cached below, so the ad id
        // returns null until the entry expires.
        default:
          // No loader for this ad type.
          break;
      }
      // On the main thread after success, every visible AdInflatingFilter is invalidated so its
      // placeholder asks again and finds the finished record; only onSuccess is overridden, so
      // failures trigger no refresh.
      Futures.addCallback(future, new UncheckedCallback<Object>() {
        @Override
        public void onSuccess(Object result) {
          // Loading has finished, refresh the visible ad placeholders.
          for (AdInflatingFilter$$ExternalSyntheticLambda0 observer :
              (Set<AdInflatingFilter$$ExternalSyntheticLambda0>) Globals.adLoadingObservable().observers) {
            AdInflatingFilter filter = observer.filter;
            if (filter.isVisible) {
              filter.invalidate();
            }
          }
          // e.g. a record created at uptime 10000 ms whose load succeeds at 10350 ms logs 350 ms.
          long duration = (SystemClock.uptimeMillis() - pendingRecord.startTime);
          LOGD.d("Ad load took %d ms", duration);
        }
      }, AsyncUtil.mainThreadExecutor);
      // Storing the record makes later calls for this ad id reuse this load instead of starting
      // another.
      adRenderingFutures.put(adId, pendingRecord);

      LOGD.d("Inflating ad: %s", ad.getAdId());
    }
    return null;
  }

  @Override
  public Data getAdDataToBind(DotsPostRendering$ConditionalAd$Builder ad, String postId,
      DotsPostRendering$PostInfo postInfo, String articleUrl, boolean shouldAttemptFetch) {
    // Data-bound types use their own cache, so a result from one path is never returned by the
    // other; the cast relies on loaders completing these futures with Data.
    Preconditions.checkState(!willProvideView$ar$ds(ad));
    return (Data) getAdRenderingInfo(ad, postId, postInfo, articleUrl, adDataFutures,
        shouldAttemptFetch);
  }

  @Override
  public View getAdView(DotsPostRendering$ConditionalAd$Builder ad, String postId,
      DotsPostRendering$PostInfo postInfo, String articleUrl, boolean shouldAttemptFetch) {
    // View types resolve to the AnalyticsReportingFrameLayout set in onAdLoaded, which the cast to
    // View accepts.
    Preconditions.checkState(willProvideView$ar$ds(ad));
    return (View) getAdRenderingInfo(ad, postId, postInfo, articleUrl, adViewFutures,
        shouldAttemptFetch);
  }

  @Override
  public boolean getAlwaysShowGoogleSoldAds() {
    // Read from the current account's preferences on every call, so a change applies without
    // recreating the provider.
    return NSInject.get(Preferences.class).forCurrentAccount()
        .getAlwaysShowGoogleSoldAds();
  }

  @Override
  public AdViewProvider$AdRuleEvaluator getAdRuleEvaluator() {
    // A new evaluator is returned on each call; the provider keeps no evaluator state.
    return new DfpAdRuleEvaluator();
  }

  @Override
  public void onDestroy(String postId) {
    if (postId != null) {
      // Removing the entry first means a second onDestroy for the same post finds nothing to
      // release.
      Set<String> adIds = postIdToAdId.remove(postId);
      if (adIds != null) {
        for (String adId : adIds) {
          // DfpAdmobLoader keeps its own result cache; pausing that ad view works even if this
          // provider's record has already expired.
          DfpAdmobLoader$AdResult result =
              (DfpAdmobLoader$AdResult) NSInject.get(DfpAdmobLoader.class).cache.getIfPresent(adId);
          if (result != null) {
            BaseAdView adView = result.view;
            if (adView != null) {
              adView.pause();
            }
          }
          // The view cache is checked first and the data cache second, so a record is found
          // whichever path loaded it.
          CacheRecord cacheRecord = adViewFutures.getIfPresent(adId);
          if (cacheRecord == null) {
            cacheRecord = adDataFutures.getIfPresent(adId);
          }
          if (cacheRecord != null) {
            ListenableFuture<Object> adFuture = cacheRecord.future;
            // A pending load is cancelled, a finished one has its ad view destroyed, and a
            // cancelled one only needs removing.
            if (!adFuture.isDone() && !adFuture.isCancelled()) {
              adFuture.cancel(true);
            } else if (!adFuture.isCancelled()) {
              Object view = Futures.getUnchecked(adFuture);
              // A loaded view ad is cached in its analytics layout; the ad view is its child.
              if (view instanceof AnalyticsReportingFrameLayout) {
                view = ((AnalyticsReportingFrameLayout) view).getAdView();
              }
              if (view instanceof AdManagerAdView) {
                ((AdManagerAdView) view).destroy();
              }
            }
            // Both caches are invalidated so the next request for this ad id starts a fresh load.
            adViewFutures.invalidate(adId);
            adDataFutures.invalidate(adId);
          }
        }
      }
    }
  }

  @Override
  public void trim(float fraction) {
    // Both caches are trimmed by the same fraction through Caches.trimCache.
    Caches.trimCache(adViewFutures, fraction);
    Caches.trimCache(adDataFutures, fraction);
  }
}
