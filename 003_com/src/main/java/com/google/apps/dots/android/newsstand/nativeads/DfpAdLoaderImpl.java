/*
 * Loads native ads from Google Ad Manager and turns them into card Data with analytics providers
 * attached. getAdOrStartLoad serves a cached AdResult when there is one; otherwise it starts a
 * background load that, on success, fills the cache and tells registered observers so they can ask
 * again. loadNativeAdForImmediateDisplay skips the cache and hands its card straight to a caller's
 * future. Ad ids can be tied to an Activity so trimCacheForActivity can destroy their native ads
 * later, and the cache is also trimmed through CacheTrimmer and expires entries ten minutes after
 * they are written.
 */
package com.google.apps.dots.android.newsstand.nativeads;

import android.app.Activity;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.VideoController;
import com.google.android.gms.ads.admanager.AdManagerAdRequest;
import com.google.android.gms.ads.nativead.NativeAdOptions;
import com.google.android.libraries.bind.data.Data;
import com.google.apps.dots.android.modules.analytics.Trackable;
import com.google.apps.dots.android.modules.analytics.a2.A2Path;
import com.google.apps.dots.android.modules.analytics.trackable.provider.AnalyticsEventProvider;
import com.google.apps.dots.android.modules.async.AsyncUtil;
import com.google.apps.dots.android.modules.async.Queues;
import com.google.apps.dots.android.modules.ecosystem.ads.nativeads.AdResult;
import com.google.apps.dots.android.modules.ecosystem.ads.nativeads.AdResult$2;
import com.google.apps.dots.android.modules.ecosystem.ads.nativeads.AdResult$Type;
import com.google.apps.dots.android.modules.ecosystem.ads.nativeads.DfpAdLoader;
import com.google.apps.dots.android.modules.ecosystem.ads.nativeads.DfpNativeAdCard;
import com.google.apps.dots.android.modules.ecosystem.ads.nativeads.DfpNativeAdCard$Builder;
import com.google.apps.dots.android.modules.model.Edition;
import com.google.apps.dots.android.modules.model.ProtoEnum$NativeDfpAdCreative;
import com.google.apps.dots.android.modules.util.cachetrimmer.CacheTrimmer;
import com.google.apps.dots.android.modules.util.collections.Caches;
import com.google.apps.dots.android.modules.util.logd.Logd;
import com.google.apps.dots.android.modules.util.preconditions.Preconditions;
import com.google.apps.dots.android.modules.video.common.AutoplayPlaybackManager;
import com.google.apps.dots.android.newsstand.NSDepend;
import com.google.apps.dots.android.newsstand.analytics.trackable.DfpNativeAdCallToActionClickEvent;
import com.google.apps.dots.android.newsstand.analytics.trackable.DfpNativeAdReceivedEvent;
import com.google.apps.dots.android.newsstand.analytics.trackable.DfpNativeAdRequestedEvent;
import com.google.apps.dots.android.newsstand.analytics.trackable.DfpNativeAdSeenEvent;
import com.google.apps.dots.android.newsstand.analytics.trackable.DfpNativeVideoAdCallToActionClickEvent;
import com.google.apps.dots.android.newsstand.analytics.trackable.DfpNativeVideoAdSeenEvent;
import com.google.apps.dots.android.newsstand.analytics.trackable.DfpNativeVideoEndEvent;
import com.google.apps.dots.proto.DotsPostRendering$PostInfo;
import com.google.apps.dots.proto.DotsShared$AdConfig$DisplayParameters$CollectionSponsoredArticle;
import com.google.apps.dots.proto.DotsShared$AdFormatConfig$NativeAdFormatConfig$NativeAdRequestType;
import com.google.apps.dots.proto.DotsShared$SourceInfo;
import com.google.common.base.Platform;
import com.google.common.cache.Cache;
import com.google.common.cache.CacheBuilder;
import com.google.common.collect.Sets;
import com.google.common.util.concurrent.SettableFuture;

import java.security.SecureRandom;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.concurrent.TimeUnit;

