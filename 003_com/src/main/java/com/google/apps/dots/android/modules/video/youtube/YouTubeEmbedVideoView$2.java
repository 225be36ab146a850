package com.google.apps.dots.android.modules.video.youtube;

import android.view.View;

import com.google.android.youtube.player.YouTubePlaybackEvent;
import com.google.android.youtube.player.YouTubePlaybackEvent$Listener;
import com.google.android.youtube.player.internal.bg;

/**
 * The view's playback event listener: it keeps the last event and its time (for the saved
 * position), fades the video in on the first playing event (or start event, with fadeInOnStart),
 * and queues each event for the playback listener under the event's state, which the queue reads
 * as its event type (1 start, 2 play, 4 end, 7 error, 8 suspend). The queue is sent once the
 * video's duration is known.
 */
final class YouTubeEmbedVideoView$2 implements YouTubePlaybackEvent$Listener {
  final YouTubeEmbedVideoView this$0;
  private final View videoView;

  YouTubeEmbedVideoView$2(YouTubeEmbedVideoView this$0, View videoView) {
    this.this$0 = this$0;
    this.videoView = videoView;
  }

  @Override
  public final void onYouTubePlaybackEvent$ar$ds(YouTubePlaybackEvent event) {
    if (!(event instanceof bg)) {
      return;
    }
    bg trackedEvent = (bg) event;
    int state = trackedEvent.a$ar$edu$1ae10fd8_0;
    this$0.lastTrackedEvent$ar$class_merging = trackedEvent;
    this$0.lastTrackedEventTime = System.currentTimeMillis();
    boolean playing = state == 2 || (this$0.fadeInOnStart && state == 1);
    if (playing && !this$0.hasStartedPlaying) {
      this$0.hasStartedPlaying = true;
      if (this$0.shouldFadeInVideo) {
        videoView.setAlpha(1f);
      }
    }
    this$0.queuedAnalyticsEvents.add(
        new YouTubeEmbedVideoView$YouTubeEvent(state, this$0.currentVideoId, trackedEvent.c));
    if (this$0.isVideoDurationSet) {
      this$0.sendQueuedEvents();
    }
  }
}
