/*
 * Supplies in-article native ad views to the article renderer, with subclasses choosing the ad
 * size, view type and reserved height. getView waits for the post summary, the resolved ad unit
 * and the section ads config. It then builds a targeting list and an AdInfo record and asks the
 * injected DfpAdmobLoader to load an ad for immediate display. The returned future resolves with
 * the ad view once the loader reports it loaded. The loader's callbacks record analytics events
 * for the request, receipt and clicks. Before the view is handed back, it is tagged with an A2
 * path and a provider for the seen event.
 */
package com.google.apps.dots.android.newsstand.nativeads.articles;

import android.accounts.Account;
import android.content.Context;
import android.view.View;

import com.google.android.apps.magazines.R;
import com.google.android.gms.ads.AdSize;
import com.google.android.libraries.bind.data.Data;
import com.google.apps.dots.android.modules.analytics.a2.A2Elements;
import com.google.apps.dots.android.modules.analytics.a2.A2Path;
import com.google.apps.dots.android.modules.analytics.a2.A2TaggingUtil;
import com.google.apps.dots.android.modules.analytics.trackable.provider.AnalyticsEventProvider;
import com.google.apps.dots.android.modules.async.Async;
import com.google.apps.dots.android.modules.async.AsyncScope;
import com.google.apps.dots.android.modules.async.AsyncToken;
import com.google.apps.dots.android.modules.async.AsyncUtil;
import com.google.apps.dots.android.modules.inject.NSInject;
import com.google.apps.dots.android.modules.model.Edition;
import com.google.apps.dots.android.modules.model.ObjectId;
import com.google.apps.dots.android.modules.server.ServerUris;
import com.google.apps.dots.android.modules.util.logd.Logd;
import com.google.apps.dots.android.newsstand.analytics.trackable.MobileInArticleAdClickEvent;
import com.google.apps.dots.android.newsstand.analytics.trackable.MobileInArticleAdReceivedEvent;
import com.google.apps.dots.android.newsstand.analytics.trackable.MobileInArticleAdRequestedEvent;
import com.google.apps.dots.android.newsstand.analytics.trackable.MobileInArticleAdSeenEvent;
import com.google.apps.dots.android.newsstand.bridge.NativeViewOverlayBridgeResponder.NativeViewProvider;
import com.google.apps.dots.android.newsstand.bridge.NativeViewOverlayBridgeResponder.NativeViewType;
import com.google.apps.dots.android.newsstand.nativeads.DfpAdUtil;
import com.google.apps.dots.android.newsstand.nativeads.DfpAdUtil$1;
import com.google.apps.dots.android.newsstand.nativeads.DfpAdUtil$2;
import com.google.apps.dots.android.newsstand.nativeads.DfpAdmobLoader;
import com.google.apps.dots.android.newsstand.reading.RenderSource;
import com.google.apps.dots.android.newsstand.util.RefreshUtil;
import com.google.apps.dots.proto.DotsConstants$AdFormat;
import com.google.apps.dots.proto.DotsConstants$ElementType;
import com.google.apps.dots.proto.DotsObjectId$ObjectIdProto$Type;
import com.google.apps.dots.proto.DotsShared$AdConfig;
import com.google.apps.dots.proto.DotsShared$PostSummary;
import com.google.apps.dots.proto.DotsShared$TargetingParameter;
import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.SettableFuture;

import java.util.ArrayList;
import java.util.List;
import com.google.android.libraries.bind.data.Data$Key;
import com.google.apps.dots.android.modules.server.ServerUris$BasePaths;
import com.google.apps.dots.android.newsstand.nativeads.DfpAdmobLoader$AdLoadParams$Builder;
import com.google.apps.dots.android.newsstand.nativeads.DfpAdmobLoader$AdResult;
import com.google.apps.dots.android.newsstand.nativeads.DfpAdmobLoader$LiteAdChangeObserver;
import com.google.wireless.android.play.playlog.proto.PlayNewsstand$AdInfo;
import com.google.wireless.android.play.playlog.proto.PlayNewsstand$AdInfo$Builder;

/**
 * Subclasses supply only size, view type and height. getAdSize is called twice per load, once for
 * the request and once for the AdInfo, so it should return the same size each time.
 */
public abstract class BaseAdNativeViewProvider implements NativeViewProvider {
  /**
   * Tag key on the loaded ad view. It holds a provider that builds the seen event on demand and is
   * set in onAdLoaded just before the view is delivered.
   */
  public static final Data$Key<AnalyticsEventProvider> DK_ADMOB_IMPRESSION_ANALYTICS_EVENT_PROVIDER = Data.key(R.id.AdmobAd_impressionTrackingAnalyticsEventProvider);
  private static final Logd LOGD = Logd.get(BaseAdNativeViewProvider.class);
  /**
   * Parent scope for every load; each getView call inherits a child scope whose token and account
   * drive the section ads fetch.
   */
  private final AsyncScope asyncScope;

