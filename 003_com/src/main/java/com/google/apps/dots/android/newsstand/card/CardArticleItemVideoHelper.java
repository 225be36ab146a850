package com.google.apps.dots.android.newsstand.card;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.google.android.apps.magazines.R;
import com.google.android.libraries.bind.data.Data;
import com.google.android.libraries.bind.data.Data$Key;
import com.google.apps.dots.android.modules.card.actions.AutoValue_BaseActionBuilder_ArticleDisplayInfo;
import com.google.apps.dots.android.modules.card.actions.BaseActionBuilder$ArticleDisplayInfo;
import com.google.apps.dots.android.modules.card.article.media.CardArticleItemMediaView;
import com.google.apps.dots.android.modules.card.article.media.CardArticleItemVideoView;
import com.google.apps.dots.android.modules.card.layoututil.CardArticleItemLayoutUtil;
import com.google.apps.dots.android.modules.card.layoututil.CardArticleItemLayoutUtil$Companion;
import com.google.apps.dots.android.modules.edition.CollectionDisplayConfig$Builder;
import com.google.apps.dots.android.modules.edition.VideoEditionFragmentState;
import com.google.apps.dots.android.modules.model.Edition;
import com.google.apps.dots.android.modules.util.preconditions.Preconditions;
import com.google.apps.dots.android.modules.video.common.AutoplayPlaybackManager;
import com.google.apps.dots.android.modules.video.streaming.EmbedVideoView;
import com.google.apps.dots.android.modules.video.streaming.UrlVideoSource;
import com.google.apps.dots.android.modules.video.youtube.YouTubeEmbedContainerView;
import com.google.apps.dots.android.modules.video.youtube.YouTubeEmbedVideoSource;
import com.google.apps.dots.android.modules.video.youtube.YouTubeUtil;
import com.google.apps.dots.android.modules.widgets.SafeOnClickListener;
import com.google.apps.dots.android.newsstand.edition.VideoEditionActivity;
import com.google.apps.dots.android.newsstand.util.ClientLinkUtil;
import com.google.apps.dots.proto.DotsAds$VideoMonetizationInfo;
import com.google.apps.dots.proto.DotsAnalytics$GoogleAnalyticsData;
import com.google.apps.dots.proto.DotsPostRendering$ArticleNativeRenderingInfo;
import com.google.apps.dots.proto.DotsShared$ClientLink;
import com.google.apps.dots.proto.DotsShared$Item$Value$Image;
import com.google.apps.dots.proto.DotsShared$Item$Value$StreamingVideo;
import com.google.apps.dots.proto.DotsShared$Item$Value$Video;
import com.google.apps.dots.proto.DotsShared$Item$Value$Video$ServiceType;
import com.google.apps.dots.proto.DotsShared$VideoSummary;
import com.google.apps.dots.proto.DotsShared$PostSummary;
import com.google.apps.dots.proto.DotsShared$WebPageSummary;
import com.google.apps.dots.proto.DotsSharedGroup$VideoPreviewSummary;
import com.google.wireless.android.play.playlog.proto.PlayNewsstand$SourceAnalytics;
import com.google.common.flogger.GoogleLogger;

/**
 * Convenience methods to fill in data for cards that show videos.
 */
public final class CardArticleItemVideoHelper {
  public static final GoogleLogger logger = GoogleLogger.forInjectedClassName(
      "com/google/apps/dots/android/newsstand/card/CardArticleItemVideoHelper");
  public static final Data$Key<View.OnClickListener> DK_VIDEO_CLICK_LISTENER =
      new Data$Key<View.OnClickListener>(R.id.CardArticleItem_videoOnClickListener);

  /**
   * Returns the height width ratio of a video with the given width and height. Returns the
   * default 16:9 ratio if any of the params is &lt;= 0.
   */
  public static float calculatedOrDefaultHeightWidthRatio(float videoRenderedWidth, float videoRenderedHeight) {
    // Zero or negative sizes would give a ratio of zero, infinity or NaN, so they fall back to
    // 9:16 instead.
    if (0 >= videoRenderedWidth || 0 >= videoRenderedHeight) {
      // Default to the traditional 16:9 aspect ratio for videos.
      return 9f / 16f;
    }
    // Height over width. For example, 1280 x 720 gives 0.5625, the same as 9/16.
    return videoRenderedHeight / videoRenderedWidth;
  }

