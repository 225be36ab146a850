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
}
