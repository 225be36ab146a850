package com.google.apps.dots.android.modules.video.youtube;

import com.google.android.youtube.player.YouTubeEmbedError;
import com.google.android.youtube.player.YouTubeEmbedError$Listener;

/**
 * The view's error listener: a failed video is shown again (it does not stay faded out) and the
 * error goes to the playback listener at once, since no duration will come to send the queue.
 */
public final class YouTubeEmbedVideoView$$ExternalSyntheticLambda2
    implements YouTubeEmbedError$Listener {
  public final YouTubeEmbedVideoView f$0;

  public YouTubeEmbedVideoView$$ExternalSyntheticLambda2(YouTubeEmbedVideoView videoView) {
    this.f$0 = videoView;
  }

  @Override
  public final void onYouTubeEmbedError$ar$ds(YouTubeEmbedError error) {
    if (f$0.shouldFadeInVideo) {
      f$0.setAlpha(1f);
    }
    f$0.queuedAnalyticsEvents.add(
        new YouTubeEmbedVideoView$YouTubeEvent(7, f$0.currentVideoId, 0));
    f$0.sendQueuedEvents();
  }
}
