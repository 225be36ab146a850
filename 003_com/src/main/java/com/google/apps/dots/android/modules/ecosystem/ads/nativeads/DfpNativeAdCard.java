/*
 * A card view that shows one native ad, bound from the Data map its Builder produces. On bind, it
 * wires the inflated child views into the SDK's NativeAdView and hands over the NativeAd. For
 * video ads, it also hooks lifecycle callbacks that toggle the call-to-action frame and fire a
 * video-end event. It then tags the card for analytics by creative type. The impression listener
 * is added on attach and removed on detach, on null data, or once it has fired. As an autoplay
 * view, the card swaps between the media view and the static image, and it shares the ad's video
 * status object with the callbacks to tell first plays, replays and finished videos apart.
 */
package com.google.apps.dots.android.modules.ecosystem.ads.nativeads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.apps.magazines.R;
import com.google.android.gms.ads.MediaContent;
import com.google.android.gms.ads.VideoController;
import com.google.android.gms.ads.VideoController$VideoLifecycleCallbacks;
import _COROUTINE._BOUNDARY;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.libraries.bind.data.Data;
import com.google.android.libraries.bind.data.Data$Key;
import com.google.apps.dots.android.modules.activity.NSActivity;
import com.google.apps.dots.android.modules.analytics.Trackable;
import com.google.apps.dots.android.modules.analytics.a2.A2Elements;
import com.google.apps.dots.android.modules.analytics.a2.A2Path;
import com.google.apps.dots.android.modules.analytics.a2.A2TaggingUtil;
import com.google.apps.dots.android.modules.analytics.trackable.provider.AnalyticsEventProvider;
import com.google.apps.dots.android.modules.async.AsyncScope;
import com.google.apps.dots.android.modules.async.AsyncUtil;
import com.google.apps.dots.android.modules.async.scope.NSAsyncScope;
import com.google.apps.dots.android.modules.inject.NSInject;
import com.google.apps.dots.android.modules.model.ProtoEnum$NativeDfpAdCreative;
import com.google.apps.dots.android.modules.util.logd.Logd;
import com.google.apps.dots.android.modules.video.common.AutoplayView;
import com.google.apps.dots.android.modules.video.streaming.VideoPlaybackPolicy;
import com.google.apps.dots.android.modules.video.streaming.VideoPlayer;
import com.google.apps.dots.android.modules.widgets.card.CardFrameLayout;
import com.google.apps.dots.proto.DotsConstants$ElementType;
import com.google.common.flogger.GoogleLogger;
import com.google.common.flogger.GoogleLogger$Api;

