/*
 * Renders a Google Mobile Ads native ad (app-install or content) as a feed card and builds the
 * Data that drives it. Builder.build reads an AdResult, picks a layout resource, copies headline,
 * body, store, icon and image into Data keys, settles the creative type, and attaches analytics
 * providers. When that Data is bound, updateBoundData hands the NativeAd to the NativeAdView wired
 * up in onFinishInflate, hooks video lifecycle callbacks and sets the A2 tag. A view-tree listener
 * reports the impression once the card is on screen, and the AutoplayView methods swap between the
 * media view and the static image.
 */
package com.google.apps.dots.android.newsstand.nativeads;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.apps.magazines.R;
import com.google.android.gms.ads.VideoController;
import com.google.android.gms.ads.formats.MediaView;
import com.google.android.gms.ads.formats.NativeAd;
import com.google.android.gms.ads.formats.NativeAdView;
import com.google.android.gms.ads.formats.NativeAppInstallAd;
import com.google.android.gms.ads.formats.NativeAppInstallAdView;
import com.google.android.gms.ads.formats.NativeContentAd;
import com.google.android.gms.ads.formats.NativeContentAdView;
import com.google.android.libraries.bind.data.BindAdapter;
import com.google.android.libraries.bind.data.Data;
import com.google.android.libraries.bind.data.Data$Key;
import com.google.apps.dots.android.modules.activity.NSActivity;
import com.google.apps.dots.android.modules.ads.nativeads.AdResult;
import com.google.apps.dots.android.modules.ads.nativeads.VideoStatusProvider;
import com.google.apps.dots.android.modules.analytics.Trackable;
import com.google.apps.dots.android.modules.analytics.a2.A2Elements;
import com.google.apps.dots.android.modules.analytics.a2.A2Path;
import com.google.apps.dots.android.modules.analytics.a2.A2TaggingUtil;
import com.google.apps.dots.android.modules.analytics.trackable.provider.AnalyticsEventProvider;
import com.google.apps.dots.android.modules.async.AsyncScope;
import com.google.apps.dots.android.modules.async.scope.NSAsyncScope;
import com.google.apps.dots.android.modules.model.Edition;
import com.google.apps.dots.android.modules.model.ProtoEnum$NativeDfpAdCreative;
import com.google.apps.dots.android.modules.util.StringUtil;
import com.google.apps.dots.android.modules.util.logd.Logd;
import com.google.apps.dots.android.modules.util.preconditions.Preconditions;
import com.google.apps.dots.android.modules.video.common.AutoplayPlaybackManager;
import com.google.apps.dots.android.modules.video.common.AutoplayView;
import com.google.apps.dots.android.molecule.internal.video.VideoPlayer;
import com.google.apps.dots.android.newsstand.card.viewgroup.CardFrameLayout;
import com.google.apps.dots.android.newsstand.NSDepend;
import com.google.apps.dots.android.modules.ecosystem.ads.nativeads.RatingsView;
import com.google.apps.dots.proto.DotsConstants$ElementType;
import com.google.common.base.Platform;
import com.google.common.flogger.GoogleLogger;

import java.util.List;
import com.google.apps.dots.proto.DotsShared$AdConfig$DisplayParameters$CollectionSponsoredArticle;
import com.google.apps.dots.proto.DotsShared$SourceInfo;

/**
 * The universal view for NativeAds templates. The layout used is chosen based on the data
 * bound to it.
 */
public class DfpNativeAdCard extends CardFrameLayout implements AutoplayView {

  private static final Logd LOGD = Logd.get("DfpNativeAdCard");

  private static final GoogleLogger logger = GoogleLogger.forEnclosingClass();

  /**
   * Each key is backed by a resource id; Builder.build fills these keys and updateBoundData, the
   * video callbacks, the AutoplayView methods and the impression listener read them back.
   */
  public static final Data$Key<String> DK_HEADLINE = Data.key(R.id.NativeAd_headline);

  public static final Data$Key<CharSequence> DK_BODY = Data.key(R.id.NativeAd_body);

  /**
   * Filled by build with a Builder$3 whenever the ad has a headline; nothing in this class reads
   * it back.
   */
  public static final Data$Key<AnalyticsEventProvider> DK_C2A_ONCLICK_ANALYTICS_PROVIDER =
      Data.key(R.id.NativeAd_c2aOnClickAnalyticsProvider);

  /**
   * Holds a Builder$1, whose get yields an event only the first time;
   * NativeAdsSdkImpressionListener is its reader here.
   */
  public static final Data$Key<AnalyticsEventProvider> DK_SDK_IMPRESSION_ANALYTICS_EVENT_PROVIDER =
      Data.key(R.id.NativeAd_sdkImpressionTrackingAnalyticsEventProvider);

  /**
   * Set only for ads with video content; onVideoEnd tracks whatever event the provider yields.
   */
  public static final Data$Key<AnalyticsEventProvider> DK_VIDEO_END_ANALYTICS_EVENT_PROVIDER =
      Data.key(R.id.NativeAd_sdkVideoEndAnalyticsProvider);

