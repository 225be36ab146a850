/*
 * Holds the play-requested and ready-to-play timestamps for one media item and publishes them
 * once, together with the collector's start time, through a settable future. The listener feeds
 * times through the setters and calls flush, and the collector hands the future to callers.
 */
package com.google.ads.interactivemedia.v3.impl;

import com.google.ads.interactivemedia.v3.api.player.PlaybackMeasurementCollector$PlaybackMeasurements;
import com.google.common.base.Optional;
import com.google.common.util.concurrent.SettableFuture;

/** Tracks video start time measurements for a single media item. */
final class PlaybackMeasurementCollectorImpl$VideoStartTimeMeasurements {
    private long playbackRequestedTimeMs;
    private long readyToPlayTimeMs;
    /**
     * A Guava SettableFuture accepts only its first set, so flushes after the first are ignored.
     */
    final SettableFuture<Optional<PlaybackMeasurementCollector$PlaybackMeasurements>> measurementsFuture;
    final PlaybackMeasurementCollectorImpl collector;

    public PlaybackMeasurementCollectorImpl$VideoStartTimeMeasurements(PlaybackMeasurementCollectorImpl impl) {
        collector = impl;
        this.playbackRequestedTimeMs = 0;
        this.readyToPlayTimeMs = 0;
        this.measurementsFuture = SettableFuture.create();
    }

    /**
     * Zero doubles as "not recorded", matching the collector's TIME_UNAVAILABLE. A clock reading
     * of exactly zero would therefore not stick.
     */
    private static boolean isSet(long value) {
        return value != 0;
    }

    /** Completes {@link #measurementsFuture} with the measurements recorded so far. */
    public void flush() {
        // Times never recorded are passed as zero.
        Optional<PlaybackMeasurementCollector$PlaybackMeasurements> measurements = Optional.of(PlaybackMeasurementCollector$PlaybackMeasurements.create(collector.collectorInitializationTimeMs, this.playbackRequestedTimeMs, this.readyToPlayTimeMs));
        this.measurementsFuture.set(measurements);
    }

    public void setPlaybackRequested(long playbackRequestedTimeMs) {
        if (!isSet(this.playbackRequestedTimeMs)) {
            this.playbackRequestedTimeMs = playbackRequestedTimeMs;
        }
    }

    public void setReadyToPlay(long readyToPlayTimeMs) {
        if (!isSet(this.readyToPlayTimeMs)) {
            this.readyToPlayTimeMs = readyToPlayTimeMs;
        }
    }
}