  /**
   * If a YouTube video source is given, shows the play button, sets the playback behavior to 0
   * and removes the video click listeners. Otherwise does nothing.
   */
  public static void fillInAlternativeYouTubeIntentIfNecessary(Data data,
      YouTubeEmbedVideoSource ytVideo) {
    // A null source leaves data untouched, so any listeners and playback behavior set earlier stay
    // in place.
    if (ytVideo == null) {
      return;
    }
    data.put(CardArticleItemVideoView.DK_SHOW_PLAY_BUTTON, true);
    data.put(AutoplayPlaybackManager.DK_PLAYBACK_BEHAVIOR, 0);
    // The containsKey checks mean a listener that was never set is simply skipped.
    if (data.containsKey(CardArticleItemVideoView.DK_VIDEO_PLAY_BUTTON_ON_CLICK_LISTENER)) {
      data.remove(CardArticleItemVideoView.DK_VIDEO_PLAY_BUTTON_ON_CLICK_LISTENER);
    }
    if (data.containsKey(DK_VIDEO_CLICK_LISTENER)) {
      data.remove(DK_VIDEO_CLICK_LISTENER);
    }
  }

  public static void fillInDataForAnimatedGIF(Data data, String videoSourceUrl,
      View.OnClickListener onClickListener, int layoutType, boolean isWebView,
      DotsSharedGroup$VideoPreviewSummary videoPreviewSummary) {
    // A preview summary, when present, must be both autoplayable and a valid video. A null summary
    // is not checked, so the GIF is still filled in.
    if (videoPreviewSummary != null && !(videoPreviewSummary.autoPlayable_
        && videoPreviewSummary.isValidVideo_)) {
      return;
    }
    UrlVideoSource source = new UrlVideoSource(videoSourceUrl, true);
    EmbedVideoView.fillInData(data,
        source,
        4,
        null,
        CardArticleItemLayoutUtil.getVideoDisplayMode(layoutType),
        false,
        isWebView,
        false,
        CardArticleItemLayoutUtil.videoShouldPositionMeterTop(layoutType),
        onClickListener);
    // These keys are put after fillInData, so if that call also writes them, these values are the
    // ones kept.
    data.put(AutoplayPlaybackManager.DK_PLAYBACK_BEHAVIOR, 1);
    data.put(CardArticleItemMediaView.DK_IMAGE_LOADING_BACKGROUND,
        R.drawable.image_loading_black);
    data.put(CardArticleItemMediaView.DK_SHOW_MEDIA_VIEW, true);
  }

  /**
   * Returns ArticleDisplayInfo for given |videoSummary|.
   */
  public static BaseActionBuilder$ArticleDisplayInfo getArticleDisplayInfo(
      DotsShared$VideoSummary videoSummary) {
    // The image may be absent. The display info then carries a null attachment id.
    DotsShared$Item$Value$Image image = CardArticleItemMediaView.getPrimaryImage(videoSummary);
    return new AutoValue_BaseActionBuilder_ArticleDisplayInfo(videoSummary.publisher_,
        videoSummary.title_, image == null ? null : image.attachmentId_);
  }

  /**
   * Returns the service id of a YouTube video. It could be a full URL or a video id; for a
   * youtube.com URL the video id is extracted. If it's not YouTube, throws an exception.
   */
  public static String getYouTubeServiceId(DotsShared$Item$Value$Video video) {
    int serviceType = DotsShared$Item$Value$Video$ServiceType.forNumber$ar$edu$cf8cad64_0(
        video.serviceType_);
    // The precondition fails for any service type other than 2.
    Preconditions.checkArgument(serviceType != 0 && serviceType == 2);
    Uri uri = Uri.parse(video.serviceId_);
    // For a youtube.com URL such as ".../watch?v=abc123", this returns "abc123". Any other string,
    // or a youtube.com URL without v, is returned unchanged.
    String videoId = YouTubeUtil.isYouTubeComUri(uri) ? uri.getQueryParameter("v") : null;
    return videoId != null ? videoId : video.serviceId_;
  }