  /**
   * Shared video state (started at least once, finished) copied from AdResult for video ads; play,
   * pause and playOrPauseVideo read it to decide whether to hide the call to action, skip a reset
   * or delay showing the media view.
   */
  public static final Data$Key<VideoStatusProvider> DK_VIDEO_STATUS_PROVIDER =
      Data.key(R.id.NativeAd_videoStatusProvider);

  /**
   * Written only for ads without sponsored article parameters; updateBoundData combines it with
   * DK_SPONSORED_ARTICLE_EXISTS to choose the A2 element type.
   */
  public static final Data$Key<ProtoEnum$NativeDfpAdCreative> DK_NATIVE_AD_CREATIVE_TYPE =
      Data.key(R.id.NativeAd_creativeType);

  /**
   * Written only for content ads; updateBoundData treats a missing value as false.
   */
  public static final Data$Key<Boolean> DK_SPONSORED_ARTICLE_EXISTS =
      Data.key(R.id.NativeAd_sponsoredArticleExists);

  public static final Data$Key<CharSequence> DK_ATTRIB_TEXT = Data.key(R.id.NativeAd_attributionText);

  public static final Data$Key<CharSequence> DK_STORE = Data.key(R.id.NativeAd_store);

  public static final Data$Key<Drawable> DK_ICON = Data.key(R.id.NativeAd_icon);

  public static final Data$Key<Drawable> DK_IMAGE = Data.key(R.id.NativeAd_image);

  public static final Data$Key<Float> DK_RATING = Data.key(R.id.NativeAd_rating);

  public static final Data$Key<String> DK_KEY = Data.key(R.id.NativeAd_key);

  public static final Data$Key<String> DK_AD_UNIT = Data.key(R.id.NativeAd_adUnit);

  public static final Data$Key<String> DK_POST_ID = Data.key(R.id.NativeAd_postId);

  public static final Data$Key<NativeAd> DK_AD_DATA = Data.key(R.id.NativeAd_adData);

  /**
   * Height divided by width of the chosen landscape image, so it is never above 1; for example
   * 1200x600 gives 0.5.
   */
  public static final Data$Key<Float> DK_IMAGE_ASPECT_RATIO = Data.key(R.id.NativeAd_imageAspectRatio);

  public static final Data$Key<Boolean> DK_SHOW_SPONSORED_BANNER =
      Data.key(R.id.NativeAd_showSponsoredBanner);

  public static final Data$Key<String> DK_SPONSORED_BANNER_TEXT =
      Data.key(R.id.NativeAd_sponsoredBannerText);

  public static final Data$Key<String> DK_BADGE_TEXT = Data.key(R.id.NativeAd_badgeText);

  public static final Data$Key<ColorDrawable> DK_SPONSORED_BANNER_BACKGROUND_COLOR_DRAWABLE =
      Data.key(R.id.NativeAd_sponsoredBannerBackgroundColorDrawable);

  public static final Data$Key<Drawable> DK_C2A_BUTTON_DEFAULT_BACKGROUND_DRAWABLE =
      Data.key(R.id.NativeAd_nonTouchStateDrawable);

  public static final Data$Key<Drawable> DK_C2A_BUTTON_TOUCH_BACKGROUND_DRAWABLE =
      Data.key(R.id.NativeAd_touchStateDrawable);

  /**
   * Layout resources that may be stored under BindAdapter.DK_VIEW_RES_ID; build itself chooses
   * only among the four card layouts and the sponsored article layout.
   */
  public static final int LAYOUT_NATIVE_CONTENT_AD_IN_ARTICLE = R.layout.native_content_ad_in_article;
  public static final int LAYOUT_NATIVE_APP_INSTALL_AD_IN_ARTICLE = R.layout.native_app_install_ad_in_article;
  public static final int LAYOUT_NATIVE_VIDEO_IN_ARTICLE = R.layout.native_video_ad_in_article;
  public static final int LAYOUT_NATIVE_APP_INSTALL = R.layout.card_native_app_install_ad;
  public static final int LAYOUT_NATIVE_CONTENT = R.layout.card_native_content_ad;
  public static final int LAYOUT_NATIVE_CONTENT_VIDEO = R.layout.card_native_content_video_ad;
  public static final int LAYOUT_NATIVE_APP_INSTALL_VIDEO = R.layout.card_native_app_install_video_ad;

  /**
   * Stored by build under BindAdapter.DK_VIEW_EQUALITY_FIELDS, naming the ad key and the NativeAd
   * object as the fields compared for this view.
   */
  public static final int[] NATIVEAD_EQUALITY_FIELDS = {DK_KEY.key, DK_AD_DATA.key};

  /**
   * Child of the current user's async scope; it is restarted at the start of every
   * updateBoundData, including binds of null data.
   */
  private final AsyncScope dataScope = NSAsyncScope.currentUserScope().inherit();
  /**
   * A single listener instance per card, so the add calls in onAttachedToWindow and the remove
   * calls in unregisterImpressionListener always refer to the same object.
   */
  private final NativeAdsSdkImpressionListener impressionListener = new NativeAdsSdkImpressionListener();

