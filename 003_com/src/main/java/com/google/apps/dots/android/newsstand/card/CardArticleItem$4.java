/*
 * Opens a native post from its card when clicked. First it tracks an ArticleClickEvent and passes
 * that event to the reader as the referrer. Then it builds the reading intent, computing AMP
 * eligibility and native rendering from the post summary and rendering info. Only for native
 * rendering does it add an ArticlePreview. The preview carries the card's on-screen image size
 * and, when the card holds a video, the video source, playback mode, aspect ratio and current seek
 * position, all read from the live card views. All fields are set in the constructor and read only
 * on click.
 */
package com.google.apps.dots.android.newsstand.card;

import android.app.Activity;
import android.view.View;

import com.google.android.apps.magazines.R;
import com.google.android.libraries.bind.data.Data;
import com.google.android.libraries.bind.data.DataView;
import com.google.apps.dots.android.modules.analytics.Trackable$ContextualAnalyticsEvent;
import com.google.apps.dots.android.modules.analytics.a2.A2TaggingUtil;
import com.google.apps.dots.android.modules.model.Edition;
import com.google.apps.dots.android.modules.model.identifiers.PageIdentifier;
import com.google.apps.dots.android.modules.util.WidgetUtil;
import com.google.apps.dots.android.modules.video.common.AutoplayPlaybackManager;
import com.google.apps.dots.android.modules.video.common.VideoSource;
import com.google.apps.dots.android.modules.video.streaming.EmbedVideoView;
import com.google.apps.dots.android.modules.video.streaming.UrlVideoSource;
import com.google.apps.dots.android.modules.video.youtube.YouTubeEmbedContainerView;
import com.google.apps.dots.android.modules.video.youtube.YouTubeEmbedVideoSource;
import com.google.apps.dots.android.modules.widgets.SafeOnClickListener;
import com.google.apps.dots.android.modules.widgets.bound.viewgroup.NSBindingLinearLayout;
import com.google.apps.dots.android.modules.widgets.recyclerview.NSRecyclerView;
import com.google.apps.dots.android.molecule.api.ArticlePreview;
import com.google.apps.dots.android.newsstand.analytics.trackable.ArticleClickEvent;
import com.google.apps.dots.android.newsstand.navigation.ArticleReadingIntentBuilder;
import com.google.apps.dots.android.newsstand.reading.NativeArticleReadingHelper;
import com.google.apps.dots.android.newsstand.reading.PostReadingHelper;
import com.google.apps.dots.android.modules.util.datasaver.DataSaverUtil;
import com.google.apps.dots.proto.DotsShared$Item$Value$StreamingVideo;
import com.google.apps.dots.proto.DotsShared$Item$Value$Video;
import com.google.apps.dots.proto.DotsShared$PostSummary;
import com.google.apps.dots.proto.DotsShared$StoryInfo;
import com.google.apps.dots.android.molecule.api.ArticlePreview$Builder;
import com.google.apps.dots.proto.DotsPostRendering$ArticleNativeRenderingInfo;
import com.google.apps.dots.proto.DotsSharedGroup$PostGroupSummary;

final class CardArticleItem$4 extends SafeOnClickListener {
    private final Edition readingEdition;
    private final Edition originalEdition;
    private final boolean eligibleForAmp;
    private final int layoutResId;
    /**
     * May be null; it is passed straight to the click event.
     */
    private final DotsSharedGroup$PostGroupSummary optPostGroupSummary;
    /**
     * May be null. In that case native rendering is off, no preview is built, and content is not
     * preloaded.
     */
    private final DotsPostRendering$ArticleNativeRenderingInfo nativeRenderingInfo;
    private final String postId;
    /**
     * Boxed, so it may be null; it is copied as is into optPostIndex.
     */
    private final Integer postIndex;
    private final String optImmersiveHeaderId;
    private final DotsShared$StoryInfo optStoryInfo;
    private final Data data;
    private final String optPrimaryImageId;
    /**
     * Only one video source is used: this one wins over youTubeVideoSource when both are set.
     */
    private final UrlVideoSource urlVideoSource;
    private final YouTubeEmbedVideoSource youTubeVideoSource;
    private final DotsShared$PostSummary postSummary;