  /** Returns the YouTube video for a videoSummary. */
  public static DotsShared$Item$Value$Video getYouTubeVideo(DotsShared$VideoSummary videoSummary) {
    // Make sure videoSummary has video.
    Preconditions.checkArgument((videoSummary.bitField0_ & 0x4) != 0);
    // Make sure the video in videoSummary is a YouTube video.
    DotsShared$Item$Value$Video video_ = videoSummary.video_;
    // An unset video reads as the default instance, so the field reads below never dereference
    // null.
    if (video_ == null) {
      video_ = DotsShared$Item$Value$Video.DEFAULT_INSTANCE;
    }
    int serviceType = DotsShared$Item$Value$Video$ServiceType.forNumber$ar$edu$cf8cad64_0(
        video_.serviceType_);
    Preconditions.checkArgument(serviceType != 0 && serviceType == 2);
    // Make sure the YouTube video has a valid ID.
    DotsShared$Item$Value$Video video_2 = videoSummary.video_;
    if (video_2 == null) {
      video_2 = DotsShared$Item$Value$Video.DEFAULT_INSTANCE;
    }
    // An empty service id fails here, so callers always get a video with a non-empty id.
    Preconditions.checkArgument(!video_2.serviceId_.isEmpty());
    DotsShared$Item$Value$Video video_3 = videoSummary.video_;
    return video_3 == null ? DotsShared$Item$Value$Video.DEFAULT_INSTANCE : video_3;
  }

  /** Returns the override link for videoSummary. */
  public static View.OnClickListener videoSummaryOverrideLink(DotsShared$VideoSummary videoSummary) {
    // The override-link presence bit must be set, or the precondition fails. Callers have to check
    // for the link first.
    Preconditions.checkArgument((videoSummary.bitField0_ & 0x8000) != 0);
    DotsShared$ClientLink clientLink = videoSummary.overrideLink_;
    if (clientLink == null) {
      clientLink = DotsShared$ClientLink.DEFAULT_INSTANCE;
    }
    return ClientLinkUtil.createOnClickListener(clientLink);
  }

  /**
   * Unlike the VideoSummary overload, this returns null instead of failing when the primary video
   * is missing, is not service type 2, or has an empty id.
   */
  public static DotsShared$Item$Value$Video getYouTubeVideo(DotsShared$WebPageSummary webPageSummary) {
    DotsShared$Item$Value$Video video = webPageSummary.primaryVideo_;
    if (video == null) {
      video = DotsShared$Item$Value$Video.DEFAULT_INSTANCE;
    }
    int serviceType = DotsShared$Item$Value$Video$ServiceType.forNumber$ar$edu$cf8cad64_0(
        video.serviceType_);
    if (serviceType == 0 || serviceType != 2 || video.serviceId_.isEmpty()) {
      return null;
    }
    DotsShared$Item$Value$Video video1 = webPageSummary.primaryVideo_;
    return video1 == null ? DotsShared$Item$Value$Video.DEFAULT_INSTANCE : video1;
  }

  /** As the WebPageSummary overload: null unless the post's primary video is a YouTube video with an id. */
  public static DotsShared$Item$Value$Video getYouTubeVideo(DotsShared$PostSummary postSummary) {
    DotsShared$Item$Value$Video video = postSummary.primaryVideo_;
    if (video == null) {
      video = DotsShared$Item$Value$Video.DEFAULT_INSTANCE;
    }
    int serviceType = DotsShared$Item$Value$Video$ServiceType.forNumber$ar$edu$cf8cad64_0(
        video.serviceType_);
    if (serviceType == 0 || serviceType != 2 || video.serviceId_.isEmpty()) {
      return null;
    }
    return video;
  }

  /**
   * The YouTube source of the post's primary video (its service id), or null when the post has no
   * YouTube video (as the posts helper builds it).
   */
  public static YouTubeEmbedVideoSource getYouTubeVideoSource(DotsShared$PostSummary postSummary) {
    DotsShared$Item$Value$Video youTubeVideo = getYouTubeVideo(postSummary);
    return youTubeVideo != null ? new YouTubeEmbedVideoSource(getYouTubeServiceId(youTubeVideo))
        : null;
  }

