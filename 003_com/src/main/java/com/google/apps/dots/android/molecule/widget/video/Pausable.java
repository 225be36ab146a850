package com.google.apps.dots.android.molecule.widget.video;


import com.google.apps.dots.android.molecule.internal.video.VideoPlayer;
/**
 * Interface to enable play/pause functionality on an associated {@link VideoPlayer}.
 */
public interface Pausable {
  /**
   * Given a {@link VideoPlayer}, toggle playback depending on the state of the Pausable.
   */
  void togglePlayback(VideoPlayer videoPlayer, int pauseSource);

  /**
   * Indicates whether playback is active.
   */
  boolean isPlaying();

  /**
   * Given a {@link VideoPlayer}, force it to pause.
   */
  void pause(VideoPlayer videoPlayer, int pauseSource);

  /**
   * Given a {@link VideoPlayer}, force it to start.
   */
  void play(VideoPlayer videoPlayer, int pauseSource);
}
