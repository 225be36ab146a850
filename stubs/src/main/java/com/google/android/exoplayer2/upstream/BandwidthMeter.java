// Stand-in for ExoPlayer 2's BandwidthMeter: the estimate of the network's bitrate that adaptive
// track selection reads.
package com.google.android.exoplayer2.upstream;

public interface BandwidthMeter {
  /** The estimate in bits per second. */
  long getBitrateEstimate();
}
