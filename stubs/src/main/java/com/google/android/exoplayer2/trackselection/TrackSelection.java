// Stand-in for ExoPlayer 2's TrackSelection: the tracks a player plays of a track group.
package com.google.android.exoplayer2.trackselection;

public interface TrackSelection {
  /** Makes the track selections of a track selector. */
  interface Factory {}
}
