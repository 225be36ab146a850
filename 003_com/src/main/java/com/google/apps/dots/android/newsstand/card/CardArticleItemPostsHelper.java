/*
 * Builds the bindable Data row for one article card from a post summary, its CollectionInfo (group
 * summary, decorator, rendered article, source info) and the edition. fillInData chooses the
 * layout resource early, and that layout then gates video playback, the compact snippet, source
 * logos, footer padding and analytics. It picks at most one primary media kind in a fixed priority
 * order and records it as an int that later drives the source media URL, click info and analytics.
 * The card's click listener is replaced in stages before it is stored. The smaller static methods
 * supply action display info, the kicker tag, the bookmark action and the read-article listener
 * that fillInData uses.
 */
package com.google.apps.dots.android.newsstand.card;

import _COROUTINE._BOUNDARY;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.view.View;

import com.google.android.apps.magazines.R;
import com.google.android.libraries.bind.data.BindAdapter;
import com.google.android.libraries.bind.data.Data;
import com.google.apps.dots.android.modules.amp.AmpUrlProvider;
import com.google.apps.dots.android.modules.analytics.Trackable;
import com.google.apps.dots.android.modules.analytics.a2.A2Path;
import com.google.apps.dots.android.modules.analytics.a2.A2TaggingUtil;
import com.google.apps.dots.android.modules.analytics.trackable.provider.AnalyticsEndEventProvider;
import com.google.apps.dots.android.modules.analytics.ve.DotsVisualElements;
import com.google.apps.dots.android.modules.card.actions.BaseActionBuilder$ArticleDisplayInfo;
import com.google.apps.dots.android.modules.card.article.CardArticleItem;
import com.google.apps.dots.android.modules.card.article.layoutinfo.CollectionInfo;
import com.google.apps.dots.android.modules.card.article.media.CardArticleItemMediaView;
import com.google.apps.dots.android.modules.card.layoututil.CardArticleItemLayoutUtil;
import com.google.apps.dots.android.modules.card.layoututil.CardArticleItemLayoutUtil$Companion;
import com.google.apps.dots.android.modules.feedback.ArticleFeedbackInfo;
import com.google.apps.dots.android.modules.feedback.InternalFeedbackUtil;
import com.google.apps.dots.android.modules.home.readnow.ReadNowEdition;
import com.google.apps.dots.android.modules.inject.NSInject;
import com.google.apps.dots.android.modules.media.AttachmentUtil;
import com.google.apps.dots.android.modules.model.Edition;
import com.google.apps.dots.android.modules.model.LibrarySnapshot;
import com.google.apps.dots.android.modules.model.identifiers.ArticleIdentifier;
import com.google.apps.dots.android.modules.model.identifiers.RegularArticleIdentifier;
import com.google.apps.dots.android.modules.onback.OnbackEligibility;
import com.google.apps.dots.android.modules.onback.OnbackEligibility$Builder;
import com.google.apps.dots.android.modules.reading.ArticleFragmentKeys;
import com.google.apps.dots.android.modules.reading.rendering.ArticleRenderingEvaluator;
import com.google.apps.dots.android.modules.reading.rendering.ArticleRenderingResult;
import com.google.apps.dots.android.modules.util.StringUtil;
import com.google.apps.dots.android.modules.util.logd.Logd;
import com.google.apps.dots.android.modules.util.text.FontUtil;
import com.google.apps.dots.android.modules.video.youtube.YouTubeEmbedVideoSource;
import com.google.apps.dots.android.modules.widgets.SafeOnClickListener;
import com.google.apps.dots.android.molecule.internal.markup.CachingSpannableString;
import com.google.apps.dots.android.newsstand.NSDepend;
import com.google.apps.dots.android.newsstand.analytics.trackable.ArticleSeenEvent;
import com.google.apps.dots.android.newsstand.card.actions.ArticleActionUtil;
import com.google.apps.dots.android.newsstand.edition.EditionUtil;
import com.google.apps.dots.proto.DotsAnalytics$GoogleAnalyticsData;
import com.google.apps.dots.proto.DotsConstants$ElementType;
import com.google.apps.dots.proto.DotsFactChecks$FactCheckInfo;
import com.google.apps.dots.proto.DotsPostRendering$Article;
import com.google.apps.dots.proto.DotsPostRendering$ArticleNativeRenderingInfo;
import com.google.apps.dots.proto.DotsShared$Author;
import com.google.apps.dots.proto.DotsShared$Item$Value$Image;
import com.google.apps.dots.proto.DotsShared$Item$Value$StreamingVideo;
import com.google.apps.dots.proto.DotsShared$Item$Value$Video;
import com.google.apps.dots.proto.DotsShared$LiveInfo;
import com.google.apps.dots.proto.DotsShared$PostDecorator;
import com.google.apps.dots.proto.DotsShared$PostDecorator$CardStyle;
import com.google.apps.dots.proto.DotsShared$PostSummary;
import com.google.apps.dots.proto.DotsShared$SourceInfo;
import com.google.apps.dots.proto.DotsShared$SourceInfo$Justification;
import com.google.apps.dots.proto.DotsShared$StoryInfo;
import com.google.apps.dots.proto.DotsSharedGroup$PostGroupSummary;
import com.google.apps.dots.proto.DotsSharedGroup$PostGroupSummary$Type;
import com.google.apps.dots.proto.DotsSharedGroup$VideoPreviewSummary;
import com.google.common.base.Platform;
import com.google.protos.logs.proto.g_news.CardClick;
import com.google.wireless.android.play.playlog.proto.PlayNewsstand$SourceAnalytics;
import com.google.wireless.android.play.playlog.proto.PlayNewsstand$SourceAnalytics$FCSAnalytics;

