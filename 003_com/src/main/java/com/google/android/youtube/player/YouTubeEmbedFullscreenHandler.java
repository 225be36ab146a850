package com.google.android.youtube.player;

/** Stand-in for the YouTube player library's fullscreen handler, with its no-op default. */
public interface YouTubeEmbedFullscreenHandler {
  YouTubeEmbedFullscreenHandler NOOP = () -> { };

  void onHandleFullscreen$ar$ds$33d69f3c_0();
}
