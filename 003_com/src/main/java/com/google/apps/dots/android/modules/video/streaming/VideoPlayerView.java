package com.google.apps.dots.android.modules.video.streaming;

import android.view.View;

/**
 * Playback controls for a view bound to a player. {@code S} is the kind of video source the view
 * plays.
 */
public interface VideoPlayerView<S> {
  long getCurrentPosition();

  void pause(int flags);

  void resume$ar$ds();

  /**
   * Frees the player the view holds once the view is no longer used (NativeArticleRenderer calls it
   * when it tears down the overlay). A view that holds no player has nothing to free.
   */
  default void release() {}

  /** The View of this player, placed and sized as a normal view (the player view itself). */
  default View view() {
    return (View) this;
  }

  /**
   * The overlay's playback calls (it plays, mutes, stops and seeks the view it shows). A view that
   * does not take them from the overlay leaves them doing nothing.
   */
  default void play(VideoPlayer videoPlayer, S videoSource, int playbackReason) {}

  default void playMuted(VideoPlayer videoPlayer, S videoSource, int playbackReason) {}

  default void stop(VideoPlayer videoPlayer, int playbackReason) {}

  default void seekTo(long timeMs) {}
}
