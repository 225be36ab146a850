// Stand-in for ExoPlayer 2's BandwidthMeter: the estimate of the network's bitrate that adaptive
// track selection reads. No caller reads the estimate, so no member is here.
package com.google.android.exoplayer2.upstream;

public interface BandwidthMeter {}
