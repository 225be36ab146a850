/*
 * Turns player events into per-media-item start-time measurements that the outer collector stores.
 * onEvents reads the player's current item and, on an item transition, flushes the item that was
 * active before. It then records play-requested and ready timestamps for the current item through
 * updateMediaItemMeasurements and prunes the collector's map when the timeline changes. All shared
 * state (clock, player, measurements map, last active item) lives on the collector and is changed
 * through its package-private fields. Every other listener callback is empty.
 */
package com.google.ads.interactivemedia.v3.impl;

import androidx.media3.common.AudioAttributes;
import androidx.media3.common.DeviceInfo;
import androidx.media3.common.MediaItem;
import androidx.media3.common.MediaMetadata;
import androidx.media3.common.Metadata;
import androidx.media3.common.PlaybackException;
import androidx.media3.common.PlaybackParameters;
import androidx.media3.common.Player;
import androidx.media3.common.Timeline;
import androidx.media3.common.TrackSelectionParameters;
import androidx.media3.common.Tracks;
import androidx.media3.common.VideoSize;
import androidx.media3.common.text.CueGroup;

import com.google.common.base.Optional;

import java.util.List;

/**
 * The collector constructor adds this listener to the player, and release removes it.
 */
final class PlaybackMeasurementCollectorImpl$ImaListenerImpl implements Player.Listener {
    final PlaybackMeasurementCollectorImpl collector;

    PlaybackMeasurementCollectorImpl$ImaListenerImpl(PlaybackMeasurementCollectorImpl impl) {
        collector = impl;
    }

    /**
     * Both timestamps come from one clock reading, and the setters keep only the first nonzero
     * value, so repeated events never move an earlier time. Example: playWhenReady is true at 1000
     * while the player is buffering, so requested=1000 is recorded and nothing is flushed. A later
     * ready event at 1800 records ready=1800 and flushes.
     */
    private void updateMediaItemMeasurements(PlaybackMeasurementCollectorImpl$VideoStartTimeMeasurements measurements) {
        long currentTimeMillis = collector.clock.getCurrentTimeMillis();
        // This is checked on its own, apart from the playback state, so a request made while
        // buffering is still captured.
        if (collector.player.getPlayWhenReady()) {
            measurements.setPlaybackRequested(currentTimeMillis);
        }
        if (collector.player.getPlaybackState() == Player.STATE_READY) {
            measurements.setReadyToPlay(currentTimeMillis);
        }
        // Any state but buffering (idle, ready, ended) completes the future, and only the first
        // flush's values are kept.
        if (collector.player.getPlaybackState() != Player.STATE_BUFFERING) {
            measurements.flush();
        }
    }

    public void onAudioAttributesChanged(AudioAttributes audioAttributes) {
    }

    public void onAudioSessionIdChanged(int audioSessionId) {
    }

    public void onAvailableCommandsChanged(Player.Commands commands) {
    }

    public void onCues(CueGroup cueGroup) {
    }

    public void onCues(List list) {
    }

    public void onDeviceInfoChanged(DeviceInfo deviceInfo) {
    }

    public void onDeviceVolumeChanged(int volume, boolean muted) {
    }

    /**
     * Player.Listener delivers batched events here. Work is driven by the event set, not by the
     * single-purpose callbacks below.
     */
    public void onEvents(Player player, Player.Events events) {
        MediaItem currentMediaItem = player.getCurrentMediaItem();
        // The previous item is flushed before the switch, so its
        // future holds what was recorded while it was active.
        if (events.containsAny(Player.EVENT_MEDIA_ITEM_TRANSITION)) {
            if (collector.lastActiveMediaItem.isPresent()) {
                PlaybackMeasurementCollectorImpl$VideoStartTimeMeasurements measurements = collector.measurementsMap.get(collector.lastActiveMediaItem.get());
                // The entry may be gone because timeline cleanup or release removed it, so a null
                // result is skipped.
                if (measurements != null) {
                    measurements.flush();
                }
            }
            // fromNullable stores absent when there is no current item, so the next transition has
            // nothing to flush.
            collector.lastActiveMediaItem = Optional.fromNullable(currentMediaItem);
        }
        if (currentMediaItem != null) {
            // Creating the entry here means a caller that later asks getMeasurementsFuture for
            // this item receives this same future.
            PlaybackMeasurementCollectorImpl$VideoStartTimeMeasurements orInsertVideoStartTimeMeasurements = collector.getOrInsertVideoStartTimeMeasurements(currentMediaItem);
            // Only these three event codes take a fresh reading. Other events leave the recorded
            // times untouched.
            if (events.containsAny(1, 5, 4)) {
                updateMediaItemMeasurements(orInsertVideoStartTimeMeasurements);
            }
            // Event code 10 completes the future at once with whatever was recorded, which may be
            // zeros for unset times.
            if (events.contains(10)) {
                orInsertVideoStartTimeMeasurements.flush();
            }
            // Pruning only happens while there is a current item.
            if (events.contains(Player.EVENT_TIMELINE_CHANGED)) {
                collector.cleanupMeasurementsThatAreNoLongerInTimeline();
            }
        }
    }

    public void onIsLoadingChanged(boolean isLoading) {
    }

    public void onIsPlayingChanged(boolean isPlaying) {
    }

    public void onLoadingChanged(boolean isLoading) {
    }

    public void onMaxSeekToPreviousPositionChanged(long maxSeekToPreviousPositionMs) {
    }

    public void onMediaItemTransition(MediaItem mediaItem, int reason) {
    }

    public void onMediaMetadataChanged(MediaMetadata mediaMetadata) {
    }

    public void onMetadata(Metadata metadata) {
    }

    public void onPlayWhenReadyChanged(boolean playWhenReady, int reason) {
    }

    public void onPlaybackParametersChanged(PlaybackParameters playbackParameters) {
    }

    public void onPlaybackStateChanged(int playbackState) {
    }

    public void onPlaybackSuppressionReasonChanged(int playbackSuppressionReason) {
    }

    public void onPlayerError(PlaybackException playbackException) {
    }

    public void onPlayerErrorChanged(PlaybackException playbackException) {
    }

    public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
    }

    public void onPlaylistMetadataChanged(MediaMetadata mediaMetadata) {
    }

    public void onPositionDiscontinuity(int reason) {
    }

    public void onPositionDiscontinuity(Player.PositionInfo oldPosition, Player.PositionInfo newPosition, int reason) {
    }

    public void onRenderedFirstFrame() {
    }

    public void onRepeatModeChanged(int repeatMode) {
    }

    public void onSeekBackIncrementChanged(long seekBackIncrementMs) {
    }

    public void onSeekForwardIncrementChanged(long seekForwardIncrementMs) {
    }

    public void onShuffleModeEnabledChanged(boolean shuffleModeEnabled) {
    }

    public void onSkipSilenceEnabledChanged(boolean skipSilenceEnabled) {
    }

    public void onSurfaceSizeChanged(int width, int height) {
    }

    public void onTimelineChanged(Timeline timeline, int reason) {
    }

    public void onTrackSelectionParametersChanged(TrackSelectionParameters trackSelectionParameters) {
    }

    public void onTracksChanged(Tracks tracks) {
    }

    public void onVideoSizeChanged(VideoSize videoSize) {
    }

    public void onVolumeChanged(float volume) {
    }
}