  private ImageView sourceIconImageView;
  private TextView headlineView;
  private TextView bodyTextView;
  private View storeTextView;
  private RatingsView ratingsView;
  /**
   * Set in onFinishInflate; updateBoundData and play hand the bound NativeAd to it, and
   * updateBoundData only logs if it is missing.
   */
  private NativeAdView nativeAdView;
  /**
   * Null in layouts without R.id.media; isPlaying then returns false and togglePlayback, pause and
   * play do nothing.
   */
  public MediaView mainMediaView;
  public View mainImageView;
  public View callToActionFrameLayout;

  public static Builder newBuilder() {
    return new Builder();
  }

  /**
   * Runs on every bind and unbind. Null data means the card is being emptied, so the impression
   * listener is removed and the media view is reset before the A2 tag is cleared; non-null data
   * goes through ad view binding, activity binding and A2 tagging in that order.
   */
  @Override
  public void updateBoundData(Data data) {
    super.updateBoundData(data);
    dataScope.restart$ar$ds();

    boolean hasVideoContent = false;

    // Removing the listener on unbind stops an emptied card from reporting an impression for data
    // it no longer shows; the listener is added again only on the next attach.
    if (data == null) {
      unregisterImpressionListener();
      if (mainMediaView != null) {
        LOGD.d("onVideoEvent: bound null data, reset mediaview.");
        playOrPauseVideo(false);
      }
    }

    if (data != null && data.containsKey(DK_AD_DATA)) {
      // Shown again on every bind because onVideoEnd or play may have hidden it while an earlier
      // ad was bound.
      if (callToActionFrameLayout != null) {
        callToActionFrameLayout.setVisibility(View.VISIBLE);
      }

      NativeAd nativeAd = data.get(DK_AD_DATA);

      // Only app-install and content ads are checked for video; any other NativeAd leaves
      // hasVideoContent false, which also sends the A2 code below down the non-video branch.
      if (nativeAd instanceof NativeAppInstallAd) {
        NativeAppInstallAd appInstallAd = (NativeAppInstallAd) nativeAd;
        hasVideoContent = appInstallAd.getVideoController().hasVideoContent();
        if (hasVideoContent) {
          setVideoLifecycleCallbacks(appInstallAd.getVideoController(), data);
        }
      } else if (nativeAd instanceof NativeContentAd) {
        NativeContentAd contentAd = (NativeContentAd) nativeAd;
        hasVideoContent = contentAd.getVideoController().hasVideoContent();
        if (hasVideoContent) {
          setVideoLifecycleCallbacks(contentAd.getVideoController(), data);
        }
      }

      // A NullPointerException here covers a layout without nativeAdView; either failure is logged
      // and the rest of the bind still runs.
      try {
        nativeAdView.setNativeAd(nativeAd);
      } catch (NullPointerException | ClassCastException ex) {
        logger.atSevere().withCause(ex).log("ERROR LOADING AD:   ");
      }
    }

    // Keep track of the card keys that are bound to activities.
    if (data != null && data.containsKey(DK_KEY) && getContext() instanceof NSActivity) {
      // The ad key is registered with the ad loader against the hosting activity only when the
      // card's context is an NSActivity.
      String adKey = data.getAsString(DK_KEY);
      NSDepend.dfpAdLoader().bindAdIdToActivity(adKey, (NSActivity) getContext());
    }

    if (data == null) {
      // Clearing the tag on unbind keeps an emptied card from carrying the previous ad's A2
      // context.
      setTag(R.id.tagA2Context, null);
    } else {

      ProtoEnum$NativeDfpAdCreative creative = data.get(DK_NATIVE_AD_CREATIVE_TYPE);
      Boolean sponsoredArticleExists = data.get(DK_SPONSORED_ARTICLE_EXISTS);
      if (sponsoredArticleExists == null) {
        sponsoredArticleExists = false;
      }
      String headline = data.get(DK_HEADLINE);
      // Tagging needs exactly one of creative type and sponsored-article flag. Build sets the
      // creative type only without sponsored article parameters and the flag only for content ads,
      // so an app-install ad has the type and no flag and goes on, a sponsored content ad has the
      // flag and no type and goes on, while data with neither, or both, returns here untagged.
      if (creative == null && !sponsoredArticleExists
          || creative != null && sponsoredArticleExists) {
        return;
      }

      if (headline != null) {
        A2Path a2Node = null;
        // Video ads always use NATIVE_VIDEO_AD; other creatives are mapped through
        // nativeDfpAdCreativeToElementType, and an unmapped creative is logged and left without a
        // node.
        if (creative != null) {
          if (hasVideoContent) {
            a2Node = NSDepend.a2Elements()
                .createAdElementWithData(DotsConstants$ElementType.NATIVE_VIDEO_AD,
                    data.getAsString(DK_KEY),
                    data.getAsString(DK_AD_UNIT),
                    data.getAsString(DK_POST_ID), null);
          } else {
            A2Elements a2Elements = NSDepend.a2Elements();
            DotsConstants$ElementType elementType =
                a2Elements.nativeDfpAdCreativeToElementType.get(creative);
            if (elementType == null) {
              A2Elements.logger.atSevere().log("Creative type %s not recognized.", creative);
            } else {
              a2Node = a2Elements
                  .createAdElementWithData(elementType,
                      data.getAsString(DK_KEY),
                      data.getAsString(DK_AD_UNIT),
                      data.getAsString(DK_POST_ID), null);
            }
          }
        } else if (sponsoredArticleExists) {
          a2Node = NSDepend.a2Elements()
              .createAdElementWithData(DotsConstants$ElementType.SPONSORED_ARTICLE_AD_NO_BUTTON_SPONSORED_BADGE,
                  data.getAsString(DK_KEY),
                  data.getAsString(DK_AD_UNIT),
                  data.getAsString(DK_POST_ID), null);
        }

        // The node is applied only when the bound data carries a sync path under
        // A2TaggingUtil.DK_A2_SYNC_NODE_PATH; without one the new node is built and then dropped.
        if (a2Node != null) {
          A2Path syncNode = data.get(A2TaggingUtil.DK_A2_SYNC_NODE_PATH);
          if (syncNode != null) {
            a2Node.setSyncPath$ar$ds(syncNode);
            NSDepend.a2TaggingUtil().updateCardA2Tag(this, a2Node, null);
          }
        }
      }
    }
  }