    CardArticleItem$4(boolean eligibleForAmp, Edition edition, Edition edition2, DotsShared$PostSummary postSummary, int layoutResId, DotsSharedGroup$PostGroupSummary postGroupSummary, DotsPostRendering$ArticleNativeRenderingInfo nativeRenderingInfo, String postId, Integer postIndex, String optImmersiveHeaderId, DotsShared$StoryInfo optStoryInfo, Data data, String optPrimaryImageId, UrlVideoSource urlVideoSource, YouTubeEmbedVideoSource youTubeVideoSource) {
        this.eligibleForAmp = eligibleForAmp;
        this.readingEdition = edition;
        this.originalEdition = edition2;
        this.postSummary = postSummary;
        this.layoutResId = layoutResId;
        this.optPostGroupSummary = postGroupSummary;
        this.nativeRenderingInfo = nativeRenderingInfo;
        this.postId = postId;
        this.postIndex = postIndex;
        this.optImmersiveHeaderId = optImmersiveHeaderId;
        this.optStoryInfo = optStoryInfo;
        this.data = data;
        this.optPrimaryImageId = optPrimaryImageId;
        this.urlVideoSource = urlVideoSource;
        this.youTubeVideoSource = youTubeVideoSource;
    }

    public final void onClickSafely(View view, Activity activity) {
        // This AMP decision feeds only the click event. The reading intent relies on the separate
        // eligibility check below.
        boolean useAmpVersion = CardArticleItem.isAmpVersion(this.eligibleForAmp);
        Trackable$ContextualAnalyticsEvent event = new ArticleClickEvent(this.readingEdition, this.originalEdition, this.postSummary, this.layoutResId, this.optPostGroupSummary, NSRecyclerView.getVerticalPageNumber(view), useAmpVersion).fromView(view);
        event.track(false);
        // May be null when the card has no NSBindingLinearLayout ancestor; in that case no image
        // or video details go into the preview.
        View cardLayout = WidgetUtil.findTypedAncestor(view, NSBindingLinearLayout.class);
        // This assumes a DataView ancestor exists, because getData is called on the result
        // directly. The returned data may still be null, which the playback-behavior lookup
        // checks.
        Data cardData = ((DataView) WidgetUtil.findAncestor(view, candidate -> candidate instanceof DataView)).getData();
        boolean isEligibleForAmp = PostReadingHelper.isEligibleForAmp(this.postSummary, this.nativeRenderingInfo);
        boolean useNativeRendering = this.nativeRenderingInfo != null && NativeArticleReadingHelper.useNativeArticleRendering(this.nativeRenderingInfo);
        // The low-memory URL stays null unless the post is eligible for AMP.
        String ampLiteUrlIfAvailable = isEligibleForAmp ? PostReadingHelper.getAmpLiteUrlIfAvailable(this.postSummary) : null;
        ArticleReadingIntentBuilder intentBuilder = new ArticleReadingIntentBuilder(activity, this.readingEdition, PageIdentifier.forPostId(this.postId));
        intentBuilder.clickedInto = true;
        intentBuilder.optPostIndex = this.postIndex;
        intentBuilder.optImmersiveHeaderId = this.optImmersiveHeaderId;
        intentBuilder.optStoryInfo = this.optStoryInfo;
        intentBuilder.requestSlideAnimation = true;
        intentBuilder.lowMemoryDeviceUrl = ampLiteUrlIfAvailable;
        intentBuilder.syncPath = this.data.get(A2TaggingUtil.DK_A2_SYNC_NODE_PATH);
        ArticleReadingIntentBuilder readingIntentBuilder = (ArticleReadingIntentBuilder) intentBuilder.setReferrer(event);
        // Content is preloaded only for natively rendered posts that will not open as AMP.
        readingIntentBuilder.shouldPreloadContent = useNativeRendering && !isEligibleForAmp;
        if (useNativeRendering) {
            ArticlePreview$Builder builder = new ArticlePreview$Builder();
            builder.postId = this.postId;
            if (cardLayout != null) {
                // Width and height are taken from the view as laid out on screen, so they are 0 if
                // it has not been measured yet.
                View imageView = cardLayout.findViewById(R.id.image);
                if (imageView != null) {
                    builder.optPrimaryImageAttachmentId = this.optPrimaryImageId;
                    builder.optPrimaryImageWidth = imageView.getWidth();
                    builder.optPrimaryImageHeight = imageView.getHeight();
                }
                // videoHeight starts at 0, so the no-video branch only has to set videoWidth.
                // videoId is read only when a source exists.
                String videoId = null;
                float videoHeight = 0.0f;
                VideoSource videoSource;
                float videoWidth;
                if (this.urlVideoSource != null) {
                    videoSource = this.urlVideoSource;
                    videoId = this.urlVideoSource.url;
                    DotsShared$PostSummary postSummary2 = this.postSummary;
                    DotsShared$Item$Value$StreamingVideo streamingVideo = postSummary2.primaryStreamingVideo_ == null ? DotsShared$Item$Value$StreamingVideo.DEFAULT_INSTANCE : postSummary2.primaryStreamingVideo_;
                    // Bit 4 marks the width as present and bit 8 the height. A missing one reads
                    // as 0, which later selects the default aspect ratio.
                    videoWidth = (streamingVideo.bitField0_ & 4) == 4 ? streamingVideo.width_ : 0.0f;
                    videoHeight = (streamingVideo.bitField0_ & 8) == 8 ? streamingVideo.height_ : 0.0f;
                    EmbedVideoView embedVideoView = (EmbedVideoView) cardLayout.findViewById(R.id.embed_video_view);
                    if (embedVideoView != null) {
                        // The card player's current position is carried into the preview.
                        builder.optSeekTimeMillis = embedVideoView.videoView.getCurrentPosition();
                    }
                } else if (this.youTubeVideoSource != null) {
                    videoSource = this.youTubeVideoSource;
                    videoId = this.youTubeVideoSource.youTubeId;
                    // Width and height are read with the same presence bits as the streaming video
                    // above.
                    DotsShared$Item$Value$Video youTubeVideo = CardArticleItemVideoHelper.getYouTubeVideo(this.postSummary);
                    videoWidth = (youTubeVideo.bitField0_ & 4) == 4 ? youTubeVideo.width_ : 0.0f;
                    videoHeight = (youTubeVideo.bitField0_ & 8) == 8 ? youTubeVideo.height_ : 0.0f;
                    YouTubeEmbedContainerView youTubeEmbedContainerView = (YouTubeEmbedContainerView) cardLayout.findViewById(R.id.youtube_embed_container);
                    if (youTubeEmbedContainerView != null) {
                        builder.optSeekTimeMillis = youTubeEmbedContainerView.videoView.getCurrentPosition();
                    }
                } else {
                    videoSource = null;
                    videoWidth = 0.0f;
                }
                if (videoSource != null) {
                    int playbackMode;
                    // Autoplay is considered only when this video is the post's rendered top media
                    // and data saver allows autoplay; otherwise the mode is 0.
                    if (videoId.equals(this.postSummary.renderedTopMediaId_) && DataSaverUtil.allowAutoPlayVideos()) {
                        // Playback behavior defaults to 1 when the card data is null or lacks the
                        // key. Behavior 3 maps to mode 2, behavior 2 to mode 1, and anything else
                        // to mode 0. For example, a missing key gives 1, which gives mode 0.
                        switch (cardData != null && cardData.containsKey(AutoplayPlaybackManager.DK_PLAYBACK_BEHAVIOR) ? cardData.get(AutoplayPlaybackManager.DK_PLAYBACK_BEHAVIOR).intValue() : 1) {
                            case 3:
                                playbackMode = 2;
                                break;
                            case 2:
                                playbackMode = 1;
                                break;
                            default:
                                playbackMode = 0;
                                break;
                        }
                    } else {
                        playbackMode = 0;
                    }
                    builder.optPrimaryVideoPlaybackMode = playbackMode;
                    builder.optPrimaryVideoSource = videoSource;
                    // Falls back to a 16:9 aspect ratio when the video size is unknown.
                    builder.optPrimaryVideoAspectRatio = videoWidth > 0.0f && videoHeight > 0.0f ? videoHeight / videoWidth : 0.5625f;
                }
            }
            // Builder fields never set above keep their default values. The second constructor
            // argument is always null here.
            readingIntentBuilder.articlePreview = new ArticlePreview(builder.postId, null, builder.optPrimaryImageAttachmentId, builder.optPrimaryImageWidth, builder.optPrimaryImageHeight, builder.optPrimaryVideoPlaybackMode, builder.optPrimaryVideoSource, builder.optPrimaryVideoAspectRatio, builder.optSeekTimeMillis);
        }
        readingIntentBuilder.setTransitionElement(null);
        // The transition element is cleared just before launching with request code 201.
        readingIntentBuilder.startForResult(201);
    }
}
