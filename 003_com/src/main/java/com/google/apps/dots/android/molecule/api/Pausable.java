package com.google.apps.dots.android.molecule.api;

/**
* Objects that can play/pause with a specific reason.
*/
public interface Pausable {
  /**
   * Why play or pause was requested. Implementations may use it to decide whether to act at all.
   */
  enum PausePlayReason {
    USER_REQUESTED, VISIBILITY_CHANGE, PARENT_VISIBILITY_CHANGE
  }

  /**
   * If this object is playing, pause, else play. Pass in a reason for the toggle. Eg, the user
   * might have chosen to pause, or the video might have been scrolled offscreen. Ultimately, the
   * object makes a judgment call on whether to toggle play/pause.
   */
  void togglePausePlay(PausePlayReason reason);

  boolean isPlaying();
}