public class DfpNativeAdCard extends CardFrameLayout implements AutoplayView {
    public static final Data$Key DK_AD_DATA;
    public static final Data$Key DK_AD_UNIT;
    public static final Data$Key DK_ATTRIB_TEXT;
    public static final Data$Key DK_BADGE_TEXT;
    public static final Data$Key DK_BODY;
    public static final Data$Key DK_C2A_BUTTON_DEFAULT_BACKGROUND_DRAWABLE;
    public static final Data$Key DK_C2A_BUTTON_TOUCH_BACKGROUND_DRAWABLE;
    public static final Data$Key DK_C2A_ONCLICK_ANALYTICS_PROVIDER;
    public static final Data$Key DK_HEADLINE;
    public static final Data$Key DK_ICON;
    public static final Data$Key DK_IMAGE;
    public static final Data$Key DK_IMAGE_ASPECT_RATIO;
    public static final Data$Key DK_KEY;
    public static final Data$Key DK_NATIVE_AD_CREATIVE_TYPE;
    public static final Data$Key DK_POST_ID;
    public static final Data$Key DK_RATING;
    public static final Data$Key DK_SDK_IMPRESSION_ANALYTICS_EVENT_PROVIDER;
    public static final Data$Key DK_SHOW_SPONSORED_BANNER;
    public static final Data$Key DK_SPONSORED_ARTICLE_EXISTS;
    public static final Data$Key DK_SPONSORED_BANNER_BACKGROUND_COLOR_DRAWABLE;
    public static final Data$Key DK_SPONSORED_BANNER_TEXT;
    public static final Data$Key DK_STORE;
    public static final Data$Key DK_TYPE;
    public static final Data$Key DK_VIDEO_END_ANALYTICS_EVENT_PROVIDER;
    public static final Data$Key DK_VIDEO_STATUS_PROVIDER;
    /**
     * The int ids of DK_KEY and DK_AD_DATA, so the bind adapter compares only the ad key and the
     * NativeAd object.
     */
    public static final int[] NATIVEAD_EQUALITY_FIELDS;
    private static final GoogleLogger logger;
    protected View callToActionFrameLayout;
    private final AsyncScope dataScope;
    protected TextView headlineView;
    /**
     * One listener instance per card, so every add and remove call refers to the same object.
     */
    private final DfpNativeAdCard$NativeAdsSdkImpressionListener impressionListener;
    protected NativeAdView nativeAdView;
    protected RatingsView ratingsView;
    protected ImageView sourceIconImageView;
    protected View storeTextView;
    private static final Logd LOGD = Logd.get(DfpNativeAdCard.class);
    public static final int LAYOUT_NATIVE_AD = R.layout.card_native_ad;
    public static final int LAYOUT_NATIVE_AD_VIDEO = R.layout.card_native_video_ad;
    public static final int LAYOUT_NATIVE_AD_IN_ARTICLE = R.layout.native_ad_in_article;
    public static final int LAYOUT_NATIVE_VIDEO_IN_ARTICLE = R.layout.native_video_ad_in_article;
    protected TextView bodyTextView;
    protected View mainImageView;
    protected MediaView mainMediaView;
    /**
     * Last reason passed to play, pause or toggle. It stays 0 until one of them runs with a media
     * view present.
     */
    private int pausePlayReason = 0;

    /**
     * Returns the builder whose build() produces the Data this card binds.
     */
    public static DfpNativeAdCard$Builder newBuilder() {
        return new DfpNativeAdCard$Builder();
    }

    static {
        DK_HEADLINE = Data.key(R.id.NativeAd_headline);
        DK_BODY = Data.key(R.id.NativeAd_body);
        DK_C2A_ONCLICK_ANALYTICS_PROVIDER = Data.key(R.id.NativeAd_c2aOnClickAnalyticsProvider);
        DK_SDK_IMPRESSION_ANALYTICS_EVENT_PROVIDER = Data.key(R.id.NativeAd_sdkImpressionTrackingAnalyticsEventProvider);
        DK_VIDEO_END_ANALYTICS_EVENT_PROVIDER = Data.key(R.id.NativeAd_sdkVideoEndAnalyticsProvider);
        DK_VIDEO_STATUS_PROVIDER = Data.key(R.id.NativeAd_videoStatusProvider);
        DK_NATIVE_AD_CREATIVE_TYPE = Data.key(R.id.NativeAd_creativeType);
        DK_SPONSORED_ARTICLE_EXISTS = Data.key(R.id.NativeAd_sponsoredArticleExists);
        DK_ATTRIB_TEXT = Data.key(R.id.NativeAd_attributionText);
        DK_STORE = Data.key(R.id.NativeAd_store);
        DK_ICON = Data.key(R.id.NativeAd_icon);
        DK_IMAGE = Data.key(R.id.NativeAd_image);
        DK_RATING = Data.key(R.id.NativeAd_rating);
        DK_KEY = Data.key(R.id.NativeAd_key);
        DK_AD_UNIT = Data.key(R.id.NativeAd_adUnit);
        DK_TYPE = Data.key(R.id.NativeAd_type);
        DK_POST_ID = Data.key(R.id.NativeAd_postId);
        DK_AD_DATA = Data.key(R.id.NativeAd_adData);
        DK_IMAGE_ASPECT_RATIO = Data.key(R.id.NativeAd_imageAspectRatio);
        DK_SHOW_SPONSORED_BANNER = Data.key(R.id.NativeAd_showSponsoredBanner);
        DK_SPONSORED_BANNER_TEXT = Data.key(R.id.NativeAd_sponsoredBannerText);
        DK_BADGE_TEXT = Data.key(R.id.NativeAd_badgeText);
        DK_SPONSORED_BANNER_BACKGROUND_COLOR_DRAWABLE = Data.key(R.id.NativeAd_sponsoredBannerBackgroundColorDrawable);
        DK_C2A_BUTTON_DEFAULT_BACKGROUND_DRAWABLE = Data.key(R.id.NativeAd_nonTouchStateDrawable);
        DK_C2A_BUTTON_TOUCH_BACKGROUND_DRAWABLE = Data.key(R.id.NativeAd_touchStateDrawable);
        NATIVEAD_EQUALITY_FIELDS = new int[]{DK_KEY.key, DK_AD_DATA.key};
        logger = GoogleLogger.forInjectedClassName("com/google/apps/dots/android/modules/ecosystem/ads/nativeads/DfpNativeAdCard");
    }

