// Stand-in for ExoPlayer 2's TrackSelectionArray: the tracks selected for the renderers (none here).
package com.google.android.exoplayer2.trackselection;

public final class TrackSelectionArray {
  public static final TrackSelectionArray EMPTY = new TrackSelectionArray();

  public final int length = 0;
}