  /** As the PostSummary form, for a web page's primary video. */
  public static YouTubeEmbedVideoSource getYouTubeVideoSource(
      DotsShared$WebPageSummary webPageSummary) {
    DotsShared$Item$Value$Video youTubeVideo = getYouTubeVideo(webPageSummary);
    return youTubeVideo != null ? new YouTubeEmbedVideoSource(getYouTubeServiceId(youTubeVideo))
        : null;
  }

  /**
   * The source of a publisher's streaming video: its attachment's video url (as the article
   * preview header resolves it), not looping, with the collection's monetization info; null
   * without a video.
   */
  public static UrlVideoSource publisherVideoSource(
      com.google.apps.dots.proto.DotsShared$Item$Value$StreamingVideo streamingVideo,
      com.google.apps.dots.proto.DotsAds$VideoMonetizationInfo monetizationInfo) {
    if (streamingVideo == null) {
      return null;
    }
    return new UrlVideoSource(
        com.google.apps.dots.android.modules.media.AttachmentUtil.getVideoUrlForStreamingVideo(
            streamingVideo),
        false, monetizationInfo);
  }

  /**
   * Whether YouTube videos play inside the app: a suitable YouTube app is installed (the embedded
   * player's requirement, with the built-in minimum version).
   */
  public static boolean allowYouTubeVideosInApp() {
    return com.google.apps.dots.android.modules.video.YouTubeUtil.isYouTubeApiServiceAvailable(
        com.google.apps.dots.android.newsstand.NSDepend.appContext(), null);
  }

  /** Whether a video thumbnail can stand as the card's primary image: it names an attachment. */
  public static boolean shouldUseAsPrimaryImage(DotsShared$Item$Value$Image image) {
    return image != null && !image.attachmentId_.isEmpty();
  }

  /**
   * Puts the video's height/width ratio as the media's ratio when one was worked out (above 0;
   * it stays 0 when no video ratio applies, and the image's ratio is kept).
   */
  public static void setHeightWidthRatioIfNecessary(Data data,
      com.google.apps.dots.proto.DotsShared$Item$Value$StreamingVideo streamingVideo,
      float heightWidthRatio) {
    if (heightWidthRatio > 0) {
      data.put(CardArticleItemMediaView.DK_MEDIA_HEIGHT_TO_WIDTH_RATIO, heightWidthRatio);
    }
  }

  /** The lightbox listener of a post's card (the post's id, no video or web page summary). */
  public static View.OnClickListener lightboxClickListener(Data data,
      DotsShared$PostSummary postSummary, Edition edition,
      PlayNewsstand$SourceAnalytics sourceAnalytics,
      DotsPostRendering$ArticleNativeRenderingInfo nativeRenderingInfo) {
    return lightboxClickListener(data, postSummary, null, null, postSummary.postId_, edition,
        sourceAnalytics, nativeRenderingInfo);
  }

  /** The lightbox listener of a web page's card (its url stands as the id). */
  public static View.OnClickListener lightboxClickListener(Data data,
      DotsShared$WebPageSummary webPageSummary, Edition edition,
      PlayNewsstand$SourceAnalytics sourceAnalytics) {
    return lightboxClickListener(data, null, null, webPageSummary, webPageSummary.webPageUrl_,
        edition, sourceAnalytics, null);
  }

  /**
   * A click opens the video lightbox (the video edition screen) on the given edition, with the
   * card's summaries as the state its fragment reads. The state is muted, with no volume UI and
   * no sync path, and not a home tab.
   */
  public static View.OnClickListener lightboxClickListener(Data data,
      DotsShared$PostSummary postSummary, DotsShared$VideoSummary videoSummary,
      DotsShared$WebPageSummary webPageSummary, String postId, Edition edition,
      PlayNewsstand$SourceAnalytics sourceAnalytics,
      DotsPostRendering$ArticleNativeRenderingInfo nativeRenderingInfo) {
    return new SafeOnClickListener() {
      @Override
      public void onClickSafely(View view, Activity activity) {
        Intent intent = new Intent(activity, VideoEditionActivity.class);
        intent.putExtra("VideoEditionFragment_key",
            new VideoEditionFragmentState(edition,
                CollectionDisplayConfig$Builder.build$ar$objectUnboxing$a48fb967_0(null, null, 0),
                postSummary, videoSummary, webPageSummary, sourceAnalytics, true, false,
                nativeRenderingInfo, null, false));
        activity.startActivity(intent);
      }
    };
  }

