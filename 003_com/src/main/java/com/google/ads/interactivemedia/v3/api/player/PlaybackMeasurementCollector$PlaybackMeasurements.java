/*
 * Holds three millisecond timestamps for one media item's start-up and is built only through
 * create, which passes them to the private constructor unchanged. The fields are public and final,
 * so a value never changes once it is built.
 */
package com.google.ads.interactivemedia.v3.api.player;

/** The start-up times of one media item: when measuring began, playback was asked for, and it was ready. */
public final class PlaybackMeasurementCollector$PlaybackMeasurements {
  public final long collectorInitializationTimeMs;
  public final long playbackRequestedTimeMs;
  public final long readyToPlayTimeMs;

  private PlaybackMeasurementCollector$PlaybackMeasurements(
      long collectorInitializationTimeMs, long playbackRequestedTimeMs, long readyToPlayTimeMs) {
    this.collectorInitializationTimeMs = collectorInitializationTimeMs;
    this.playbackRequestedTimeMs = playbackRequestedTimeMs;
    this.readyToPlayTimeMs = readyToPlayTimeMs;
  }

  /**
   * The order of the values is not checked: nothing stops readyToPlayTimeMs from coming before
   * playbackRequestedTimeMs.
   */
  public static PlaybackMeasurementCollector$PlaybackMeasurements create(
      long collectorInitializationTimeMs, long playbackRequestedTimeMs, long readyToPlayTimeMs) {
    return new PlaybackMeasurementCollector$PlaybackMeasurements(
        collectorInitializationTimeMs, playbackRequestedTimeMs, readyToPlayTimeMs);
  }
}
