/*
 * Immutable value holding an ad slot's start and end times in seconds and whether it has played.
 * The millisecond getters compute their result on each call.
 */
package com.google.ads.interactivemedia.v3.impl;

import com.google.ads.interactivemedia.v3.api.CuePoint;

/** Wraps slot metadata such as start and end time. */
public final class CuePointImpl implements CuePoint {

  private final double startTime;
  private final double endTime;
  private final boolean played;

  public CuePointImpl(double startTime, double endTime, boolean played) {
    this.startTime = startTime;
    this.endTime = endTime;
    this.played = played;
  }

  @Override
  public double getEndTime() {
    return endTime;
  }

  @Override
  public long getEndTimeMs() {
    // Scaling then flooring drops partial milliseconds, e.g. 12.3456 s gives 12345 ms.
    return (long) (Math.floor(1000 * endTime));
  }

  @Override
  public double getStartTime() {
    return startTime;
  }

  @Override
  public long getStartTimeMs() {
    return (long) (Math.floor(1000 * startTime));
  }

  @Override
  public boolean isPlayed() {
    return played;
  }
}
