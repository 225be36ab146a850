package com.google.apps.dots.android.molecule.api;

import com.google.apps.dots.android.molecule.internal.video.VideoPlayer;

/**
 * Indicates the {@link android.app.Activity} that uses a single {@link VideoPlayer}.
 */
public interface SingleVideoPlayerActivity {

  /**
   * Returns the single player this activity uses.
   */
  VideoPlayer videoPlayer();
}
