// Stand-in for the IMA SDK's ad as the ad script describes it: whether it is linear (plays in the
// video) and its duration in seconds.
package com.google.ads.interactivemedia.v3.impl.data;

import com.google.ads.interactivemedia.v3.api.Ad;

public class AdImpl extends Ad {
  private final boolean linear;
  private final double duration;

  public AdImpl(String adId, String title, String description, boolean linear, double duration) {
    super(adId, title, description);
    this.linear = linear;
    this.duration = duration;
  }

  public boolean isLinear() {
    return linear;
  }

  public double getDuration() {
    return duration;
  }
}
