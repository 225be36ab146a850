package com.google.apps.dots.android.modules.video.common;

import com.google.apps.dots.android.modules.video.streaming.AutoValue_VideoPlaybackPolicy;
import com.google.apps.dots.android.modules.video.streaming.VideoPlaybackPolicy;
import com.google.apps.dots.android.modules.video.streaming.VideoPlayer;

/**
 * View that is able to be implicitly controlled for autoplay and pausing by {@link
 * AutoplayPlaybackManager} by managing a {@link VideoPlayer} instance under the hood.
 */
public interface AutoplayView {

  /**
   * Enables the implementer to define their own VideoPlaybackPolicy while the AutoplayPlaybackManager
   * takes care of pausing the appropriate videos while scrolling.
   */
  void play(VideoPlayer videoPlayer, int contributorIndex, VideoPlaybackPolicy playbackPolicy);

  /**
   * The older form of play: a flag for sound in place of the policy (muted unless playUnmuted; the
   * video is not truncated).
   */
  default void play(VideoPlayer videoPlayer, int contributorIndex, boolean playUnmuted) {
    play(videoPlayer, contributorIndex, new AutoValue_VideoPlaybackPolicy(!playUnmuted, false));
  }

  /**
   * Called on laid-out AutoplayViews other than the current item's, so it may run on views that
   * are not playing.
   */
  void pause(VideoPlayer videoPlayer, int contributorIndex);

  /**
   * Plays or pauses the view's video on a tap; views that override it decide how. A view without a
   * video of its own does nothing.
   */
  default void togglePlayback(VideoPlayer videoPlayer, int contributorIndex, boolean flag) {}

  /** Whether the view is playing now; a view that does not track it reports false. */
  default boolean isPlaying() {
    return false;
  }

  /**
   * Why the view last paused or played (the reason passed to pause/play); a view that does not
   * keep it reports 0, the value DfpNativeAdCard starts from.
   */
  default int getPausePlayReason() {
    return 0;
  }
}