  /**
   * Fills in a post's primary video, the first that applies: the publisher's streaming video (2),
   * then its YouTube video when the layout does not use a preview and in-app YouTube is allowed
   * (3). Returns 1 when neither applies.
   */
  public static int addPrimaryVideoData(Data data, DotsShared$PostSummary postSummary,
      Edition sourceEdition, Edition originalEdition,
      DotsAds$VideoMonetizationInfo videoMonetizationInfo,
      DotsAnalytics$GoogleAnalyticsData googleAnalyticsData,
      DotsSharedGroup$VideoPreviewSummary videoPreviewSummary,
      View.OnClickListener clickListener, int layoutResId, boolean isLiveVideo) {
    boolean autoPlayable = videoPreviewSummary == null || videoPreviewSummary.autoPlayable_;
    if ((postSummary.bitField0_ & 0x80000) != 0) {
      DotsShared$Item$Value$StreamingVideo streamingVideo = postSummary.primaryStreamingVideo_ != null
          ? postSummary.primaryStreamingVideo_
          : DotsShared$Item$Value$StreamingVideo.DEFAULT_INSTANCE;
      fillInDataForPublisherVideo(data, postSummary.postId_, streamingVideo, clickListener,
          sourceEdition, originalEdition, googleAnalyticsData, videoPreviewSummary, autoPlayable,
          layoutResId, null, videoMonetizationInfo);
      return 2;
    }
    YouTubeEmbedVideoSource youTubeSource = getYouTubeVideoSource(postSummary);
    if (youTubeSource != null
        && !CardArticleItemLayoutUtil$Companion.videoShouldUsePreview$ar$ds(layoutResId)
        && allowYouTubeVideosInApp()) {
      fillInDataForYouTubeVideo(data, youTubeSource, clickListener, sourceEdition,
          postSummary.postId_, null, originalEdition, googleAnalyticsData, videoPreviewSummary,
          layoutResId, isLiveVideo, null);
      return 3;
    }
    return 1;
  }

  /** As the post form, for a web page's YouTube video (3); returns 1 without one. */
  public static int addPrimaryVideoData(Data data, DotsShared$WebPageSummary webPageSummary,
      DotsSharedGroup$VideoPreviewSummary videoPreviewSummary, CardArticleItem.CollectionInfo collectionInfo,
      int layoutResId, View.OnClickListener clickListener) {
    YouTubeEmbedVideoSource youTubeSource = getYouTubeVideoSource(webPageSummary);
    if (youTubeSource != null
        && !CardArticleItemLayoutUtil$Companion.videoShouldUsePreview$ar$ds(layoutResId)
        && allowYouTubeVideosInApp()) {
      fillInDataForYouTubeVideo(data, youTubeSource, clickListener, null, null,
          webPageSummary.webPageUrl_, null, collectionInfo.googleAnalyticsData,
          videoPreviewSummary, layoutResId, false, null);
      return 3;
    }
    return 1;
  }

  /**
   * Puts the publisher's streaming video as the card's embedded video (media type 2), played
   * without controls; a click goes to the given listener. It autoplays (behavior 1) when
   * autoPlayable, else waits for a play (0).
   */
  public static void fillInDataForPublisherVideo(Data data, String postId,
      DotsShared$Item$Value$StreamingVideo streamingVideo, View.OnClickListener clickListener,
      Edition sourceEdition, Edition originalEdition,
      DotsAnalytics$GoogleAnalyticsData googleAnalyticsData,
      DotsSharedGroup$VideoPreviewSummary videoPreviewSummary, boolean autoPlayable,
      int layoutType, PlayNewsstand$SourceAnalytics sourceAnalytics) {
    fillInDataForPublisherVideo(data, postId, streamingVideo, clickListener, sourceEdition,
        originalEdition, googleAnalyticsData, videoPreviewSummary, autoPlayable, layoutType,
        sourceAnalytics, null);
  }

