package com.google.apps.dots.android.modules.cluster;

/**
 * What a reading click is launched with (ListWithHeroGroupDelegate's cluster header passes the
 * venue "CLUSTER"). No file shows where the venue is reported, so it is only kept here.
 */
public final class ReadingParams {
  public String launchedFromVenue;

  public ReadingParams() {
  }

  /** Records the surface the reading was launched from; returns these params for chaining. */
  public final ReadingParams setLaunchedFromVenue(String launchedFromVenue) {
    this.launchedFromVenue = launchedFromVenue;
    return this;
  }
}
