// Stand-in for ExoPlayer 2's Player: the playback states, play-when-ready, position and the
// listeners a player tells of its changes.
package com.google.android.exoplayer2;

import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.trackselection.TrackSelectionArray;

public interface Player {
  int STATE_IDLE = 1;
  int STATE_BUFFERING = 2;
  int STATE_READY = 3;
  int STATE_ENDED = 4;

  /** Told of the player's changes; every method does nothing unless overridden. */
  interface EventListener {
    default void onTimelineChanged(Timeline timeline, Object manifest) {}

    default void onTracksChanged(TrackGroupArray trackGroups,
        TrackSelectionArray trackSelections) {}

    default void onLoadingChanged(boolean isLoading) {}

    default void onPlayerStateChanged(boolean playWhenReady, int playbackState) {}

    default void onPositionDiscontinuity() {}

    default void onPlayerError(ExoPlaybackException error) {}
  }

  /** An EventListener to extend, overriding only the events wanted. */
  abstract class DefaultEventListener implements EventListener {}

  void addListener(EventListener listener);

  void removeListener(EventListener listener);

  void setPlayWhenReady(boolean playWhenReady);

  boolean getPlayWhenReady();

  int getPlaybackState();

  void seekTo(long positionMs);

  void seekTo(int windowIndex, long positionMs);

  void stop();

  void release();

  Timeline getCurrentTimeline();

  int getCurrentWindowIndex();

  long getDuration();

  long getCurrentPosition();

  long getContentPosition();

  long getBufferedPosition();

  boolean isPlayingAd();
}