    public DfpNativeAdCard(Context context) {
        this(context, null);
    }

    public DfpNativeAdCard(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    public DfpNativeAdCard(Context context, AttributeSet attributeSet, int defStyle) {
        super(context, attributeSet, defStyle);
        this.dataScope = NSAsyncScope.user();
        // Created once per card, and added to the view tree only while the card is attached.
        this.impressionListener = new DfpNativeAdCard$NativeAdsSdkImpressionListener(this);
    }

    @Override
    protected final void onAttachedToWindow() {
        super.onAttachedToWindow();
        // A dead observer cannot take listeners, so registration is skipped then.
        if (getViewTreeObserver().isAlive()) {
            getViewTreeObserver().addOnGlobalLayoutListener(this.impressionListener);
            getViewTreeObserver().addOnScrollChangedListener(this.impressionListener);
        }
    }

    @Override
    protected final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Removing the listener on detach stops visibility checks for a card that is off screen.
        unregisterImpressionListener();
    }

    public final void unregisterImpressionListener() {
        if (getViewTreeObserver().isAlive()) {
            getViewTreeObserver().removeOnGlobalLayoutListener(this.impressionListener);
            getViewTreeObserver().removeOnScrollChangedListener(this.impressionListener);
        }
    }

    @Override
    protected final void onFinishInflate() {
        super.onFinishInflate();
        this.nativeAdView = (NativeAdView) findViewById(R.id.nativeAdView);
        // A layout without a media view leaves this null, which turns off the video reset, play,
        // pause and toggle handling.
        this.mainMediaView = (MediaView) findViewById(R.id.media);
        this.mainImageView = findViewById(R.id.image_container);
        this.headlineView = (TextView) findViewById(R.id.headline);
        this.bodyTextView = (TextView) findViewById(R.id.body_text);
        this.storeTextView = findViewById(R.id.ad_footer);
        this.sourceIconImageView = (ImageView) findViewById(R.id.source_icon);
        this.ratingsView = (RatingsView) findViewById(R.id.item_rating);
        this.callToActionFrameLayout = findViewById(R.id.call_to_action_frame);
    }

