package com.google.apps.dots.android.modules.video.youtube;

/** A playback event waiting for the playback listener: its type, video and media time. */
public final class YouTubeEmbedVideoView$YouTubeEvent {
  public final int eventType;
  public final String youTubeId;
  public final long timestampMillis;

  public YouTubeEmbedVideoView$YouTubeEvent(int eventType, String youTubeId, long timestampMillis) {
    this.eventType = eventType;
    this.youTubeId = youTubeId;
    this.timestampMillis = timestampMillis;
  }
}