import com.google.android.gms.ads.admanager.AdManagerAdRequest$Builder;
public final class DfpAdLoaderImpl implements DfpAdLoader {
    public static final Logd LOGD = Logd.get(DfpAdLoaderImpl.class);
    /**
     * Picks between the primary and alternate ad unit in loadAdFromDfp.
     */
    private final SecureRandom random = new SecureRandom();
    /**
     * Maps each Activity to the set of ad ids bound to it. The weak keys let an entry vanish once
     * its Activity is garbage-collected, even if trimCacheForActivity was never called.
     */
    private final Map activityToAdIds = new WeakHashMap();
    /**
     * Maps ad id to AdResult. Only the success callback in loadAdFromDfp writes it, and entries
     * expire ten minutes after they are written.
     */
    public final Cache cache;
    /**
     * Listeners called on the main thread after an ad lands in the cache.
     */
    public final Set observers;
    /**
     * Ad ids with a load in flight. A successful load, a failed load, or a blank chosen ad unit
     * removes the id, so the next getAdOrStartLoad can try again.
     */
    public final Set unitsInProcess;

    public DfpAdLoaderImpl(CacheTrimmer cacheTrimmer) {
        CacheBuilder newBuilder = CacheBuilder.newBuilder();
        newBuilder.expireAfterWrite(10L, TimeUnit.MINUTES);
        this.cache = newBuilder.build();
        this.observers = Sets.newHashSet();
        this.unitsInProcess = Sets.newConcurrentHashSet();
        // The loader itself is registered here, so memory pressure reaches the cache through trim.
        cacheTrimmer.registerTrimmableCache(this);
    }

    @Override
    public final void loadNativeAdForImmediateDisplay(String adId, String adUnit, String postId, DotsPostRendering$PostInfo postInfo, List requestTypes, List targeting, SettableFuture future) {
        // A null or empty ad unit ends the call with no request made and the future untouched.
        if (Platform.stringIsNullOrEmpty(adUnit)) {
            return;
        }
        // The request is built and sent on the network queue. The SDK's native-ad callback is then
        // checked to run on the main thread.
        Queues.networkApi().execute(() -> {
            LOGD.w("Loading ad from adUnit: %s, adId: %s", adUnit, adId);
            AdLoader.Builder builder = new AdLoader.Builder(NSDepend.appContext(), adUnit);
            NativeAdOptions.Builder optionsBuilder = new NativeAdOptions.Builder();
            optionsBuilder.setMediaAspectRatio(2);
            builder.withNativeAdOptions(optionsBuilder.build());
            for (Object item : requestTypes) {
                DotsShared$AdFormatConfig$NativeAdFormatConfig$NativeAdRequestType requestType = (DotsShared$AdFormatConfig$NativeAdFormatConfig$NativeAdRequestType) item;
                // Map the requested ad format to the type of the resulting ad.
                AdResult$Type type = requestType == DotsShared$AdFormatConfig$NativeAdFormatConfig$NativeAdRequestType.NATIVE_APP_INSTALL_AD
                        ? AdResult$Type.APP_INSTALL
                        : requestType == DotsShared$AdFormatConfig$NativeAdFormatConfig$NativeAdRequestType.NATIVE_CONTENT_AD
                        ? AdResult$Type.CONTENT : AdResult$Type.ERROR;
                // In this callback the card gets the DEFAULT creative type and no edition. The
                // result is not cached, and observers are not notified.
                builder.forNativeAd(nativeAd -> {
                    AsyncUtil.checkMainThread();
                    AdResult adResult = new AdResult(adId, nativeAd, type, adUnit, postId);
                    DfpNativeAdCard$Builder cardBuilder = DfpNativeAdCard.newBuilder();
                    cardBuilder.adResult = adResult;
                    cardBuilder.setNativeAdCreativeType$ar$ds(ProtoEnum$NativeDfpAdCreative.DEFAULT);
                    cardBuilder.resources = NSDepend.resources();
                    Data data = cardBuilder.build();
                    fillAnalyticsData(data, adResult, null);
                    // Unlike loadAdFromDfp, this path reports the post id and no edition or A2Path
                    // in its received and requested events.
                    sendNativeAdReceivedEvent(null, adId, adUnit, postId, null);
                    future.set(data);
                });
            }
            // This request builder takes the post info as well as the targeting. The cached path
            // uses the targeting-only overload.
            AdManagerAdRequest$Builder baseNSAdManagerAdRequestBuilder = DfpAdUtil.getBaseNSAdManagerAdRequestBuilder(postInfo, targeting);
            builder.build().loadAd(baseNSAdManagerAdRequestBuilder.build());
            // The requested event is sent right after loadAd is called, before any response comes
            // back.
            sendNativeAdRequestedEvent(null, adId, adUnit, postId, null);
        });
    }

    @Override
    public final void registerObserver$ar$class_merging(DfpAdLoader.ChangeListener observer) {
        this.observers.add(observer);
    }