  private static void fillInDataForPublisherVideo(Data data, String postId,
      DotsShared$Item$Value$StreamingVideo streamingVideo, View.OnClickListener clickListener,
      Edition sourceEdition, Edition originalEdition,
      DotsAnalytics$GoogleAnalyticsData googleAnalyticsData,
      DotsSharedGroup$VideoPreviewSummary videoPreviewSummary, boolean autoPlayable,
      int layoutType, PlayNewsstand$SourceAnalytics sourceAnalytics,
      DotsAds$VideoMonetizationInfo monetizationInfo) {
    EmbedVideoView.fillInData(data,
        publisherVideoSource(streamingVideo, monetizationInfo),
        2,
        null,
        CardArticleItemLayoutUtil.getVideoDisplayMode(layoutType),
        false,
        false,
        false,
        CardArticleItemLayoutUtil.videoShouldPositionMeterTop(layoutType),
        clickListener);
    data.put(AutoplayPlaybackManager.DK_PLAYBACK_BEHAVIOR, autoPlayable ? 1 : 0);
    data.put(CardArticleItemMediaView.DK_SHOW_MEDIA_VIEW, true);
  }

  /**
   * Puts the YouTube source as the card's embedded video; a click goes to the given listener. It
   * autoplays (behavior 1) unless the preview summary says it is not autoplayable (0).
   */
  public static void fillInDataForYouTubeVideo(Data data, YouTubeEmbedVideoSource videoSource,
      View.OnClickListener clickListener, Edition sourceEdition, String postId,
      String webPageUrl, Edition originalEdition,
      DotsAnalytics$GoogleAnalyticsData googleAnalyticsData,
      DotsSharedGroup$VideoPreviewSummary videoPreviewSummary, int layoutType,
      boolean isLiveVideo, PlayNewsstand$SourceAnalytics sourceAnalytics) {
    data.put(YouTubeEmbedContainerView.DK_VIDEO_SOURCE, videoSource);
    if (clickListener != null) {
      data.put(YouTubeEmbedContainerView.DK_VIDEO_CLICK_LISTENER, clickListener);
    }
    boolean autoPlayable = videoPreviewSummary == null || videoPreviewSummary.autoPlayable_;
    data.put(AutoplayPlaybackManager.DK_PLAYBACK_BEHAVIOR, autoPlayable ? 1 : 0);
    data.put(CardArticleItemMediaView.DK_SHOW_MEDIA_VIEW, true);
  }

  /**
   * Fills in a video summary's YouTube video (3) when in-app YouTube is allowed, playing on its
   * own when autoplay is asked for; a click follows the summary's override link when it has one.
   * Returns 1 without such a video.
   */
  public static int addAllVideoData(android.content.Context appContext, Data data,
      DotsShared$VideoSummary videoSummary, int colorPrimary, Edition edition,
      PlayNewsstand$SourceAnalytics sourceAnalytics, boolean autoplay) {
    DotsShared$Item$Value$Video video =
        videoSummary.video_ == null ? DotsShared$Item$Value$Video.DEFAULT_INSTANCE : videoSummary.video_;
    if (DotsShared$Item$Value$Video$ServiceType.forNumber$ar$edu$cf8cad64_0(video.serviceType_) != 2
        || video.serviceId_.isEmpty() || !allowYouTubeVideosInApp()) {
      return 1;
    }
    View.OnClickListener clickListener = (videoSummary.bitField0_ & 0x8000) != 0
        ? videoSummaryOverrideLink(videoSummary) : null;
    fillInDataForYouTubeVideo(data, new YouTubeEmbedVideoSource(getYouTubeServiceId(video)),
        clickListener, edition, videoSummary.postId_, videoSummary.webPageUrl_, edition, null, null,
        0, false, sourceAnalytics);
    data.put(AutoplayPlaybackManager.DK_PLAYBACK_BEHAVIOR, autoplay ? 1 : 0);
    return 3;
  }
}