    @Override
    public final void updateBoundData(Data data) {
        super.updateBoundData(data);
        this.dataScope.restart$ar$ds();
        boolean sponsoredArticleExists = false;
        // Null data means the card is being cleared: impression checks stop and, in video layouts,
        // the media view is emptied and the image shown again.
        if (data == null) {
            unregisterImpressionListener();
            if (this.mainMediaView != null) {
                Logd logd = LOGD;
                logd.d("onVideoEvent: bound null data, reset mediaview.");
                playOrPauseVideo(false);
            }
        }
        boolean hasVideoContent = false;
        if (data != null) {
            Data$Key key = DK_AD_DATA;
            if (data.containsKey(key)) {
                View view = this.callToActionFrameLayout;
                if (view != null) {
                    // Shown on every bind, which undoes a hide left over from an earlier video
                    // end.
                    view.setVisibility(View.VISIBLE);
                }
                NativeAd nativeAd = (NativeAd) data.get(key);
                AdResult$Type adType = (AdResult$Type) data.get(DK_TYPE);
                MediaContent mediaContent = nativeAd.getMediaContent();
                // Only ads with video get lifecycle callbacks. The same flag later selects the
                // native-video analytics element.
                boolean adHasVideoContent = mediaContent != null && mediaContent.hasVideoContent();
                if (adHasVideoContent) {
                    VideoController videoController = nativeAd.getMediaContent().getVideoController();
                    Logd logd2 = LOGD;
                    logd2.d("onVideoEvent: bound data");
                    // The callbacks capture this bind's data map and update the video status
                    // object stored in it.
                    videoController.setVideoLifecycleCallbacks(new VideoController$VideoLifecycleCallbacks() {
                        @Override
                        public final void onVideoPlay() {
                            // Playing shows the call-to-action and marks the video as started and
                            // not ended. Any later play then counts as a delayed replay.
                            DfpNativeAdCard.this.callToActionFrameLayout.setVisibility(View.VISIBLE);
                            AdResult$1 videoStatus = (AdResult$1) data.get(DfpNativeAdCard.DK_VIDEO_STATUS_PROVIDER);
                            if (videoStatus != null) {
                                videoStatus.hasVideoStartedAtLeastOnce = true;
                                videoStatus.hasVideoEnd = false;
                            }
                        }

                        @Override
                        public final void onVideoEnd() {
                            // The end of the video hides the call-to-action and marks the video
                            // finished, so pause leaves it alone. It also fires the video-end
                            // event if a provider is bound.
                            DfpNativeAdCard.this.callToActionFrameLayout.setVisibility(View.GONE);
                            AdResult$1 videoStatus = (AdResult$1) data.get(DfpNativeAdCard.DK_VIDEO_STATUS_PROVIDER);
                            if (videoStatus != null) {
                                videoStatus.hasVideoEnd = true;
                            }
                            DfpNativeAdCard dfpNativeAdCard = DfpNativeAdCard.this;
                            AnalyticsEventProvider analyticsEventProvider = (AnalyticsEventProvider) data.get(DfpNativeAdCard.DK_VIDEO_END_ANALYTICS_EVENT_PROVIDER);
                            if (analyticsEventProvider != null) {
                                Trackable trackable = analyticsEventProvider.get();
                                if (trackable != null) {
                                    trackable.fromView(dfpNativeAdCard).track$ar$ds$26e7d567_0(true);
                                }
                            }
                        }
                    });
                }
                // Asset views are registered before setNativeAd is called below. A missing media
                // view is simply not registered.
                NativeAdView nativeAdView = this.nativeAdView;
                if (nativeAdView != null) {
                    MediaView mediaView = this.mainMediaView;
                    if (mediaView != null) {
                        nativeAdView.setMediaView(mediaView);
                    }
                    this.nativeAdView.setImageView(this.mainImageView);
                    this.nativeAdView.setHeadlineView(this.headlineView);
                    this.nativeAdView.setBodyView(this.bodyTextView);
                    this.nativeAdView.setIconView(this.sourceIconImageView);
                    // Content ads send the advertiser to the footer view. App install ads put both
                    // price and store on that same footer view and add the rating view.
                    if (adType == AdResult$Type.CONTENT) {
                        this.nativeAdView.setAdvertiserView(this.storeTextView);
                    } else if (adType == AdResult$Type.APP_INSTALL) {
                        this.nativeAdView.setPriceView(this.storeTextView);
                        this.nativeAdView.setStoreView(this.storeTextView);
                        this.nativeAdView.setStarRatingView(this.ratingsView);
                    }
                }
                // A failing setNativeAd is logged instead of ending the bind, so the analytics
                // tagging below still runs.
                try {
                    this.nativeAdView.setNativeAd(nativeAd);
                } catch (NullPointerException | ClassCastException e) {
                    _BOUNDARY._BOUNDARY$ar$MethodOutlining$dc56d17a_17(logger.atSevere(),
                            "ERROR LOADING AD:   ",
                            "com/google/apps/dots/android/modules/ecosystem/ads/nativeads/DfpNativeAdCard",
                            "updateBoundData", '\u00d0', "DfpNativeAdCard.java", e);
                }
                // The video flag comes from the ad's media content; it stays false when the data
                // has no ad object.
                hasVideoContent = adHasVideoContent;
            }
        }
        if (data != null) {
            Data$Key key2 = DK_KEY;
            // Links the ad id to the hosting activity through the loader, but only when the card's
            // context is an NSActivity.
            if (data.containsKey(key2) && (getContext() instanceof NSActivity)) {
                NSInject.get(DfpAdLoader.class).bindAdIdToActivity(data.getAsString(key2), (NSActivity) getContext());
            }
        }
        A2Path a2Path = null;
        // Null data clears the analytics context tag and ends the bind.
        if (data == null) {
            setTag(R.id.tagA2Context, null);
            return;
        }
        ProtoEnum$NativeDfpAdCreative creativeType = (ProtoEnum$NativeDfpAdCreative) data.get(DK_NATIVE_AD_CREATIVE_TYPE);
        Boolean sponsoredFlag = (Boolean) data.get(DK_SPONSORED_ARTICLE_EXISTS);
        // A missing flag counts as false.
        if (sponsoredFlag != null && sponsoredFlag.booleanValue()) {
            sponsoredArticleExists = true;
        }
        String headline = (String) data.get(DK_HEADLINE);
        if (creativeType == null && !sponsoredArticleExists) {
            return;
        }
        // Without a creative type only sponsored articles are tagged; with one, only plain native ads.
        if ((creativeType == null || !sponsoredArticleExists) && headline != null) {
            // A headline is also required, so ads built without one get no analytics element.
            if (creativeType != null) {
                // Video ads use the native-video element type regardless of their creative type.
                if (hasVideoContent) {
                    A2Elements a2Elements = NSInject.get(A2Elements.class);
                    String adKey = data.getAsString(DK_KEY);
                    String adUnit = data.getAsString(DK_AD_UNIT);
                    String postId = data.getAsString(DK_POST_ID);
                    a2Path = a2Elements.createAdElementWithData(DotsConstants$ElementType.NATIVE_VIDEO_AD, adKey, adUnit, postId, null);
                } else {
                    A2Elements a2Elements2 = NSInject.get(A2Elements.class);
                    String adKey = data.getAsString(DK_KEY);
                    String adUnit = data.getAsString(DK_AD_UNIT);
                    String postId = data.getAsString(DK_POST_ID);
                    // Other ads map their creative type to an element type. A type with no mapping
                    // is logged and the card is left untagged.
                    DotsConstants$ElementType elementType = (DotsConstants$ElementType) a2Elements2.nativeDfpAdCreativeToElementType.get(creativeType);
                    if (elementType == null) {
                        A2Elements.logger.atSevere().withInjectedLogSite("com/google/apps/dots/android/modules/analytics/a2/A2Elements", "dfpNativeAdCard", 273, "A2Elements.java").log("Creative type %s not recognized.", creativeType);
                    } else {
                        a2Path = a2Elements2.createAdElementWithData(elementType, adKey, adUnit, postId, null);
                    }
                }
            } else {
                A2Elements a2Elements3 = NSInject.get(A2Elements.class);
                String adKey = data.getAsString(DK_KEY);
                String adUnit = data.getAsString(DK_AD_UNIT);
                String postId = data.getAsString(DK_POST_ID);
                // Sponsored articles, which carry no creative type, use the no-button
                // sponsored-badge element.
                a2Path = a2Elements3.createAdElementWithData(DotsConstants$ElementType.SPONSORED_ARTICLE_AD_NO_BUTTON_SPONSORED_BADGE, adKey, adUnit, postId, null);
            }
            if (a2Path != null) {
                // The tag is applied only when the data carries a sync node path to attach;
                // otherwise the built path is dropped.
                A2Path syncNodePath = (A2Path) data.get(A2TaggingUtil.DK_A2_SYNC_NODE_PATH);
                if (syncNodePath != null) {
                    a2Path.setSyncPath$ar$ds(syncNodePath);
                    NSInject.get(A2TaggingUtil.class).updateCardA2Tag(this, a2Path);
                    return;
                }
                return;
            }
        }
    }