    @Override
    public final void unregisterObserver$ar$class_merging(DfpAdLoader.ChangeListener observer) {
        this.observers.remove(observer);
    }

    @Override
    public final void trim(float f) {
        // Caches.trimCache decides, from the fraction f, how much of the cache to drop.
        Caches.trimCache(this.cache, f);
    }

    /**
     * Returns a card for a cached, non-error ad, or returns null and starts a load. A caller that
     * gets null should wait for onAdLoadedOrChanged and call again with the same adId. A cached
     * result whose type is ERROR is treated as a miss.
     */
    @Override
    public final Data getAdOrStartLoad(Data initialData, String adId, String adUnit, String alternateAdUnit, float alternateAdUnitFraction, List targeting, DotsShared$AdConfig$DisplayParameters$CollectionSponsoredArticle sponsoredArticleDisplayParams, DotsShared$SourceInfo sourceInfo, Edition edition, A2Path a2Path, List requestTypes) {
        // The sponsored-article display parameters are required on this overload, so null fails at
        // once, even on a cache miss.
        Preconditions.checkNotNull(sponsoredArticleDisplayParams);
        Data data = null;
        AdResult adIfPresent = getAdIfPresent(adId);
        if (adIfPresent != null && adIfPresent.type != AdResult$Type.ERROR) {
            DfpNativeAdCard$Builder newBuilder = DfpNativeAdCard.newBuilder();
            newBuilder.initialData = initialData;
            newBuilder.adResult = adIfPresent;
            newBuilder.sourceInfo = sourceInfo;
            // The builder is fresh, so this confirms that no creative type has been set alongside
            // the sponsored display parameters. This overload attaches display parameters instead
            // of a creative type.
            Preconditions.checkState(newBuilder.nativeAdCreativeType == null);
            newBuilder.sponsoredArticleDisplayParams = sponsoredArticleDisplayParams;
            newBuilder.resources = NSDepend.resources();
            data = newBuilder.build();
            fillAnalyticsData(data, adIfPresent, edition);
        } else {
            loadAdFromDfp(adId, adUnit, alternateAdUnit, alternateAdUnitFraction, targeting, edition, a2Path, requestTypes);
        }
        return data;
    }

    /**
     * Same flow as the overload above, but it tags the card with the given creative type instead
     * of sponsored display parameters. fillAnalyticsData later reads that type back from the card.
     */
    @Override
    public final Data getAdOrStartLoad(Data initialData, String adId, String adUnit, String alternateAdUnit, float alternateAdUnitFraction, List targeting, ProtoEnum$NativeDfpAdCreative creative, DotsShared$SourceInfo sourceInfo, Edition edition, A2Path a2Path, List requestTypes) {
        Data data = null;
        AdResult adIfPresent = getAdIfPresent(adId);
        if (adIfPresent != null && adIfPresent.type != AdResult$Type.ERROR) {
            DfpNativeAdCard$Builder newBuilder = DfpNativeAdCard.newBuilder();
            newBuilder.initialData = initialData;
            newBuilder.adResult = adIfPresent;
            newBuilder.sourceInfo = sourceInfo;
            newBuilder.setNativeAdCreativeType$ar$ds(creative);
            newBuilder.resources = NSDepend.resources();
            data = newBuilder.build();
            fillAnalyticsData(data, adIfPresent, edition);
        } else {
            loadAdFromDfp(adId, adUnit, alternateAdUnit, alternateAdUnitFraction, targeting, edition, a2Path, requestTypes);
        }
        return data;
    }

    @Override
    public final void bindAdIdToActivity(String adId, Activity activity) {
        // A null activity or a blank adId fails here, before anything is recorded.
        Preconditions.checkNotNull(activity);
        Preconditions.checkArgument(!Platform.stringIsNullOrEmpty(adId));
        Set set = (Set) this.activityToAdIds.get(activity);
        if (set == null) {
            set = Sets.newHashSet();
            this.activityToAdIds.put(activity, set);
        }
        // Binding the same adId twice is a no-op. The log line appears only on the first binding.
        if (set.add(adId)) {
            LOGD.d("Binding adId: %s to Activity %s", adId, activity.toString());
        }
    }

