package com.google.apps.dots.android.modules.video.streaming;

/**
 * Playback controls for a view bound to a player. {@code S} is the kind of video source the view
 * plays.
 */
public interface VideoPlayerView<S> {
  long getCurrentPosition();

  void pause(int flags);

  void resume$ar$ds();
}
