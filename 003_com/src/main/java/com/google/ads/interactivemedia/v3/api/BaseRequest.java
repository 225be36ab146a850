package com.google.ads.interactivemedia.v3.api;

import androidx.media3.common.MediaItem;

import com.google.ads.interactivemedia.v3.api.player.PlaybackMeasurementCollector;

/** What ad and stream requests have in common: the player measurements they report. */
public interface BaseRequest {
  void setPlaybackMeasurementCollector(
      MediaItem mediaItem, PlaybackMeasurementCollector playbackMeasurementCollector);
}