    @Override
    public final void trimCacheForActivity(Activity activity) {
        // Destroys the native ads bound to the activity, drops their cache entries and removes the
        // activity's mapping. An activity that was never bound just has its mapping removed.
        LOGD.d("Trimming cache for activity %s", activity.toString());
        Set<String> set = (Set) this.activityToAdIds.get(activity);
        if (set != null) {
            for (String adId : set) {
                LOGD.d("Trimming cache key: %s", adId);
                AdResult adResult = (AdResult) this.cache.getIfPresent(adId);
                if (adResult != null) {
                    // Before destroy, the video controller of a video ad gets a new AdResult$2 as
                    // its lifecycle callbacks, replacing those set earlier.
                    if (adResult.nativeAd.getMediaContent() != null) {
                        VideoController videoController = adResult.nativeAd.getMediaContent().getVideoController();
                        if (videoController != null && videoController.hasVideoContent()) {
                            videoController.setVideoLifecycleCallbacks(new AdResult$2());
                        }
                    }
                    adResult.nativeAd.destroy();
                }
                // Invalidation runs even when the entry has already expired or been trimmed, so
                // stale keys are harmless.
                this.cache.invalidate(adId);
            }
        }
        this.activityToAdIds.remove(activity);
    }

    private final AdResult getAdIfPresent(String adId) {
        return (AdResult) this.cache.getIfPresent(adId);
    }

    /**
     * Puts impression, click and, for video, video-end analytics providers onto the card. An ad
     * with a null or empty headline gets no providers. The edition may be null, as on the
     * immediate-display path.
     */
    public static final void fillAnalyticsData(Data data, AdResult adResult, Edition edition) {
        final String headline = adResult.nativeAd.getHeadline();
        if (!Platform.stringIsNullOrEmpty(headline)) {
            // The card counts as video when it carries an autoplay playback behavior. That flag
            // chooses between the video and non-video event classes below.
            final boolean isVideo = data.get(AutoplayPlaybackManager.DK_PLAYBACK_BEHAVIOR) != null;
            final ProtoEnum$NativeDfpAdCreative creative = (ProtoEnum$NativeDfpAdCreative) data.get(DfpNativeAdCard.DK_NATIVE_AD_CREATIVE_TYPE);
            data.put(DfpNativeAdCard.DK_SDK_IMPRESSION_ANALYTICS_EVENT_PROVIDER, new AnalyticsEventProvider() {
                private boolean impressionTracked;

                // The first call returns a seen event and later calls return null, so each
                // provider reports at most one impression however often it is asked.
                @Override
                public final Trackable get() {
                    // The impression is only reported once per provider.
                    if (impressionTracked) {
                        return null;
                    }
                    impressionTracked = true;
                    if (isVideo) {
                        return new DfpNativeVideoAdSeenEvent(headline, creative, edition, adResult.postId);
                    }
                    return new DfpNativeAdSeenEvent(headline, creative, edition, adResult.postId);
                }
            });
            if (isVideo) {
                // Unlike the impression provider, this one builds a new end event on every call.
                data.put(DfpNativeAdCard.DK_VIDEO_END_ANALYTICS_EVENT_PROVIDER,
                        (AnalyticsEventProvider) () -> new DfpNativeVideoEndEvent(headline, creative, edition, adResult.postId));
            }
            // A new click event is built on every call, so each click is reported.
            data.put(DfpNativeAdCard.DK_C2A_ONCLICK_ANALYTICS_PROVIDER, (AnalyticsEventProvider) () -> {
                String postId = adResult.postId;
                return isVideo ? new DfpNativeVideoAdCallToActionClickEvent(headline, creative, edition, postId)
                        : new DfpNativeAdCallToActionClickEvent(headline, creative, edition, postId);
            });
        }
    }

