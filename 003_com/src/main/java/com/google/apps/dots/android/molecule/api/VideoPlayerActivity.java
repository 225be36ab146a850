package com.google.apps.dots.android.molecule.api;

import com.google.apps.dots.android.molecule.internal.video.VideoPlayer;

/**
 * Implemented by activities that provide a {@link VideoPlayer}.
 */
public interface VideoPlayerActivity {
  /**
   * Returns the player this activity provides.
   */
  VideoPlayer videoPlayer();
}