  public abstract AdSize getAdSize();

  public abstract NativeViewType getNativeViewType();

  /**
   * Height in dps; getViewHeight passes it through without converting to pixels.
   */
  public abstract int getViewHeightDps();

  protected BaseAdNativeViewProvider(AsyncScope asyncScope) {
    this.asyncScope = asyncScope;
  }

  @Override
  public final ListenableFuture<Integer> getViewHeight(String url) {
    // The url is ignored, so every slot from one provider reports the same height, e.g. 250 if the
    // subclass returns 250.
    return Futures.immediateFuture(getViewHeightDps());
  }

  /*
   * 1. Create async chain.
   * 2. Get all the information you need.
   * 	- The ad unit.
   * 	- The SectionAdsConfig for the section to get the targeting parameters.
   * 3. Load the ad.
   * 4. Return the ad.
   */
  @Override
  public final ListenableFuture<View> getView(String url, final Context context, RenderSource renderSource) {
    // Without a render source there is no post, edition or section to target, so the view request
    // is cancelled rather than failed.
    if (renderSource == null) {
      return Futures.immediateCancelledFuture();
    }

    // The gate uses the original edition's app id, while the analytics events below use the
    // reading edition.
    if (!DfpAdUtil.allowNativeAdsInArticles(renderSource.getOriginalEdition().getAppId())) {
      return Futures.immediateCancelledFuture();
    }

    // Child scope so the fetch below runs under this call's token and account rather than the
    // shared parent's.
    AsyncScope child = asyncScope.inherit();

    final Edition readingEdition = renderSource.getReadingEdition();
    // Needed both for the gpostid targeting value and for every analytics event.
    final ListenableFuture<DotsShared$PostSummary> postSummaryFuture = renderSource.loadPostSummary();
    final NativeViewType nativeViewType = getNativeViewType();

    // Resolve the ad unit once the application, section and JSON store are loaded.
    final ListenableFuture<?> applicationFuture = renderSource.loadApplication();
    final ListenableFuture<?> sectionFuture = renderSource.loadSection();
    final ListenableFuture<?> jsonStoreFuture = renderSource.loadJsonStore();
    // The transform starts only after all three loads have finished, so the function receives
    // every input it needs.
    final ListenableFuture<String> adUnitFuture = Async.transform(
        Async.whenAllDone(applicationFuture, sectionFuture, jsonStoreFuture),
        new DfpAdUtil$1(applicationFuture, sectionFuture, jsonStoreFuture, nativeViewType));

    // Load section ad config.
    final SettableFuture<DotsShared$AdConfig> sectionAdsConfigFuture = SettableFuture.create();
    ObjectId.findIdOfType(renderSource.getPostId(), DotsObjectId$ObjectIdProto$Type.SECTION);
    AsyncToken token = child.token();
    Account account = child.account();
    // Asserts the main thread, so getView must be called from the main thread.
    AsyncUtil.checkMainThread();
    ServerUris serverUris = NSInject.get(ServerUris.class);
    // The section ads URI depends on the child scope's account, so the fetch belongs to the
    // account this load runs under.
    String sectionAdsUri = ServerUris$BasePaths.SECTION_ADS.get(serverUris.getUris(account));
    // Fetches the section ads resource only if a refresh is needed, then completes the section
    // config future with the first config found, or null (handled when the targeting list is
    // built).
    token.addInlineCallback$ar$ds(NSInject.get(RefreshUtil.class).getFreshIfNeeded(token, sectionAdsUri),
        new DfpAdUtil$2(new SectionAdConfigListener(sectionAdsConfigFuture)));

    // Final join of the three inputs. getUnchecked throws if any of them failed, which makes the
    // returned future fail instead of requesting an ad.
    return Async.transform(Async.whenAllDone(postSummaryFuture, adUnitFuture, sectionAdsConfigFuture), new AsyncFunction<Object, View>() {
      @Override
      public ListenableFuture<View> apply(Object input) {
        String adUnit = Futures.getUnchecked(adUnitFuture);
        final String adId = "AdId" + System.currentTimeMillis();
        final DotsShared$PostSummary postSummary = Futures.getUnchecked(postSummaryFuture);
        final DotsShared$AdConfig sectionAdsConfig = Futures.getUnchecked(sectionAdsConfigFuture);
        // Completed only inside onAdLoaded below; the method returns it still pending.
        final SettableFuture<View> future = SettableFuture.create();
        final DfpAdmobLoader dfpAdmobLoader = NSInject.get(DfpAdmobLoader.class);
        final AdSize adSize = getAdSize();
        final AdSize adInfoSize = getAdSize();
        final NativeViewType nativeViewType = getNativeViewType();
        final PlayNewsstand$AdInfo$Builder adInfoBuilder = PlayNewsstand$AdInfo.newBuilder();

        // Width and height come from the subclass size and go into one AdInfo that is shared by
        // every event for this ad.
        int width = adInfoSize.getWidth();
        adInfoBuilder.setWidth(width);

        int height = adInfoSize.getHeight();
        adInfoBuilder.setHeight(height);

        // Ad format by the position of the view type in its enum.
        switch (nativeViewType.ordinal()) {
          // Ordinal 0 maps to format number 3 and ordinal 1 to number 1; any later ordinal leaves
          // the format unset.
          case 0:
            adInfoBuilder.setAdFormat(DotsConstants$AdFormat.forNumber(3));
            break;
          case 1:
            adInfoBuilder.setAdFormat(DotsConstants$AdFormat.forNumber(1));
            break;
          default:
            break;
        }

        final PlayNewsstand$AdInfo info = adInfoBuilder.build();

        // Section targeting parameters come first and gpostid is appended last. A config with two
        // parameters gives three entries, and a null config gives only gpostid.
        List<DotsShared$TargetingParameter> targetParameters = new ArrayList<>();
        if (sectionAdsConfig != null) {
          targetParameters.addAll(sectionAdsConfig.getTargetingParameterList());
        }
        targetParameters.add(
            (DotsShared$TargetingParameter) DotsShared$TargetingParameter.newBuilder()
                .setKey("gpostid")
                .setValue(postSummary.getPostId())
                .build());

        // All request fields are set before build; the listener receives the loader's callbacks
        // for this single ad.
        final DfpAdmobLoader$AdLoadParams$Builder paramsBuilder = new DfpAdmobLoader$AdLoadParams$Builder();
        paramsBuilder.adId = adId;
        paramsBuilder.adUnit = adUnit;
        paramsBuilder.adSize = adSize;
        paramsBuilder.customTargetingParams = targetParameters;
        paramsBuilder.postSummary = postSummary;
        // Each callback captures the same edition, post summary and AdInfo, so every event for
        // this ad carries matching metadata.
        paramsBuilder.listener = new DfpAdmobLoader$LiteAdChangeObserver() {
              @Override
              public final void onAdClicked(View view) {
                // fromView ties the click event to the ad view that was tapped.
                new MobileInArticleAdClickEvent(readingEdition, postSummary, info)
                    .fromView(view)
                    .track(true);
              }

              @Override
              public final void onAdRequested(String adUnit, String adId) {
                // Unit and id come from the loader's callback arguments, not from the local adUnit
                // and adId.
                new MobileInArticleAdRequestedEvent(readingEdition, postSummary, info)
                    .forBackgroundMobileInArticleAd(adUnit, adId)
                    .track(false);
              }

              @Override
              public final void onAdLoaded(String adUnit, String adId, DfpAdmobLoader$AdResult result) {
                new MobileInArticleAdReceivedEvent(readingEdition, postSummary, info)
                    .forBackgroundMobileInArticleAd(adUnit, adId)
                    .track(false);

                // The A2 path combines unit, id, post id and AdInfo, then is tagged on the ad view
                // for later impression and click logging.
                A2Path a2Path = NSInject.get(A2Elements.class)
                    .createAdElementWithData(DotsConstants$ElementType.MOBILE_IN_ARTICLE_AD,
                        adUnit, adId, postSummary.getPostId(), info);
                NSInject.get(A2TaggingUtil.class).updateCardA2Tag(result.view, a2Path);

                // The lambda builds a new seen event each time the provider is asked, so no event
                // exists until a consumer requests one.
                result.view.setTag(DK_ADMOB_IMPRESSION_ANALYTICS_EVENT_PROVIDER.key, (AnalyticsEventProvider)
                      () -> new MobileInArticleAdSeenEvent(readingEdition, postSummary, info));
                // Set last, so the view already carries its A2 tag and seen provider when the
                // renderer receives it.
                future.set(result.view);
              }
            };

        // Starts the load; the returned future completes when onAdLoaded fires.
        dfpAdmobLoader.loadAdForImmediateDisplay(paramsBuilder.build());
        return future;
      }
    });
  }
}
