/*
 * Gives a future for each media item that completes with its start-up timings or an absent
 * Optional; release is its only other call.
 */
package com.google.ads.interactivemedia.v3.api.player;

import androidx.media3.common.MediaItem;

import com.google.common.base.Optional;
import com.google.common.util.concurrent.ListenableFuture;

public interface PlaybackMeasurementCollector {
  ListenableFuture<Optional<PlaybackMeasurementCollector$PlaybackMeasurements>> getMeasurementsFuture(
      MediaItem mediaItem);

  void release();
}
