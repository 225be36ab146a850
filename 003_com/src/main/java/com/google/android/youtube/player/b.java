package com.google.android.youtube.player;

/** Stand-in for the YouTube player library's no-op error listener. */
final class b implements YouTubeEmbedError$Listener {
  @Override
  public final void onYouTubeEmbedError$ar$ds(YouTubeEmbedError error) {
  }
}
