// Stand-in for ExoPlayer 2's DefaultBandwidthMeter: a bandwidth estimate from the data transferred,
// starting from the initial estimates given per network type. No caller reads the estimate, so it
// only holds what it is given.
package com.google.android.exoplayer2.upstream;

import android.content.Context;
import android.util.SparseArray;

public final class DefaultBandwidthMeter implements BandwidthMeter {
  public final SparseArray<Long> initialBitrateEstimates;
  public final boolean resetOnNetworkTypeChange;

  public DefaultBandwidthMeter(Context context, SparseArray<Long> initialBitrateEstimates,
      boolean resetOnNetworkTypeChange) {
    this.initialBitrateEstimates = initialBitrateEstimates;
    this.resetOnNetworkTypeChange = resetOnNetworkTypeChange;
  }
}
