/*
 * Holds the optional media item and playback measurement collector for an ad request. Both start
 * absent, are set together by setPlaybackMeasurementCollector, and are then returned through their
 * getters.
 */
package com.google.ads.interactivemedia.v3.impl;

import static com.google.common.base.Preconditions.checkNotNull;

import androidx.media3.common.MediaItem;

import com.google.ads.interactivemedia.v3.api.BaseRequest;
import com.google.ads.interactivemedia.v3.api.player.PlaybackMeasurementCollector;
import com.google.common.base.Optional;

/** Base implementation for {@code BaseRequest}. */
abstract class BaseRequestImpl implements BaseRequest {

  private Optional<PlaybackMeasurementCollector> playbackMeasurementCollector =
      Optional.absent();
  private Optional<MediaItem> mediaItem = Optional.absent();

  public BaseRequestImpl() {}

  public Optional<MediaItem> getMediaItem() {
    return mediaItem;
  }

  public Optional<PlaybackMeasurementCollector> getPlaybackMeasurementCollector() {
    return playbackMeasurementCollector;
  }

  @Override
  public void setPlaybackMeasurementCollector(
      MediaItem mediaItem, PlaybackMeasurementCollector playbackMeasurementCollector) {
    // checkNotNull throws on a null media item before either field changes, so both stay absent.
    this.mediaItem = Optional.of(checkNotNull(mediaItem));
    // Guava's Optional.of throws NullPointerException on a null collector.
    this.playbackMeasurementCollector = Optional.of(playbackMeasurementCollector);
  }
}