import j$.time.Instant;

/**
 * Holds only static helpers; the only shared state is the logger and constants, so calls are
 * independent of each other.
 */
public final class CardArticleItemPostsHelper {

  public static final int CardArticleItemPostsHelper$ar$NoOp = 0;
  private static final Logd logd = Logd.get(CardArticleItem.class);

  // Media types reported for the card's primary media.
  private static final int MEDIA_TYPE_NONE = 1;
  /**
   * These values are passed unchanged as the media type to getSemanticClickInfo and
   * addAnalyticsData, and they select which URL becomes sourceMediaUrl.
   */
  private static final int MEDIA_TYPE_PUBLISHER_VIDEO = 2;
  private static final int MEDIA_TYPE_YOUTUBE_VIDEO = 3;
  private static final int MEDIA_TYPE_ANIMATED_GIF = 4;
  private static final int MEDIA_TYPE_PREVIEW_VIDEO = 5;

  /**
   * Fills data in place for one card. post, collectionInfo and edition are dereferenced without
   * null checks, so they must be non-null; librarySnapshot and sourceAnalytics may be null, which
   * skips the bookmark action and the FCS id. postIndex only feeds semantic click and seen info;
   * the listener's post index is read from data instead.
   */
  public static void fillInData(Context appContext, Data data, DotsShared$PostSummary post,
                                CollectionInfo collectionInfo, Edition edition,
                                LibrarySnapshot librarySnapshot,
                                PlayNewsstand$SourceAnalytics sourceAnalytics, int postIndex) {

    String postId = post.postId_;
    // Kept for the visual element data near the end; the identifier stored in data is built again
    // from the same postId.
    ArticleIdentifier articleId = ArticleIdentifier.forPostId(postId);
    // The post's own edition, passed alongside the displaying edition to video, click, action and
    // seen-event code.
    Edition originalEdition = EditionUtil.getOriginalEditionFromPostSummary(post);

    DotsSharedGroup$PostGroupSummary postGroupSummary = collectionInfo.postGroupSummary;
    // A null group summary marks a standalone card, which later makes isCluster false for the read
    // listener.
    if (postGroupSummary != null) {
      DotsSharedGroup$PostGroupSummary$Type type =
          DotsSharedGroup$PostGroupSummary$Type.forNumber(postGroupSummary.type_);
      // forNumber returns null for numbers it does not know, so those map to UNKNOWN and simply
      // fail the feed-section check.
      type = type != null ? type : DotsSharedGroup$PostGroupSummary$Type.UNKNOWN;
      // Only feed-section groups mark the card eligible for adaptive onback; for any other type
      // the key is left unset.
      if (type == DotsSharedGroup$PostGroupSummary$Type.FEED_SECTION) {
        OnbackEligibility$Builder onbackBuilder = new OnbackEligibility$Builder();
        onbackBuilder.setInFeedSection$ar$ds();
        data.put(
            OnbackEligibility.DK_ADAPTIVE_ONBACK_ELIGIBLE,
            onbackBuilder.build());
      }
    }

    DotsShared$PostDecorator postDecorator = collectionInfo.postDecorator;
    DotsPostRendering$Article renderedArticle = collectionInfo.renderedArticle;
    // Null when there is no rendered article or its presence flag is clear; DEFAULT_INSTANCE when
    // the flag is set but the field is null. The same value goes to the rendering evaluator and to
    // the lightbox listener.
    DotsPostRendering$ArticleNativeRenderingInfo articleNativeRenderingInfo =
        (renderedArticle != null && (renderedArticle.bitField0_ & 0x10) != 0)
            ? (renderedArticle.nativeRenderingInfo_ != null
                ? renderedArticle.nativeRenderingInfo_
                : DotsPostRendering$ArticleNativeRenderingInfo.DEFAULT_INSTANCE)
            : null;

    // This one result decides AMP prefetching here, is handed to the read-article listener, and
    // sets the AMP flag on the seen event.
    ArticleRenderingResult siblingRenderingResult =
        NSInject.get(ArticleRenderingEvaluator.class)
            .getRenderingType(post, articleNativeRenderingInfo);
    boolean isAmpOrNoJsArticle = siblingRenderingResult.isPostAmpType();

    if (isAmpOrNoJsArticle) {
      // Put AMP or NoJs URL for prefetching.
      String ampUrl = NSInject.get(AmpUrlProvider.class).getAmpUrl(post);
      data.put(CardArticleItem.DK_PREFETCH_AMP_URL, ampUrl);
      // The reading edition is stored only for Read Now, and only when the post renders as AMP or
      // NoJs.
      if (edition instanceof ReadNowEdition) {
        data.put(CardArticleItem.DK_READING_EDITION, edition);
      }
    }

    // Sets the post's own primary image first; the video block below may overwrite it with a video
    // thumbnail.
    CardArticleItemMediaView.addPrimaryImageData(
        NSDepend.appContext(),
        data,
        CardArticleItemMediaView.getPrimaryImage(post));
    data.put(CardArticleItemMediaView.DK_IMAGE_LOADING_BACKGROUND, R.drawable.image_loading);

    // Decide which layout to use in the adapter.
    int layoutRes =
        CardArticleItemHelper.getAppropriateCardLayout$ar$ds(
            collectionInfo,
            false,
            (post.bitField0_ & 0x10000) != 0,
            false);

    // layoutRes, chosen from collectionInfo and one post flag, is also the input for videoAllowed,
    // videoShouldUsePreview, containsImage, the snippet rule, source logos, footer padding and the
    // seen event.
    data.put(BindAdapter.DK_VIEW_RES_ID, layoutRes);
    data.put(BindAdapter.DK_VIEW_EQUALITY_FIELDS, CardArticleItem.EQUALITY_FIELDS);

    // Starts as the lightbox listener, which the video branches receive; it is later replaced by
    // the read-article listener unless the group is a video carousel.
    View.OnClickListener clickListener =
        CardArticleItemVideoHelper.lightboxClickListener(
            data,
            post,
            null,
            null,
            post.postId_,
            edition,
            sourceAnalytics,
            articleNativeRenderingInfo);

    // Stays NONE when the video block is skipped or no branch applies, so sourceMediaUrl stays
    // null.
    int addPrimaryVideoDataResult = MEDIA_TYPE_NONE;
    // Don't play the video in carousels.
    boolean collectionIsNonCarousel = CardArticleItemHelper.isNormalCarousel(collectionInfo);
    // The whole media block runs only when isNormalCarousel returns false and the chosen layout
    // allows video.
    if (!collectionIsNonCarousel && CardArticleItemLayoutUtil.videoAllowed(layoutRes)) {
      // Defaults to false without a decorator; the live flag only reaches the YouTube branch.
      boolean isSportsLiveStream = false;
      if (postDecorator != null) {
        DotsShared$LiveInfo liveInfo = postDecorator.liveInfo_;
        isSportsLiveStream =
            (liveInfo != null ? liveInfo : DotsShared$LiveInfo.DEFAULT_INSTANCE).isLive_;
      }
      DotsAnalytics$GoogleAnalyticsData googleAnalyticsData = collectionInfo.googleAnalyticsData;
      DotsSharedGroup$VideoPreviewSummary videoPreviewSummary =
          collectionInfo.videoPreviewSummary;
      String postsummaryId = post.postId_;
      DotsShared$Item$Value$Video youTubeVideo = CardArticleItemVideoHelper.getYouTubeVideo(post);
      YouTubeEmbedVideoSource youTubeEmbedVideoSource =
          (youTubeVideo != null)
              ? new YouTubeEmbedVideoSource(
                  CardArticleItemVideoHelper.getYouTubeServiceId(youTubeVideo))
              : null;
      // The preview summary's streaming video: null unless the summary exists and its flag is set.
      DotsShared$Item$Value$StreamingVideo streamingVideo =
          (videoPreviewSummary != null && (videoPreviewSummary.bitField0_ & 1) != 0)
              ? (videoPreviewSummary.streamingVideo_ != null
                  ? videoPreviewSummary.streamingVideo_
                  : DotsShared$Item$Value$StreamingVideo.DEFAULT_INSTANCE)
              : null;
      // Read only when the post's flag is set; this becomes the starting thumbnail candidate
      // below.
      DotsShared$Item$Value$Image animatedGifImage =
          (post.bitField0_ & 0x20000) != 0
              ? (post.animatedGifImage_ != null
                  ? post.animatedGifImage_
                  : DotsShared$Item$Value$Image.DEFAULT_INSTANCE)
              : null;
      DotsShared$Item$Value$StreamingVideo primaryStreamingVideo =
          (post.bitField0_ & 0x80000) != 0
              ? (post.primaryStreamingVideo_ != null
                  ? post.primaryStreamingVideo_
                  : DotsShared$Item$Value$StreamingVideo.DEFAULT_INSTANCE)
              : null;

      // Starts as the animated GIF image; the publisher and YouTube branches overwrite it with
      // their own thumbnail, so the GIF branch is reached only when neither of those applies.
      DotsShared$Item$Value$Image thumbnailImageFromPublisher = animatedGifImage;

      // Stays 0 for the GIF branch and when no branch runs; each video branch replaces it with a
      // ratio from its own width and height.
      float heightWidthRatio = 0.0f;

      // Before we play a YouTube video, check if there is a video (from the publisher) preview.
      if (primaryStreamingVideo != null) {
        // First try to play a primary video (from the publisher).
        thumbnailImageFromPublisher =
            primaryStreamingVideo.thumbnail_ != null
                ? primaryStreamingVideo.thumbnail_
                : DotsShared$Item$Value$Image.DEFAULT_INSTANCE;
        // With no preview summary the publisher video counts as auto-playable; otherwise the
        // summary's autoPlayable_ flag decides.
        boolean videoAutoPlayable =
            (videoPreviewSummary == null || videoPreviewSummary.autoPlayable_);
        CardArticleItemVideoHelper.fillInDataForPublisherVideo(
            data,
            post.postId_,
            primaryStreamingVideo,
            clickListener,
            edition,
            originalEdition,
            googleAnalyticsData,
            videoPreviewSummary,
            videoAutoPlayable,
            layoutRes,
            sourceAnalytics);
        // Derived from the publisher video's width and height; the helper falls back to its
        // default ratio when the size cannot be used.
        heightWidthRatio = CardArticleItemVideoHelper.calculatedOrDefaultHeightWidthRatio(
            primaryStreamingVideo.width_, primaryStreamingVideo.height_);
        // Publisher video has top priority: when the post carries one, YouTube, GIF and preview
        // playback are not tried.
        addPrimaryVideoDataResult = MEDIA_TYPE_PUBLISHER_VIDEO;
      } else if (youTubeEmbedVideoSource != null
          && !CardArticleItemLayoutUtil$Companion.videoShouldUsePreview$ar$ds(layoutRes)
          && CardArticleItemVideoHelper.allowYouTubeVideosInApp()) {
        // Reached only when no publisher streaming video exists, the post has a YouTube video, the
        // layout does not ask for a preview and in-app YouTube is allowed; otherwise control falls
        // through to the GIF and preview checks.
        DotsShared$Item$Value$Video youtubePreview =
            CardArticleItemVideoHelper.getYouTubeVideo(post);
        // The thumbnail comes from primaryVideo_, while the ratio below uses the YouTube video
        // returned by getYouTubeVideo.
        DotsShared$Item$Value$Video primaryVideo =
            post.primaryVideo_ != null
                ? post.primaryVideo_
                : DotsShared$Item$Value$Video.DEFAULT_INSTANCE;
        thumbnailImageFromPublisher =
            primaryVideo.thumbnail_ != null
                ? primaryVideo.thumbnail_
                : DotsShared$Item$Value$Image.DEFAULT_INSTANCE;

        CardArticleItemVideoHelper.fillInDataForYouTubeVideo(
                data,
                youTubeEmbedVideoSource,
                clickListener,
                edition,
                postsummaryId,
                null,
                originalEdition,
                googleAnalyticsData,
                videoPreviewSummary,
                layoutRes,
                isSportsLiveStream,
                sourceAnalytics);
        heightWidthRatio = CardArticleItemVideoHelper.calculatedOrDefaultHeightWidthRatio(
                youtubePreview.width_, youtubePreview.height_);
        addPrimaryVideoDataResult = MEDIA_TYPE_YOUTUBE_VIDEO;
      } else if (thumbnailImageFromPublisher != null) {
        // Turns the image's attachment id into a video URL. A null or empty URL logs a severe
        // message and leaves the type NONE, but the thumbnail stays set, so the primary-image
        // check below still runs on it.
        String animatedGifUrl =
                AttachmentUtil.getVideoUrlForGif(thumbnailImageFromPublisher.attachmentId_);
        if (!Platform.stringIsNullOrEmpty(animatedGifUrl)) {
          CardArticleItemVideoHelper.fillInDataForAnimatedGIF(
                  data,
                  animatedGifUrl,
                  null,
                  layoutRes,
                  /* isPrimaryVideo= */ false,
                  videoPreviewSummary);
          addPrimaryVideoDataResult = MEDIA_TYPE_ANIMATED_GIF;
        } else {
          CardArticleItemVideoHelper.logger.atSevere().log(
                  "Unable to play animated image on post: %s",
                  postsummaryId);
          addPrimaryVideoDataResult = MEDIA_TYPE_NONE;
        }
      } else if (streamingVideo != null) {
        // The preview clip gets a click listener only when the post also has a YouTube source;
        // otherwise null is passed.
        View.OnClickListener onClickListener =
                youTubeEmbedVideoSource != null ? clickListener : null;
        CardArticleItemVideoHelper.fillInDataForAnimatedGIF(
                data,
                streamingVideo.originalUri_,
                onClickListener,
                layoutRes,
                /* isPrimaryVideo= */ true,
                videoPreviewSummary);
        heightWidthRatio = CardArticleItemVideoHelper.calculatedOrDefaultHeightWidthRatio(
                streamingVideo.width_, streamingVideo.height_);
        // Clearing the thumbnail means the primary-image step below receives null for preview
        // videos, because that step runs for every preview result.
        thumbnailImageFromPublisher = null;
        addPrimaryVideoDataResult = MEDIA_TYPE_PREVIEW_VIDEO;
      }

      // Runs after any branch, including when none applied, and receives the YouTube source even
      // if it is null.
      CardArticleItemVideoHelper.fillInAlternativeYouTubeIntentIfNecessary(
              data, youTubeEmbedVideoSource);

      // GIF and preview results always replace the primary image; publisher and YouTube thumbnails
      // replace it only when shouldUseAsPrimaryImage accepts them.
      if (addPrimaryVideoDataResult == MEDIA_TYPE_ANIMATED_GIF
              || addPrimaryVideoDataResult == MEDIA_TYPE_PREVIEW_VIDEO
              || CardArticleItemVideoHelper.shouldUseAsPrimaryImage(
              thumbnailImageFromPublisher)) {
        // add the given video thumbnail image to the primary image view as the image while the
        // video is loading
        CardArticleItemMediaView.addPrimaryImageData(
                NSDepend.appContext(), data, thumbnailImageFromPublisher);
      }

      // Adjust height-width ratio of the thumbnail for videos with a dynamic size ratio.
      CardArticleItemVideoHelper.setHeightWidthRatioIfNecessary(
              data, streamingVideo, heightWidthRatio);
    }

    // Publisher video gives its original URI, YouTube and preview results give the post's YouTube
    // service id (null if the post has none), and NONE or GIF give null. The value feeds click
    // info, analytics and seen info.
    String sourceMediaUrl = null;
    if (addPrimaryVideoDataResult == MEDIA_TYPE_PUBLISHER_VIDEO) {
      // The earlier variable of the same name is scoped to the video block, so the field is read
      // again here with the same flag rule.
      DotsShared$Item$Value$StreamingVideo primaryStreamingVideo =
          (post.bitField0_ & 0x80000) != 0
              ? (post.primaryStreamingVideo_ != null
                  ? post.primaryStreamingVideo_
                  : DotsShared$Item$Value$StreamingVideo.DEFAULT_INSTANCE)
              : null;
      sourceMediaUrl = primaryStreamingVideo != null ? primaryStreamingVideo.originalUri_ : null;
    } else if (addPrimaryVideoDataResult == MEDIA_TYPE_YOUTUBE_VIDEO
            || addPrimaryVideoDataResult == MEDIA_TYPE_PREVIEW_VIDEO) {
      DotsShared$Item$Value$Video youTubeVideo = CardArticleItemVideoHelper.getYouTubeVideo(post);
      sourceMediaUrl = youTubeVideo != null ? youTubeVideo.serviceId_ : null;
    }

    data.put(ArticleFragmentKeys.DK_ARTICLE_IDENTIFIER, ArticleIdentifier.forPostId(postId));

    CardArticleItemHelper.addTitleData(data, post.title_);

    // Built before the listener because the read-article listener captures this click info.
    CardClick cardClick = CardArticleItemHelper.getSemanticClickInfo(
            post.postId_,
            post.bestUrl_,
            post.title_,
            addPrimaryVideoDataResult,
            CardArticleItemLayoutUtil.containsImage(layoutRes),
            sourceMediaUrl,
            postIndex,
            edition,
            sourceAnalytics);
    // Null when there are no source analytics or their FCS flag is clear; a set flag with a null
    // field reads from DEFAULT_INSTANCE.
    String fcsGsrUuid =
            sourceAnalytics != null && (sourceAnalytics.bitField0_ & 0x2000) != 0
                    ? (sourceAnalytics.fcsAnalyticsInfo_ != null
                        ? sourceAnalytics.fcsAnalyticsInfo_
                        : PlayNewsstand$SourceAnalytics$FCSAnalytics.DEFAULT_INSTANCE).fcsGsrUuid_
                    : null;
    // Passed negated as isCluster, so any card inside a group counts as a cluster card.
    boolean inStandaloneCluster = postGroupSummary == null;
    // Video carousels keep the lightbox click listener.
    boolean isVideoCarousel =
        postGroupSummary != null
            && DotsSharedGroup$PostGroupSummary$Type.forNumber(postGroupSummary.type_)
                == DotsSharedGroup$PostGroupSummary$Type.VIDEO_CAROUSEL;
    // The read listener takes DK_POST_INDEX and the A2 sync node path straight from data; this
    // method never puts them, so they reach the listener only if the caller set them first.
    if (!isVideoCarousel) {
      clickListener =
          readArticleClickListener$ar$ds(
              post,
              edition,
              originalEdition,
              layoutRes,
              collectionInfo.postGroupSummary,
              collectionInfo.storyInfo,
              siblingRenderingResult,
              data.getAsInteger(ArticleFragmentKeys.DK_POST_INDEX),
              (A2Path) data.get(A2TaggingUtil.DK_A2_SYNC_NODE_PATH),
              cardClick,
              fcsGsrUuid,
              !inStandaloneCluster);
    }
    // Stores the read or lightbox listener; the later reassignment for non-metered posts does not
    // reach this call, only the gallery listener.
    CardArticleItemHelper.addArticleClickListener(data, clickListener);

    // Determine time and prefix.
    boolean abbreviateTs =
        postDecorator != null
            && DotsShared$PostDecorator$CardStyle.forNumber$ar$edu$5d45629a_0(
                    postDecorator.cardStyle_) == 2;
    Instant updated = CardArticleItem.getUpdatedTime$ar$ds(post);
    // The abbreviated form is used only when the decorator's card style maps to 2; the prefix
    // always uses the full relative form of the same time.
    String timeText =
        abbreviateTs
            ? CardArticleItem.convertToAbbrRelativePastTime(appContext, updated)
            : CardArticleItem.convertToRelativePastTime(updated);
    String prefix = CardArticleItem.convertToRelativePastTime(updated);
    CardArticleItemHelper.addTimeText(data, timeText, prefix);

    // The abstract is always stored; the compact snippet copy below depends on layout and on
    // whether group images are hidden.
    data.put(CardArticleItem.DK_ABSTRACT, post.abstract_);

    // Add the snippet if it's supposed to be shown despite not having images.
    boolean hideImages = CardMediaUtil.postGroupImagesHidden(collectionInfo);
    if (CardArticleItemLayoutUtil.snippetDisplayedIfImageHidden(layoutRes, hideImages)) {
      data.put(CardArticleItem.DK_COMPACT_SNIPPET, post.abstract_);
    }

    // Null when there is no decorator or its tag flag is clear, and that null is still put under
    // DK_KICKER.
    String category = getKicker(collectionInfo);
    data.put(CardArticleItem.DK_KICKER, category);

    // The post's updated_ value serves as the row's version.
    data.put(CardArticleItem.DK_VERSION, post.updated_);

    // Transition names.
    data.put(CardArticleItem.DK_SOURCE_TRANSITION_NAME, postId);

    // Justification.
    DotsShared$SourceInfo sourceInfo = collectionInfo.sourceInfo;
    SpannableStringBuilder sb = null;
    // Justification appears only when the edition shows it and the source info has a
    // justification; the whole item name is bolded.
    if (edition.showsJustification() && sourceInfo != null
        && (sourceInfo.bitField0_ & 1) != 0) {
      String justification =
          (sourceInfo.justification_ != null
              ? sourceInfo.justification_
              : DotsShared$SourceInfo$Justification.DEFAULT_INSTANCE).itemName_;
      sb =
          new SpannableStringBuilder(
              CardArticleItem.unicodeWrap(justification));
      sb.setSpan(FontUtil.BOLD_SPAN, 0, sb.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }
    // The builder is stored only when it has text; the interpunct separator, built from the string
    // resource and two spaces, follows the name.
    if (sb != null && sb.length() > 0) {
      sb.append(
          CardArticleItem.unicodeWrap(
              _BOUNDARY._BOUNDARY$ar$MethodOutlining(
                  NSDepend.getStringResource(R.string.interpunct), " ", " ")));
      CachingSpannableString caching = new CachingSpannableString(sb);
      data.put(CardArticleItem.DK_JUSTIFICATION, caching);
    }

    // Set dk for the category tag.
    String tag = getKicker(collectionInfo);
    // Same value as the kicker, but unlike DK_KICKER it is stored only when non-null.
    if (tag != null) {
      data.put(CardArticleItem.DK_CATEGORY_TAG, tag);
    }

    // Related-article, rundown-list and hero groups skip both the author and source-name logic
    // below.
    boolean isGaramondRelatedArticles =
        postGroupSummary != null
            && DotsSharedGroup$PostGroupSummary$Type.forNumber(postGroupSummary.type_)
                == DotsSharedGroup$PostGroupSummary$Type.GARAMOND_RELATED_ARTICLES;
    boolean displayRundownStyle =
        postGroupSummary != null
            && (DotsSharedGroup$PostGroupSummary$Type.forNumber(postGroupSummary.type_)
                    == DotsSharedGroup$PostGroupSummary$Type.GARAMOND_RUNDOWN_LIST
                || DotsSharedGroup$PostGroupSummary$Type.forNumber(postGroupSummary.type_)
                    == DotsSharedGroup$PostGroupSummary$Type.GARAMOND_HERO);
    if (!displayRundownStyle && !isGaramondRelatedArticles) {
      // Appends the author to the DK_TIME value already put by addTimeText, so this must run after
      // the time is set; it needs the author flag and a non-empty name.
      if (CardArticleItemHelper.hidePublisherInfo(collectionInfo)) {
        // Without publisher info, show the author next to the time.
        if ((post.bitField0_ & 0x800000) != 0) {
          DotsShared$Author author =
              post.author_ != null ? post.author_ : DotsShared$Author.DEFAULT_INSTANCE;
          if (!author.name_.isEmpty()) {
            data.put(
                    CardArticleItem.DK_TIME,
                    StringUtil.join(
                            _BOUNDARY._BOUNDARY$ar$MethodOutlining(
                                    NSDepend.getStringResource(R.string.interpunct), " ", " "),
                            CardArticleItem.unicodeWrap(data.getAsString(CardArticleItem.DK_TIME)),
                            CardArticleItem.unicodeWrap(author.name_)));
          }
        }
      } else {
        String appName = post.appName_;
        String sourceIconId = post.sourceIconId_;
        // A null or empty source icon id falls back to the favicon's attachment id, but only when
        // the favicon flag is set.
        if (Platform.stringIsNullOrEmpty(sourceIconId) && (post.bitField1_ & 4) != 0) {
          sourceIconId =
              (post.favicon_ != null
                  ? post.favicon_
                  : DotsShared$Item$Value$Image.DEFAULT_INSTANCE).attachmentId_;
        }
        // Each logo is null when its flag is clear, or DEFAULT_INSTANCE when the flag is set and
        // the field is null.
        DotsShared$Item$Value$Image logoForDarkBg =
            (post.bitField0_ & 0x400000) != 0
                ? (post.logoForDarkBg_ != null
                    ? post.logoForDarkBg_
                    : DotsShared$Item$Value$Image.DEFAULT_INSTANCE)
                : null;
        DotsShared$Item$Value$Image logoForLightBg =
            (post.bitField0_ & 0x200000) != 0
                ? (post.logoForLightBg_ != null
                    ? post.logoForLightBg_
                    : DotsShared$Item$Value$Image.DEFAULT_INSTANCE)
                : null;

        CardArticleItemHelper.addSourceNameOrLogo(
            data,
            logoForDarkBg,
            logoForLightBg,
            layoutRes,
            originalEdition,
            appName,
            sourceIconId);
      }
    }

    // The article listener is already stored, so this replacement for non-metered posts only
    // affects the gallery listener; metered posts keep the read or lightbox listener.
    if (!post.isMetered_) {
      clickListener = SafeOnClickListener.from(new CardMediaUtil$$ExternalSyntheticLambda0(post, edition));
    }

    // Photo gallery posts get a gallery button that triggers the gallery on click.
    boolean isPhotoGallery =
        (post.bitField0_ & 0x800) != 0 && "photo_gallery".equals(post.formTemplateId_);
    // A gallery requires the template-id flag and the exact id photo_gallery.
    if (isPhotoGallery) {
      data.put(CardArticleItemMediaView.DK_HAS_GALLERY, true);
      data.put(CardArticleItemMediaView.DK_GALLERY_ON_CLICK_LISTENER, clickListener);
    }

    // Attach the card actions to the data element.
    CardArticleItemHelper.addCardActions(
        data,
        appContext,
        postId,
        post.externalPostUrl_,
        post.title_,
        post.appFamilyName_,
        true,
        edition,
        originalEdition,
        post,
        null,
        null,
        layoutRes,
        collectionInfo.postGroupSummary,
        collectionInfo.storyInfo,
            collectionInfo.postDecorator,
        isAmpOrNoJsArticle,
        collectionInfo.analyticsScreenName);

    // Without a snapshot the bookmark action is skipped and isBookmarked stays false for the
    // article actions.
    boolean hasSnapshot = librarySnapshot != null;
    boolean isBookmarked = false;
    if (hasSnapshot) {
      isBookmarked =
          librarySnapshot.isBookmarked(RegularArticleIdentifier.forPostId(post.postId_));
      addBookmarkCardAction(data, post, isBookmarked);
    }

    // Decorator text is exposed only when internal feedback is enabled.
    if (InternalFeedbackUtil.isFeedbackEnabled()) {
      data.put(
              CardArticleItem.DK_POST_DECORATOR_TEXT,
              CardArticleItem.getPostDecoratorText(collectionInfo.postDecorator));
    }

    // Null without a decorator or when its fact-check flag is clear; DEFAULT_INSTANCE when the
    // flag is set but the field is null.
    DotsFactChecks$FactCheckInfo factCheckInfo =
        (postDecorator != null && (postDecorator.bitField0_ & 0x8000) != 0)
            ? (postDecorator.factCheckInfo_ != null
                ? postDecorator.factCheckInfo_
                : DotsFactChecks$FactCheckInfo.DEFAULT_INSTANCE)
            : null;
    CardArticleItemHelper.maybeAddFactCheckData(data, factCheckInfo);

    // True when the flag checked in bitField1_ is clear.
    boolean isPreload = (post.bitField1_ & 0x40) == 0;

    ArticleActionUtil.addArticleActions(
        data,
        edition,
        collectionInfo,
        ArticleIdentifier.forPostId(postId),
        getArticleDisplayInfo(post),
        ArticleFeedbackInfo.fromPostSummary(
            edition, post, postGroupSummary, collectionInfo.type),
        post.postActions_,
        sourceAnalytics,
        librarySnapshot,
        isPreload,
        hasSnapshot,
        isBookmarked);

    CardArticleItemHelper.addPersonalizationUpsellTooltip(
        data, collectionInfo.postDecorator, layoutRes, collectionInfo.analyticsScreenName, edition);

    CardArticleItemHelper.addMetadata(data);
    CardArticleItemHelper.addLiveTag(data, collectionInfo.postDecorator);
    // Uses the same updated time as the time text, in epoch milliseconds.
    long publicationTimeStamp = CardArticleItem.getUpdatedTime$ar$ds(post).toEpochMilli();
    data.put(CardArticleItem.DK_TIME_MS, publicationTimeStamp);
    CardArticleItemHelper.maybeUpdateDataForNotification(data, collectionInfo);
    CardArticleItemHelper.addFooterPadding(data, layoutRes);

    // A missing author becomes DEFAULT_INSTANCE, and an empty name leaves DK_AUTHOR_NAME unset.
    DotsShared$Author postAuthor =
        post.author_ != null ? post.author_ : DotsShared$Author.DEFAULT_INSTANCE;
    if (!postAuthor.name_.isEmpty()) {
      data.put(CardArticleItem.DK_AUTHOR_NAME, postAuthor.name_);
    }

    // Creates the seen event on demand; the position comes from the provider's param cast to
    // Integer, and the other values are captured from this call.
    AnalyticsEndEventProvider end =
        new AnalyticsEndEventProvider() {
          @Override
          public Trackable get(boolean seenEvent) {
            return new ArticleSeenEvent(
                seenEvent,
                edition,
                originalEdition,
                post,
                layoutRes,
                collectionInfo.postGroupSummary,
                (Integer) this.param,
                isAmpOrNoJsArticle,
                collectionInfo.googleAnalyticsData);
          }

          @Override
          public void getLocalSeenStateId$ar$ds() {
            ArticleIdentifier.forPostId(post.postId_);
          }
        };
    // The same provider object is passed twice, so both analytics slots build their events through
    // it.
    CardArticleItemHelper.addAnalyticsData(
        data,
        end,
        end,
        collectionInfo.analyticsScreenName,
        layoutRes,
        DotsConstants$ElementType.NEWS_ARTICLE_CARD,
        addPrimaryVideoDataResult,
        sourceMediaUrl,
        edition,
        hideImages);
    // Uses the articleId built at the start along with the group position from collectionInfo.
    CardArticleItemHelper.addVisualElementData(
        data,
        articleId,
        DotsVisualElements.getDocDataMetadata(post),
        sourceAnalytics,
        collectionInfo.postGroupSummary,
        collectionInfo.positionInListOrCluster);
    // Reports the same sourceMediaUrl and postIndex as the click info so seen and click data
    // match.
    CardArticleItemHelper.addSemanticSeenInfo(
        data,
        post.postId_,
        post.bestUrl_,
        post.title_,
        sourceMediaUrl,
        postIndex,
        DotsConstants$ElementType.NEWS_ARTICLE_CARD,
        edition,
        sourceAnalytics);
  }

  /**
   * Bundles app name, title and primary image attachment id; the image id is null when the post
   * has no primary image.
   */
  public static BaseActionBuilder$ArticleDisplayInfo getArticleDisplayInfo(
      DotsShared$PostSummary post) {
    DotsShared$Item$Value$Image primaryImage = CardArticleItemMediaView.getPrimaryImage(post);
    String imageId = primaryImage != null ? primaryImage.attachmentId_ : null;
    return BaseActionBuilder$ArticleDisplayInfo.create(post.appName_, post.title_, imageId);
  }

  /**
   * Returns the decorator tag only when the decorator exists and its tag flag is set; otherwise
   * null.
   */
  public static String getKicker(CollectionInfo collectionInfo) {
    DotsShared$PostDecorator decorator = collectionInfo.postDecorator;
    return decorator != null && (decorator.bitField0_ & 8) != 0 ? decorator.tag_ : null;
  }

  /**
   * Always marks the card as saveable; the listener captures isBookmarked at bind time, so a
   * toggle acts on the state seen when the row was filled.
   */
  public static void addBookmarkCardAction(
      Data data, DotsShared$PostSummary post, boolean isBookmarked) {
    boolean canBeSaved = true;
    SafeOnClickListener onClickListener =
        SafeOnClickListener.from(
            new CardArticleItemPostsHelper$$ExternalSyntheticLambda0(isBookmarked, post));
    com.google.apps.dots.android.newsstand.card.CardArticleItem.addBookmarkCardAction(data, canBeSaved, isBookmarked, onClickListener);
  }

  /**
   * Builds nothing up front beyond reading postId: every argument is captured by the lambda, and
   * the work runs only when the card is clicked, through SafeOnClickListener.
   */
  public static View.OnClickListener readArticleClickListener$ar$ds(
      final DotsShared$PostSummary post,
      final Edition edition,
      Edition originalEdition,
      final int layoutRes,
      final DotsSharedGroup$PostGroupSummary postGroupSummary,
      final DotsShared$StoryInfo storyInfo,
      final ArticleRenderingResult siblingRenderingResult,
      final Integer postIndex,
      A2Path a2Path,
      CardClick cardClick,
      String fcsGsrUuid,
      boolean isCluster) {
    final String postId = post.postId_;

    return SafeOnClickListener.from(
        new CardArticleItemPostsHelper$$ExternalSyntheticLambda2(
            edition,
            originalEdition,
            post,
            layoutRes,
            postGroupSummary,
            siblingRenderingResult,
            cardClick,
            postId,
            postIndex,
            storyInfo,
            fcsGsrUuid,
            isCluster,
            a2Path));
  }
}