  public DfpNativeAdCard(Context context) {
    this(context, null);
  }

  public DfpNativeAdCard(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public DfpNativeAdCard(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }

  /**
   * Finds the views a layout may contain and registers them with the SDK ad view as the ad's asset
   * views. Any of them may be null when the layout lacks that id, and a layout without
   * nativeAdView registers nothing.
   */
  @Override
  protected final void onFinishInflate() {
    super.onFinishInflate();
    nativeAdView = findViewById(R.id.nativeAdView);
    mainMediaView = findViewById(R.id.media);
    mainImageView = findViewById(R.id.image_container);
    headlineView = findViewById(R.id.headline);
    bodyTextView = findViewById(R.id.body_text);
    storeTextView = findViewById(R.id.ad_footer);
    sourceIconImageView = findViewById(R.id.source_icon);
    ratingsView = findViewById(R.id.item_rating);
    callToActionFrameLayout = findViewById(R.id.call_to_action_frame);

    if (nativeAdView != null) {
      if (nativeAdView instanceof NativeContentAdView) {
        NativeContentAdView contentAdView = (NativeContentAdView) nativeAdView;
        if (mainMediaView != null) {
          contentAdView.setMediaView(mainMediaView);
        }
        contentAdView.setImageView(mainImageView);
        contentAdView.setHeadlineView(headlineView);
        contentAdView.setBodyView(bodyTextView);
        // storeTextView serves as the advertiser view for content ads and as both price and store
        // view for app-install ads, matching build, which puts the advertiser or the combined
        // store and price text under DK_STORE.
        contentAdView.setAdvertiserView(storeTextView);
        contentAdView.setLogoView(sourceIconImageView);
      } else if (nativeAdView instanceof NativeAppInstallAdView) {
        NativeAppInstallAdView appInstallAdView = (NativeAppInstallAdView) nativeAdView;
        if (mainMediaView != null) {
          appInstallAdView.setMediaView(mainMediaView);
        }
        appInstallAdView.setImageView(mainImageView);
        appInstallAdView.setHeadlineView(headlineView);
        appInstallAdView.setBodyView(bodyTextView);
        appInstallAdView.setIconView(sourceIconImageView);
        appInstallAdView.setPriceView(storeTextView);
        appInstallAdView.setStoreView(storeTextView);
        appInstallAdView.setStarRatingView(ratingsView);
      }
    }
  }

  /**
   * The callbacks capture the Data of this bind, so they keep reading its providers even after the
   * card is rebound; both expect the layout to contain call_to_action_frame.
   */
  private final void setVideoLifecycleCallbacks(VideoController videoController, Data data) {
    LOGD.d("onVideoEvent: bound data");
    videoController
        .setVideoLifecycleCallbacks(new VideoController.VideoLifecycleCallbacks() {

          @Override
          public final void onVideoEnd() {
            // The finished flag set here makes pause leave the media view in place and makes play
            // keep the call to action hidden.
            callToActionFrameLayout.setVisibility(View.GONE);
            VideoStatusProvider videoStatusProvider = data.get(DK_VIDEO_STATUS_PROVIDER);
            if (videoStatusProvider != null) {
              videoStatusProvider.setVideoFinished(true);
            }
            AnalyticsEventProvider provider = data.get(DK_VIDEO_END_ANALYTICS_EVENT_PROVIDER);
            if (provider != null) {
              // Builder$2 yields a new event on every get, so an end event is tracked each time
              // the video finishes.
              Trackable trackable = provider.get();
              if (trackable != null) {
                trackable.fromView(DfpNativeAdCard.this).track(true);
              }
            }
            super.onVideoEnd();
          }

          @Override
          public final void onVideoPlay() {
            callToActionFrameLayout.setVisibility(View.VISIBLE);
            VideoStatusProvider videoStatusProvider = data.get(DK_VIDEO_STATUS_PROVIDER);
            if (videoStatusProvider != null) {
              // Recording the first start makes every later playOrPauseVideo(true) delay showing
              // the media view; clearing finished lets pause reset the view again.
              videoStatusProvider.setVideoStartedAtLeastOnce();
              videoStatusProvider.setVideoFinished(false);
            }
            super.onVideoPlay();
          }
        });
  }

  /**
   * Listeners are added on every attach and removed on detach, after an impression has been sent,
   * or on a null bind; isAlive is checked because a ViewTreeObserver that is no longer alive
   * throws when used.
   */
  @Override
  protected void onAttachedToWindow() {
    super.onAttachedToWindow();
    if (getViewTreeObserver().isAlive()) {
      getViewTreeObserver().addOnGlobalLayoutListener(impressionListener);
      getViewTreeObserver().addOnScrollChangedListener(impressionListener);
    }
  }

  @Override
  protected void onDetachedFromWindow() {
    super.onDetachedFromWindow();
    unregisterImpressionListener();
  }

  final void unregisterImpressionListener() {
    if (getViewTreeObserver().isAlive()) {
      getViewTreeObserver().removeOnGlobalLayoutListener(impressionListener);
      getViewTreeObserver().removeOnScrollChangedListener(impressionListener);
    }
  }

  /**
   * Counts a visible media view holding at least one child as playing; playOrPauseVideo(false)
   * removes the children and hides the view, so after a pause this returns false.
   */
  @Override
  public boolean isPlaying() {
    if (mainMediaView != null && mainMediaView.getChildCount() > 0) {
      return mainMediaView.getVisibility() == View.VISIBLE;
    }
    return false;
  }

  /**
   * Chooses between pause and play from isPlaying; the player, delay and tap flag are simply
   * passed on.
   */
  @Override
  public void togglePlayback(VideoPlayer player, int requestedNaturalPauseDelay, boolean fullscreenExpandTap) {
    if (null == mainMediaView) {
      return;
    }
    LOGD.d("onVideoEvent: ns toggle playback.");

    // If media view is playing, pause it.
    if (isPlaying()) {
      pause(player, requestedNaturalPauseDelay);
    } else {
      play(player, requestedNaturalPauseDelay, fullscreenExpandTap);
    }
  }

  /**
   * Once the video has finished this does nothing, so the ended state and hidden call to action
   * stay as they are; otherwise the media view is emptied and the static image is shown.
   */
  @Override
  public void pause(VideoPlayer player, int delay) {
    if (mainMediaView != null) {
      boolean finished = false;
      VideoStatusProvider videoStatusProvider = getData().get(DK_VIDEO_STATUS_PROVIDER);
      if (videoStatusProvider != null) {
        finished = videoStatusProvider.getVideoFinished();
      }
      if (!finished) {
        LOGD.d("onVideoEvent: ns pause, remove mediaview.");
        playOrPauseVideo(false);
      }
    }
  }

  /**
   * Hands the NativeAd to the ad view again before showing the media view, after a pause may have
   * removed all of the media view's children; a finished video keeps the call to action hidden.
   */
  @Override
  public void play(VideoPlayer player, int delay, boolean fullscreenExpandTap) {
    if (mainMediaView != null) {
      boolean finished = false;
      VideoStatusProvider videoStatusProvider = getData().get(DK_VIDEO_STATUS_PROVIDER);
      if (videoStatusProvider != null) {
        finished = videoStatusProvider.getVideoFinished();
      }
      if (finished) {
        callToActionFrameLayout.setVisibility(View.GONE);
      }

      NativeAd nativeAd = getData().get(DK_AD_DATA);
      if (nativeAd != null) {
        nativeAdView.setNativeAd(nativeAd);
      }
      playOrPauseVideo(true);
    }
  }

  /**
   * Expects both mainMediaView and mainImageView to exist. On start, a video that has already
   * started once is shown through a delayed post to the main thread with a delay of 200, otherwise
   * at once; on stop the media view's children are removed and the image takes its place.
   */
  private final void playOrPauseVideo(boolean start) {
    final Runnable r = () -> {
      mainMediaView.setVisibility(View.VISIBLE);
      mainImageView.setVisibility(View.GONE);
    };
    if (start) {
      VideoStatusProvider videoStatusProvider = getData().get(DK_VIDEO_STATUS_PROVIDER);
      if (videoStatusProvider != null && videoStatusProvider.getVideoStartedAtLeastOnce()) {
        NSDepend.nsApplication().postDelayedOnMainThread(r, 200);
      } else {
        r.run();
      }
    } else {
      mainMediaView.removeAllViews();
      mainMediaView.setVisibility(View.GONE);
      mainImageView.setVisibility(View.VISIBLE);
    }
  }

  /**
   * Listener which listens for ad impressions on the view.
   */
  final class NativeAdsSdkImpressionListener
      implements
       ViewTreeObserver.OnGlobalLayoutListener,
        ViewTreeObserver.OnScrollChangedListener {

    /**
     * Reused for every getGlobalVisibleRect call so scroll and layout passes do not allocate.
     */
    private Rect rect = new Rect();

    /**
     * Sends nothing unless the card is shown and at least part of it is on screen; a card scrolled
     * fully off screen makes getGlobalVisibleRect return false and the check waits for a later
     * scroll. If no impression provider is bound, the listener stays registered and later passes
     * check again.
     */
    private void recordImpressionIfNeeded() {
      if (!isShown()) {
        return;
      }
      if (!getGlobalVisibleRect(rect, null)) {
        return;
      }
      Data data = getData();
      if (data != null) {
        AnalyticsEventProvider eventProvider =
            data.get(DK_SDK_IMPRESSION_ANALYTICS_EVENT_PROVIDER);
        if (eventProvider != null) {
          Trackable trackable = eventProvider.get();
          if (trackable != null) {
            trackable.fromView(DfpNativeAdCard.this).track(true);
          }
          // Unregister the listener after sending out the impression to avoid duplicated ones on
          // the same view.
          unregisterImpressionListener();
        }
      }
    }

    @Override
    public final void onGlobalLayout() {
      recordImpressionIfNeeded();
    }

    @Override
    public final void onScrollChanged() {
      recordImpressionIfNeeded();
    }

  }

  /**
   * Callers fill the public fields and then call build; adResult is required, and the other fields
   * are optional.
   */
  public static final class Builder {

    public AdResult adResult;
    public Data initialData;
    public Edition readingEdition;
    public DotsShared$AdConfig$DisplayParameters$CollectionSponsoredArticle sponsoredArticleDisplayParams;
    public DotsShared$SourceInfo sourceInfo;
    /**
     * DEFAULT lets build derive the creative type from which fields are present, while other
     * values make build clear the fields that type does not show.
     */
    public ProtoEnum$NativeDfpAdCreative nativeAdCreativeType;

    /**
     * Falls back to the advertisement title string when the text is null or empty.
     */
    private static String toAttribText(String text) {
      if (Platform.stringIsNullOrEmpty(text)) {
        text = NSDepend.resources().getString(R.string.advertisement_title);
      }
      return text;
    }

    /**
     * Returns null for CUSTOM_NATIVE_VIDEO ads; for other types it starts from initialData.copy()
     * or a new Data and fills in the ad fields.
     */
    public final Data build() {
      Preconditions.checkNotNull(adResult);

      Data data = initialData == null ? new Data() : initialData.copy();
      boolean videoContentExists = false;
      // DK_KEY and DK_AD_DATA are the equality fields, so the ad id is what distinguishes one ad
      // card from another with the same NativeAd.
      data.put(DK_KEY, adResult.id);
      data.put(DK_AD_UNIT, adResult.adUnit);
      data.put(DK_POST_ID, adResult.postId);
      data.put(BindAdapter.DK_VIEW_EQUALITY_FIELDS, NATIVEAD_EQUALITY_FIELDS);
      // The sponsored banner text is stored only when the source justification text is non-empty.
      if (sourceInfo != null && !sourceInfo.getJustification().getText().isEmpty()) {
        data.put(DK_SPONSORED_BANNER_TEXT, sourceInfo.getJustification().getText());
      }

      // Each branch fills the card only when the headline is non-empty; an empty headline leaves
      // only the layout id, no DK_AD_DATA for updateBoundData to bind, and no analytics providers.
      switch (adResult.type) {
        case APP_INSTALL_AD:
          videoContentExists = adResult.appInstallAd.getVideoController().hasVideoContent();
          if (adResult.appInstallAd != null) {
            if (videoContentExists) {
              data.put(BindAdapter.DK_VIEW_RES_ID, LAYOUT_NATIVE_APP_INSTALL_VIDEO);
            } else {
              data.put(BindAdapter.DK_VIEW_RES_ID, LAYOUT_NATIVE_APP_INSTALL);
            }

            // Html.fromHtml strips tags and decodes entities, so for example "<b>Fast</b> &amp;
            // easy" becomes "Fast & easy".
            String headline = StringUtil.charSequenceToString(adResult.appInstallAd.getHeadline());
            if (!Platform.stringIsNullOrEmpty(headline)) {
              // Remove any HTML tags if included.
              headline = Html.fromHtml(headline).toString();

              data.put(DK_HEADLINE, headline);
              data.put(DK_BODY, adResult.appInstallAd.getBody());
              if (adResult.appInstallAd.getStarRating() != null) {
                data.put(DK_RATING, adResult.appInstallAd.getStarRating().floatValue());
              }

              // Combine the store and price fields, whichever are present.
              StringBuilder builder = new StringBuilder();
              // Store and price are joined with " - " when both are present: store "Store" with
              // price " 0 " gives "Store - " followed by the ad_free string, and a price of "1.99"
              // with no store gives just "1.99".
              if (!Platform.stringIsNullOrEmpty(
                  StringUtil.charSequenceToString(adResult.appInstallAd.getStore()))) {
                builder.append(adResult.appInstallAd.getStore());
              }

              if (!Platform.stringIsNullOrEmpty(
                  StringUtil.charSequenceToString(adResult.appInstallAd.getPrice()))) {
                if (builder.length() > 0) {
                  builder.append(" - ");
                }

                String price = StringUtil.charSequenceToString(adResult.appInstallAd.getPrice());
                // Display "Free" for a zero price.
                if ("0".equals(price.trim())) {
                  builder.append(NSDepend.resources().getString(R.string.ad_free));
                } else {
                  builder.append(adResult.appInstallAd.getPrice());
                }
              }

              String store = builder.toString();
              if (!Platform.stringIsNullOrEmpty(store)) {
                data.put(DK_STORE, store);
              }

              if (adResult.appInstallAd.getIcon() != null) {
                data.put(DK_ICON, adResult.appInstallAd.getIcon().getDrawable());
              }
              addImageIfLandscape(data, adResult.appInstallAd.getImages());
              // Attribution uses the store name alone, not the combined store and price text, and
              // falls back to the advertisement title when the store is empty.
              data.put(DK_ATTRIB_TEXT,
                  toAttribText(StringUtil.charSequenceToString(adResult.appInstallAd.getStore())));

              data.put(DK_AD_DATA, adResult.appInstallAd);
            }
          }

          break;
        case CONTENT_AD:
          videoContentExists = adResult.contentAd.getVideoController().hasVideoContent();
          if (adResult.contentAd != null) {
            // Sponsored article parameters replace the content layouts even when the ad has video
            // content; the badge falls back to the sponsored string when the configured text is
            // empty.
            data.put(DK_SPONSORED_ARTICLE_EXISTS, sponsoredArticleDisplayParams != null);
            if (sponsoredArticleDisplayParams != null) {
              data.put(BindAdapter.DK_VIEW_RES_ID, R.layout.card_sponsored_article__no_button_sponsored_badge);

              String badgeText = sponsoredArticleDisplayParams.getBadgeText();
              if (Platform.stringIsNullOrEmpty(badgeText)) {
                badgeText = NSDepend.resources().getString(R.string.nativeAd_sponsored);
              }
              data.put(DK_BADGE_TEXT, badgeText);
            } else {
              if (videoContentExists) {
                data.put(BindAdapter.DK_VIEW_RES_ID, LAYOUT_NATIVE_CONTENT_VIDEO);
              } else {
                data.put(BindAdapter.DK_VIEW_RES_ID, LAYOUT_NATIVE_CONTENT);
              }
            }

            String headline = StringUtil.charSequenceToString(adResult.contentAd.getHeadline());
            if (!Platform.stringIsNullOrEmpty(headline)) {
              // Remove any HTML tags if included.
              headline = Html.fromHtml(headline).toString();

              data.put(DK_HEADLINE, headline);
              data.put(DK_BODY, adResult.contentAd.getBody());
              data.put(DK_STORE, adResult.contentAd.getAdvertiser());

              if (adResult.contentAd.getLogo() != null) {
                data.put(DK_ICON, adResult.contentAd.getLogo().getDrawable());
              }
              // If we got a landscape image, use it. Otherwise we'll just use the icon instead.
              NativeAd.Image image = addImageIfLandscape(data, adResult.contentAd.getImages());
              // Special casing for square images - just use the icon.
              if (image != null && image.getDrawable() != null) {
                // A 200x200 image passes addImageIfLandscape, since width equals height, and lands
                // in DK_IMAGE, but this check moves it to DK_ICON and clears DK_IMAGE; a 300x300
                // or 400x200 image stays the main image.
                Drawable imageDrawable = image.getDrawable();
                // Small square images are shown as the icon instead.
                if (imageDrawable.getIntrinsicWidth() <= 250
                    && imageDrawable.getIntrinsicHeight() <= 250
                    && imageDrawable.getIntrinsicHeight() == imageDrawable.getIntrinsicWidth()) {
                  data.put(DK_IMAGE, null);
                  data.put(DK_ICON, imageDrawable);
                }
              }

              data.put(DK_ATTRIB_TEXT,
                  toAttribText(StringUtil.charSequenceToString(adResult.contentAd.getAdvertiser())));
              data.put(DK_AD_DATA, adResult.contentAd);
            }
          }
          break;
        case CUSTOM_NATIVE_VIDEO:
          return null;
        default:
          break;
      }

      // Sponsored articles skip this block, so they never get DK_NATIVE_AD_CREATIVE_TYPE, which
      // updateBoundData relies on to tell the two kinds apart.
      if (sponsoredArticleDisplayParams == null) {
        // If the caller hasn't explicitly told us the desired rendering of this ad, we need to
        // determine that ourselves based on the content components.
        if (nativeAdCreativeType == ProtoEnum$NativeDfpAdCreative.DEFAULT) {
          Preconditions.checkArgument(nativeAdCreativeType == ProtoEnum$NativeDfpAdCreative.DEFAULT);
          // With no body, no image and no icon the type becomes
          // NO_IMAGE_NO_DESCRIPTION_NO_ICON_BADGE; with no body and no image but an icon,
          // NO_IMAGE_NO_DESCRIPTION; with no body but an image, NO_DESCRIPTION; with a body and no
          // image, NO_IMAGE; with both it stays DEFAULT.
          if (data.get(DK_BODY) == null) {
            if (data.get(DK_IMAGE) == null) {
              if (data.get(DK_ICON) == null) {
                nativeAdCreativeType =
                    ProtoEnum$NativeDfpAdCreative.NO_IMAGE_NO_DESCRIPTION_NO_ICON_BADGE;
              } else {
                nativeAdCreativeType = ProtoEnum$NativeDfpAdCreative.NO_IMAGE_NO_DESCRIPTION;
              }
            } else {
              nativeAdCreativeType = ProtoEnum$NativeDfpAdCreative.NO_DESCRIPTION;
            }
          } else if (data.get(DK_IMAGE) == null) {
            nativeAdCreativeType = ProtoEnum$NativeDfpAdCreative.NO_IMAGE;
          } else {
            nativeAdCreativeType = ProtoEnum$NativeDfpAdCreative.DEFAULT;
          }
        } else {
          // Make sure the fields that we don't want rendered are nulled out.
          switch (nativeAdCreativeType) {
            // An explicit type drops fields even when the ad has them; for example NO_IMAGE clears
            // DK_IMAGE although addImageIfLandscape stored one.
            case NO_IMAGE:
              data.put(DK_IMAGE, null);
              break;
            case NO_DESCRIPTION:
              data.put(DK_BODY, null);
              break;
            case NO_IMAGE_NO_DESCRIPTION:
              data.put(DK_BODY, null);
              data.put(DK_IMAGE, null);
              break;
            case NO_IMAGE_NO_DESCRIPTION_NO_ICON_BADGE:
              data.put(DK_BODY, null);
              data.put(DK_IMAGE, null);
              data.put(DK_ICON, null);
              break;
            default:
              break;
          }
        }
        data.put(DK_NATIVE_AD_CREATIVE_TYPE, nativeAdCreativeType);
      }

      // Values are copied into locals here and passed to the three providers, so later changes to
      // the Builder's fields do not reach providers already built.
      AdResult adResultFinal = adResult;
      final ProtoEnum$NativeDfpAdCreative nativeAdCreativeTypeFinal = nativeAdCreativeType;
      final Edition readingEditionFinal = readingEdition;
      final boolean videoContentExistsFinal = videoContentExists;

      String headline = null;
      // The headline is read again from the raw ad, with any HTML tags still in it, so the
      // analytics events carry the unstripped text while the card shows the stripped one.
      switch (adResultFinal.type) {
        case APP_INSTALL_AD:
          headline = StringUtil.charSequenceToString(adResultFinal.appInstallAd.getHeadline());
          break;
        case CONTENT_AD:
          headline = StringUtil.charSequenceToString(adResultFinal.contentAd.getHeadline());
          break;
        case CUSTOM_NATIVE_VIDEO:
        default:
          // Do nothing
      }
      // The impression provider is a single object stored in this Data, so its once-only flag
      // holds across every bind of this Data.
      if (!Platform.stringIsNullOrEmpty(headline)) {
        data.put(DK_SDK_IMPRESSION_ANALYTICS_EVENT_PROVIDER,
            new DfpNativeAdCard$Builder$1(videoContentExistsFinal, headline,
                nativeAdCreativeTypeFinal, readingEditionFinal, adResultFinal));

        if (videoContentExistsFinal) {
          data.put(DK_VIDEO_END_ANALYTICS_EVENT_PROVIDER,
              new DfpNativeAdCard$Builder$2(headline, nativeAdCreativeTypeFinal,
                  readingEditionFinal, adResultFinal));
        }

        data.put(DK_C2A_ONCLICK_ANALYTICS_PROVIDER,
            new DfpNativeAdCard$Builder$3(videoContentExistsFinal, headline,
                nativeAdCreativeTypeFinal, readingEditionFinal, adResultFinal));
      }

      if (videoContentExistsFinal) {
        // Video ads get playback behavior 2 for AutoplayPlaybackManager and the AdResult's own
        // video status provider, which the play, pause and lifecycle callbacks then share.
        data.put(AutoplayPlaybackManager.DK_PLAYBACK_BEHAVIOR, 2);
        data.put(DK_VIDEO_STATUS_PROVIDER, adResult.videoStatusProvider);
      }

      return data;
    }

    /**
      * Stores the first landscape image that has a drawable, along with its aspect ratio, and
      * returns it. Returns null if there is no such image.
      */
    private final NativeAd.Image addImageIfLandscape(Data data,
        List<NativeAd.Image> images) {
      if (images != null) {
        for (NativeAd.Image image : images) {
          if (image.getDrawable() != null) {
            // Width at least height counts as landscape, so square images qualify; images without
            // a drawable are skipped, the loop stops at the first match, and for example 800x450
            // stores a ratio of 0.5625.
            if (image.getDrawable().getIntrinsicWidth() >= image.getDrawable().getIntrinsicHeight()) {
              data.put(DK_IMAGE, image.getDrawable());
              data.put(DK_IMAGE_ASPECT_RATIO,
                  (float) image.getDrawable().getIntrinsicHeight() / image.getDrawable().getIntrinsicWidth());
              return image;
            }
          }
        }
      }
      return null;
    }

    /**
     * Returns this so calls can be chained; checkState is applied to sponsoredArticleDisplayParams
     * being null, since build ignores the creative type for sponsored articles.
     */
    public final Builder setNativeAdCreativeType(
        ProtoEnum$NativeDfpAdCreative nativeAdCreativeType) {
      Preconditions.checkState(sponsoredArticleDisplayParams == null, true);
      this.nativeAdCreativeType = nativeAdCreativeType;
      return this;
    }

  }

}
