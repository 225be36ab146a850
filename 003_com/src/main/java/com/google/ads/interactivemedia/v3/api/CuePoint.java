package com.google.ads.interactivemedia.v3.api;

/** An ad break's place in the content stream, in seconds and milliseconds. */
public interface CuePoint {
  double getEndTime();

  long getEndTimeMs();

  double getStartTime();

  long getStartTimeMs();

  boolean isPlayed();
}
