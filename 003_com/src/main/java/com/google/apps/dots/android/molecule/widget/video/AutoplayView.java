package com.google.apps.dots.android.molecule.widget.video;


import com.google.apps.dots.android.molecule.internal.video.VideoPlayer;
/**
 * Common interface for entities that support playback manipulation.
 */
public interface AutoplayView {

  /** True if this view is currently playing back. */
  public boolean isPlaying();

  /** Starts video playback. */
  public void play(VideoPlayer videoPlayer, int playerReason, boolean havePermissionToAutoplay);

  /** Pauses video playback. */
  public void pause(VideoPlayer videoPlayer, int playerReason);

  /**
   * Flips the state of video playback between play and pause.
   */
  public void togglePlayback(VideoPlayer videoPlayer, int playerReason,
      boolean havePermissionToAutoplay);
}
