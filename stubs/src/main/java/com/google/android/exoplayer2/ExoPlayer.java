// Stand-in for ExoPlayer 2's ExoPlayer: a Player that is prepared with a MediaSource.
package com.google.android.exoplayer2;

import com.google.android.exoplayer2.source.MediaSource;

public interface ExoPlayer extends Player {
  /** The ExoPlayer form of the player's listener. */
  interface EventListener extends Player.EventListener {}

  void prepare(MediaSource mediaSource);
}