    public final int getPausePlayReason() {
        return this.pausePlayReason;
    }

    @Override
    public final boolean isPlaying() {
        // Playing means the media view holds content and is visible. A pause empties and hides the
        // media view, so this turns false.
        return this.mainMediaView != null && this.mainMediaView.getChildCount() > 0 && this.mainMediaView.getVisibility() == View.VISIBLE;
    }

    @Override
    public final void pause(VideoPlayer videoPlayer, int pausePlayReason) {
        MediaView mediaView = this.mainMediaView;
        if (mediaView != null) {
            AdResult$1 videoStatus = (AdResult$1) getData().get(DK_VIDEO_STATUS_PROVIDER);
            // A finished video is left untouched and its reason is not recorded. A missing status
            // object counts as not finished.
            if (videoStatus == null || !videoStatus.hasVideoEnd) {
                LOGD.d("onVideoEvent: ns pause, remove mediaview.");
                playOrPauseVideo(false);
                this.pausePlayReason = pausePlayReason;
            }
        }
    }

    /**
     * Shared by play and togglePlayback. A finished video keeps its call-to-action hidden.
     */
    public final void play$ar$ds$798dee56_0(int pausePlayReason) {
        MediaView mediaView = this.mainMediaView;
        if (mediaView != null) {
            AdResult$1 videoStatus = (AdResult$1) getData().get(DK_VIDEO_STATUS_PROVIDER);
            if (videoStatus != null && videoStatus.hasVideoEnd) {
                this.callToActionFrameLayout.setVisibility(View.GONE);
            }
            // A pause empties the media view, so the ad is set on the NativeAdView again before
            // the media view is shown.
            NativeAd nativeAd = (NativeAd) getData().get(DK_AD_DATA);
            if (nativeAd != null) {
                this.nativeAdView.setNativeAd(nativeAd);
            }
            playOrPauseVideo(true);
            this.pausePlayReason = pausePlayReason;
        }
    }

