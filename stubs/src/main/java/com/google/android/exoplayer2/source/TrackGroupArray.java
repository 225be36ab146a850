// Stand-in for ExoPlayer 2's TrackGroupArray: the groups of tracks a source offers (none here: the
// stand-in player reads no media).
package com.google.android.exoplayer2.source;

public final class TrackGroupArray {
  public static final TrackGroupArray EMPTY = new TrackGroupArray();

  public final int length = 0;
}
