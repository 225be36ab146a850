// Stand-in for ExoPlayer 2's AdaptiveTrackSelection: picks among a group's tracks by the measured
// bandwidth. The stand-in player plays no tracks, so only its factory (with its meter and clock)
// stands.
package com.google.android.exoplayer2.trackselection;

import com.google.android.exoplayer2.upstream.BandwidthMeter;
import com.google.android.exoplayer2.util.Clock;

public final class AdaptiveTrackSelection {
  private AdaptiveTrackSelection() {}

  public static final class Factory implements TrackSelection.Factory {
    public final BandwidthMeter bandwidthMeter;
    public final Clock clock;

    public Factory(BandwidthMeter bandwidthMeter, Clock clock) {
      this.bandwidthMeter = bandwidthMeter;
      this.clock = clock;
    }
  }
}