    @Override
    public final void play(VideoPlayer videoPlayer, int pausePlayReason, VideoPlaybackPolicy videoPlaybackPolicy) {
        play$ar$ds$798dee56_0(pausePlayReason);
    }

    @Override
    public final void togglePlayback(VideoPlayer videoPlayer, int pausePlayReason, boolean fullscreen) {
        // Without a media view there is nothing to toggle; otherwise reason 3 is recorded in both
        // directions.
        if (this.mainMediaView == null) {
            return;
        }
        LOGD.d("onVideoEvent: ns toggle playback.");
        if (isPlaying()) {
            pause(null, 3);
        } else {
            play$ar$ds$798dee56_0(3);
        }
    }

    /**
     * Needs mainImageView whenever mainMediaView exists, since both branches change the visibility
     * of both views.
     */
    private final void playOrPauseVideo(final boolean shouldPlay) {
        Runnable runnable = new Runnable() {
            @Override
            public final void run() {
                DfpNativeAdCard dfpNativeAdCard = DfpNativeAdCard.this;
                dfpNativeAdCard.mainMediaView.setVisibility(View.VISIBLE);
                dfpNativeAdCard.mainImageView.setVisibility(View.GONE);
            }
        };
        if (shouldPlay) {
            // The first play swaps the views at once. Once the video has started, a play posts the
            // swap 200 ms later on the main thread.
            AdResult$1 videoStatus = (AdResult$1) getData().get(DK_VIDEO_STATUS_PROVIDER);
            // Replays are shown with a short delay.
            if (videoStatus != null && videoStatus.hasVideoStartedAtLeastOnce) {
                AsyncUtil.postDelayedOnMainThread(runnable, 200L);
                return;
            } else {
                runnable.run();
                return;
            }
        }
        // A pause removes the SDK's views from the media view, which is what isPlaying tests, and
        // brings the static image back.
        this.mainMediaView.removeAllViews();
        this.mainMediaView.setVisibility(View.GONE);
        this.mainImageView.setVisibility(View.VISIBLE);
    }
}
