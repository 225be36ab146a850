// Stand-in for ExoPlayer 2's ClippingMediaSource: the first part of another source, of the given
// duration in microseconds (a discontinuity told at its start when asked).
package com.google.android.exoplayer2.source;

public final class ClippingMediaSource implements MediaSource {
  public final MediaSource mediaSource;
  public final long durationUs;
  public final boolean enableInitialDiscontinuity;

  public ClippingMediaSource(MediaSource mediaSource, long durationUs,
      boolean enableInitialDiscontinuity) {
    this.mediaSource = mediaSource;
    this.durationUs = durationUs;
    this.enableInitialDiscontinuity = enableInitialDiscontinuity;
  }

  @Override
  public long getDurationUs() {
    return durationUs;
  }
}
