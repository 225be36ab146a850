package com.google.apps.dots.android.molecule.widget.video;

/**
 * Provider for listeners to various events happening with the video in article page.
 */
public interface ArticleVideoListenerProvider {
  /** Returns a PlaybackListener to handle events for the given video. */
  public PlaybackListener getVideoPlaybackListener(String postId);

  /** Returns a YouTubePlaybackListener to handle events for the given video. */
  public YouTubePlaybackListener getYouTubePlaybackListener(String postId);
}
