package com.google.apps.dots.android.modules.video.streaming;

/**
 * Playback controls for a view bound to a player.
 */
public interface VideoPlayerView {
  long getCurrentPosition();

  void pause(int flags);

  void resume$ar$ds();
}