    private final void loadAdFromDfp(String adId, String adUnit, String alternateAdUnit, float alternateAdUnitFraction, List targeting, Edition edition, A2Path a2Path, List requestTypes) {
        // add returns false when this adId is already loading, so repeated calls during a load
        // start no extra request.
        if (this.unitsInProcess.add(adId)) {
            // nextFloat is in [0, 1), so the alternate unit is chosen about
            // alternateAdUnitFraction of the time. With fraction 0.25, a draw of 0.1 picks
            // alternateAdUnit and a draw of 0.6 picks adUnit. A fraction of 1 or more always picks
            // the alternate, and a fraction below 0 always picks the primary.
            final String chosenAdUnit = this.random.nextFloat() > alternateAdUnitFraction ? adUnit : alternateAdUnit;
            if (!Platform.stringIsNullOrEmpty(chosenAdUnit)) {
                Queues.networkApi().execute(() -> {
                    LOGD.i("Loading ad: %s", chosenAdUnit);
                    AdLoader.Builder builder = new AdLoader.Builder(NSDepend.appContext(), chosenAdUnit);
                    for (Object item : requestTypes) {
                        DotsShared$AdFormatConfig$NativeAdFormatConfig$NativeAdRequestType requestType = (DotsShared$AdFormatConfig$NativeAdFormatConfig$NativeAdRequestType) item;
                        // Map the requested ad format to the type of the resulting ad.
                        AdResult$Type type = requestType == DotsShared$AdFormatConfig$NativeAdFormatConfig$NativeAdRequestType.NATIVE_APP_INSTALL_AD
                                ? AdResult$Type.APP_INSTALL
                                : requestType == DotsShared$AdFormatConfig$NativeAdFormatConfig$NativeAdRequestType.NATIVE_CONTENT_AD
                                ? AdResult$Type.CONTENT : AdResult$Type.ERROR;
                        // Order matters here: the adId is removed from the in-flight set and the
                        // AdResult cached before observers run, so an observer calling
                        // getAdOrStartLoad finds the cached ad.
                        builder.forNativeAd(nativeAd -> {
                            AsyncUtil.checkMainThread();
                            sendNativeAdReceivedEvent(edition, adId, chosenAdUnit, null, a2Path);
                            this.unitsInProcess.remove(adId);
                            // The cached result has no post id, unlike the immediate-display path.
                            AdResult adResult = new AdResult(adId, nativeAd, type, chosenAdUnit, null);
                            this.cache.put(adId, adResult);
                            for (DfpAdLoader.ChangeListener observer : (Set<DfpAdLoader.ChangeListener>) this.observers) {
                                observer.onAdLoadedOrChanged();
                            }
                        });
                    }
                    // A failed load only frees the adId for a retry. No ERROR result is cached, so
                    // the next getAdOrStartLoad starts a new load.
                    builder.withAdListener(new AdListener() {
                        @Override
                        public final void onAdFailedToLoad(LoadAdError loadAdError) {
                            synchronized (DfpAdLoaderImpl.this.unitsInProcess) {
                                DfpAdLoaderImpl.this.unitsInProcess.remove(adId);
                            }
                            for (DfpAdLoader.ChangeListener observer : (Set<DfpAdLoader.ChangeListener>) DfpAdLoaderImpl.this.observers) {
                            }
                        }
                    });
                    NativeAdOptions.Builder optionsBuilder = new NativeAdOptions.Builder();
                    optionsBuilder.setMediaAspectRatio(2);
                    builder.withNativeAdOptions(optionsBuilder.build());
                    // This targeting-only request builder is used here, while
                    // loadNativeAdForImmediateDisplay also passes post info.
                    AdManagerAdRequest$Builder baseNSAdManagerAdRequestBuilder = DfpAdUtil.getBaseNSAdManagerAdRequestBuilder(targeting);
                    builder.build().loadAd(baseNSAdManagerAdRequestBuilder.build());
                    sendNativeAdRequestedEvent(edition, adId, chosenAdUnit, null, a2Path);
                    AsyncUtil.postOnMainThread(() -> {
                        for (DfpAdLoader.ChangeListener observer : (Set<DfpAdLoader.ChangeListener>) this.observers) {
                        }
                    });
                });
            } else {
                // A blank chosen unit means no request is made. Removing the id at once keeps
                // later calls from being blocked.
                this.unitsInProcess.remove(adId);
            }
        }
    }

    /**
     * Every received event is tagged DEFAULT, whatever creative type the card later gets.
     * track(false) is used for both event helpers.
     */
    public static final void sendNativeAdReceivedEvent(Edition edition, String adId, String adUnit, String postId, A2Path a2Path) {
        new DfpNativeAdReceivedEvent(ProtoEnum$NativeDfpAdCreative.DEFAULT, edition, postId).forBackgroundNativeCollectionAd(adId, adUnit, a2Path).track(false);
    }

    /**
     * Like the received event, every requested event is tagged DEFAULT and sent with track(false).
     */
    public static final void sendNativeAdRequestedEvent(Edition edition, String adId, String adUnit, String postId, A2Path a2Path) {
        new DfpNativeAdRequestedEvent(ProtoEnum$NativeDfpAdCreative.DEFAULT, edition, postId).forBackgroundNativeCollectionAd(adId, adUnit, a2Path).track(false);
    }
}
