/*
 * Chooses which child view plays a video in this frame. The constructor sets up a player and a
 * Data holding a video source, and looks the source up under the YouTube key first and the embed
 * key second. It then shows the matching child view, creating it on first use, hides and stops the
 * other view, and starts playback.
 */
package com.google.apps.dots.android.modules.video.videomode;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;

import com.google.android.libraries.bind.data.Data;
import com.google.apps.dots.android.modules.app.util.AppVisibilityUtil;
import com.google.apps.dots.android.modules.inject.NSInject;
import com.google.apps.dots.android.modules.video.common.VideoSource;
import com.google.apps.dots.android.modules.video.streaming.EmbedVideoView;
import com.google.apps.dots.android.modules.video.streaming.UrlVideoSource;
import com.google.apps.dots.android.modules.video.streaming.UrlVideoView;
import com.google.apps.dots.android.modules.video.streaming.VideoPlayer;
import com.google.apps.dots.android.modules.video.youtube.YouTubeEmbedContainerView;
import com.google.apps.dots.android.modules.video.youtube.YouTubeEmbedVideoSource;
import com.google.apps.dots.android.modules.video.youtube.YouTubeEmbedVideoView;

/**
 * Sub class of FrameLayout that repurposes its child View based on the incoming
 * {@link VideoSource}.
 */
public class VideoView extends FrameLayout {

  /**
   * Player that the URL view plays through; the streaming view also stops through it, and it is
   * paused on switching.
   */
  private final VideoPlayer videoPlayer;

  private Data videoData;
  @Nullable private UrlVideoView streamingVideoView;
  @Nullable private YouTubeEmbedVideoView youtubeVideoView;

  public VideoView(Context context) {
    this(context, null);
  }

  public VideoView(Context context, @Nullable AttributeSet attrs) {
    this(context, attrs, 0 /* defStyleAttr */);
  }

  public VideoView(Context context, @Nullable AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);

    videoPlayer = new VideoPlayer(NSInject.get(AppVisibilityUtil.class), context);
    videoData = new Data();
    videoData.put(YouTubeEmbedContainerView.DK_VIDEO_SOURCE, new YouTubeEmbedVideoSource("dQw4w9WgXcQ"));
    VideoSource videoSource = null;
    // The YouTube key is checked before the embed key, so a Data holding both plays the YouTube
    // source.
    if (videoData.containsKey(YouTubeEmbedContainerView.DK_VIDEO_SOURCE)) {
      videoSource = videoData.get(YouTubeEmbedContainerView.DK_VIDEO_SOURCE);
    } else if (videoData.containsKey(EmbedVideoView.DK_VIDEO_SOURCE)) {
      videoSource = videoData.get(EmbedVideoView.DK_VIDEO_SOURCE);
    }

    // Only YouTube and URL sources can be shown; anything else is rejected.
    if (videoSource instanceof YouTubeEmbedVideoSource) {
      YouTubeEmbedVideoSource youTubeVideoSource = (YouTubeEmbedVideoSource) videoSource;
      // Child views are created lazily and then reused, so each kind is added to the frame at most
      // once.
      if (youtubeVideoView == null) {
        youtubeVideoView = new YouTubeEmbedVideoView(getContext());
        addView(youtubeVideoView);
      }
      youtubeVideoView.setVisibility(View.VISIBLE);
      // Hiding and stopping the streaming view and pausing the player before the YouTube view
      // starts keeps two videos from playing at once.
      if (streamingVideoView != null) {
        streamingVideoView.setVisibility(View.GONE);
        streamingVideoView.stop(videoPlayer, 1);
        videoPlayer.pause();
      }

      youtubeVideoView.play$ar$ds$b8838064_0(youTubeVideoSource, 1);
    } else if (videoSource instanceof UrlVideoSource) {
      UrlVideoSource urlVideoSource = (UrlVideoSource) videoSource;
      if (streamingVideoView == null) {
        streamingVideoView = new UrlVideoView(getContext());
        // When a YouTube view exists, the URL view takes its current size so the frame keeps its
        // dimensions across the switch; otherwise it fills the parent.
        addView(streamingVideoView, new FrameLayout.LayoutParams(
            youtubeVideoView != null ? youtubeVideoView.getWidth() : FrameLayout.LayoutParams.MATCH_PARENT,
            youtubeVideoView != null ? youtubeVideoView.getHeight() : FrameLayout.LayoutParams.MATCH_PARENT));
      }
      if (youtubeVideoView != null) {
        youtubeVideoView.setVisibility(View.GONE);
        // The YouTube view is stopped without the shared player, which only the URL view plays
        // through.
        youtubeVideoView.stop(null /* videoPlayer */, 1);
      }
      streamingVideoView.setVisibility(View.VISIBLE);
      streamingVideoView.play(videoPlayer, urlVideoSource, 1);
    } else {
      // A null source, or a source of any other type, ends construction with this exception.
      throw new IllegalStateException("Invalid video set: no video source");
    }
  }
}
