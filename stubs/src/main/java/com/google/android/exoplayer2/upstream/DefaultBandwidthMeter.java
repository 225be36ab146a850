// Stand-in for ExoPlayer 2's DefaultBandwidthMeter: a bandwidth estimate from the data transferred.
// No data is transferred here, so the estimate is the initial one given for the network type
// (by its key in the given array), none (0) when none is given.
package com.google.android.exoplayer2.upstream;

import android.content.Context;
import android.util.SparseArray;

public final class DefaultBandwidthMeter implements BandwidthMeter {
  private final SparseArray<Long> initialBitrateEstimates;
  public final boolean resetOnNetworkTypeChange;

  public DefaultBandwidthMeter(Context context, SparseArray<Long> initialBitrateEstimates,
      boolean resetOnNetworkTypeChange) {
    this.initialBitrateEstimates = initialBitrateEstimates;
    this.resetOnNetworkTypeChange = resetOnNetworkTypeChange;
  }

  @Override
  public long getBitrateEstimate() {
    return initialBitrateEstimates.size() == 0 ? 0 : initialBitrateEstimates.valueAt(0);
  }
}
