/*
 * Measures, for each media item, when playback was requested and when it became ready, relative to
 * the collector's creation time, and exposes each result as a future. The constructor reads the
 * clock, flushes any item that is already current, then registers the listener, which fills and
 * flushes entries in measurementsMap. getMeasurementsFuture returns an item's future, creating the
 * entry if needed. release detaches the listener and completes every stored future.
 */
package com.google.ads.interactivemedia.v3.impl;

import androidx.media3.common.MediaItem;
import androidx.media3.common.Player;

import com.google.ads.interactivemedia.v3.api.player.PlaybackMeasurementCollector;
import com.google.ads.interactivemedia.v3.api.player.PlaybackMeasurementCollector$PlaybackMeasurements;
import com.google.ads.interactivemedia.v3.impl.util.Clock;
import com.google.ads.interactivemedia.v3.impl.util.SystemClock;
import com.google.common.base.Optional;
import com.google.common.util.concurrent.ListenableFuture;

import j$.util.concurrent.ConcurrentHashMap;

import java.util.HashSet;
import java.util.Set;

/**
 * An implementation of {@link PlaybackMeasurementCollector} that collects media item playback
 * measurements.
 */
public final class PlaybackMeasurementCollectorImpl implements PlaybackMeasurementCollector {

  public static final long TIME_UNAVAILABLE = 0;

  final Player player;
  final Clock clock;
  private final PlaybackMeasurementCollectorImpl$ImaListenerImpl listener;
  final long collectorInitializationTimeMs;

  /**
   * Keyed by MediaItem equality, so two equal items share one entry and one future.
   */
  final ConcurrentHashMap<MediaItem, PlaybackMeasurementCollectorImpl$VideoStartTimeMeasurements>
      measurementsMap;
  /**
   * Set only on item transitions, so it stays absent at first even if an item was loaded before
   * construction.
   */
  Optional<MediaItem> lastActiveMediaItem;

  public PlaybackMeasurementCollectorImpl(Player player) {
    this(player, new SystemClock());
  }

  public PlaybackMeasurementCollectorImpl(Player player, Clock clock) {
    this.measurementsMap = new ConcurrentHashMap<>();
    this.lastActiveMediaItem = Optional.absent();
    this.player = player;
    this.clock = clock;
    this.listener = new PlaybackMeasurementCollectorImpl$ImaListenerImpl(this);
    this.collectorInitializationTimeMs = clock.getCurrentTimeMillis();

    MediaItem currentMediaItem = player.getCurrentMediaItem();
    if (currentMediaItem != null) {
      // An item that is already current is flushed right away with zero request and ready times,
      // so its future reports only the initialization time.
      getOrInsertVideoStartTimeMeasurements(currentMediaItem).flush();
    }

    // Registration comes after every field is assigned, so the listener's first callback sees a
    // complete collector.
    player.addListener(this.listener);
  }

  /**
   * Called on every EVENT_TIMELINE_CHANGED event to make sure that there is no item in the
   * measurementsMap that is no longer part of the current timeline.
   */
  final void cleanupMeasurementsThatAreNoLongerInTimeline() {
    // Membership uses MediaItem equality. An entry is kept only if an equal item is still at some
    // playlist index.
    Set<MediaItem> mediaItems = getMediaItems(player);
    measurementsMap
        .entrySet()
        .removeIf(entry -> !mediaItems.contains(entry.getKey()));
  }

  private static Set<MediaItem> getMediaItems(Player player) {
    Set<MediaItem> mediaItems = new HashSet<>();
    for (int i = 0; i < player.getMediaItemCount(); i++) {
      mediaItems.add(player.getMediaItemAt(i));
    }
    return mediaItems;
  }

  /**
   * Get or insert {@link PlaybackMeasurementCollectorImpl$VideoStartTimeMeasurements} keyed by the
   * passed in {@link MediaItem}.
   */
  final synchronized PlaybackMeasurementCollectorImpl$VideoStartTimeMeasurements
      getOrInsertVideoStartTimeMeasurements(MediaItem mediaItem) {
    // computeIfAbsent inside a synchronized method yields one measurements object per item, shared
    // by the listener and by callers.
    PlaybackMeasurementCollectorImpl$VideoStartTimeMeasurements value =
        measurementsMap.computeIfAbsent(
            mediaItem, (key) -> new PlaybackMeasurementCollectorImpl$VideoStartTimeMeasurements(this));
    return value;
  }

  @Override
  public ListenableFuture<Optional<PlaybackMeasurementCollector$PlaybackMeasurements>>
      getMeasurementsFuture(MediaItem mediaItem) {
    // Asking for an item that has not played yet creates its entry. Its future completes only when
    // that entry is flushed, for example at release.
    return getOrInsertVideoStartTimeMeasurements(mediaItem).measurementsFuture;
  }

  @Override
  public void release() {
    player.removeListener(listener);
    // Flushing before clearing lets every handed-out future complete. Futures that were already
    // set keep their first value.
    measurementsMap.forEach((item, measurements) -> measurements.flush());
    measurementsMap.clear();
  }
}
