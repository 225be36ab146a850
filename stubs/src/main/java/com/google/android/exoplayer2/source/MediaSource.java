// Stand-in for ExoPlayer 2's MediaSource: the media a player is prepared with. Nothing is read or
// decoded here; the player holds it and knows its length only where the source says it.
package com.google.android.exoplayer2.source;

import com.google.android.exoplayer2.C;

public interface MediaSource {
  /** The length in microseconds, C.TIME_UNSET when not known (nothing is read to find it). */
  default long getDurationUs() {
    return C.TIME_UNSET;
  }
}
