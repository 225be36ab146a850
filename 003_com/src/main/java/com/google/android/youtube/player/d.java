package com.google.android.youtube.player;

/** Stand-in for the YouTube player library's no-op playback-event listener. */
final class d implements YouTubePlaybackEvent$Listener {
  @Override
  public final void onYouTubePlaybackEvent$ar$ds(YouTubePlaybackEvent event) {
  }
}
