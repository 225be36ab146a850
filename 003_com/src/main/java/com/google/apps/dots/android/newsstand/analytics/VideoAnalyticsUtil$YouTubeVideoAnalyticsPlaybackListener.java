package com.google.apps.dots.android.newsstand.analytics;

import com.google.apps.dots.android.modules.model.Edition;
import com.google.apps.dots.android.modules.video.youtube.YouTubePlaybackListener;
import com.google.apps.dots.android.newsstand.analytics.trackable.YouTubeVideoPlaybackEvent;

/**
 * Turns the playback callbacks of one embedded YouTube video into tracked YouTube playback events
 * of its post, under the action names the auto-play events use. The callbacks come without a
 * view, so the events are tracked without one.
 */
public final class VideoAnalyticsUtil$YouTubeVideoAnalyticsPlaybackListener
    implements YouTubePlaybackListener {
  private final Edition originalEdition;
  private final Edition readingEdition;
  private final int cardLayoutResId;
  private final String postId;

  public VideoAnalyticsUtil$YouTubeVideoAnalyticsPlaybackListener(
      Edition originalEdition, Edition readingEdition, int cardLayoutResId, String postId) {
    this.originalEdition = originalEdition;
    this.readingEdition = readingEdition;
    this.cardLayoutResId = cardLayoutResId;
    this.postId = postId;
  }

  private void sendEvent(String action) {
    new YouTubeVideoPlaybackEvent(originalEdition, readingEdition, cardLayoutResId, postId, action)
        .withoutView()
        .track(true);
  }

  @Override
  public final void onError$ar$ds$595ab324_0() {
    sendEvent("Video Playback Error");
  }

  @Override
  public final void onVideoEnded$ar$ds() {
    sendEvent("Video Playback Completed");
  }

  @Override
  public final void onVideoPlay$ar$ds() {
    sendEvent("Video Playback Play Manual");
  }

  @Override
  public final void onVideoStarted$ar$ds() {
    sendEvent("Video Playback Start");
  }

  @Override
  public final void onVideoSuspended$ar$ds() {
    sendEvent("Video Playback Suspended");
  }
}
