/*
 * Forwards every PlaybackListener callback to each listener in a public set, in HashSet iteration
 * order, which is unspecified. Callers add and remove listeners on the set directly, and a
 * listener added twice is still called once per event. Progress updates are filtered: only members
 * whose requiresProgressUpdates returns true get onProgressChanged. The aggregate
 * requiresProgressUpdates is true when any member asks for updates.
 */
package com.google.apps.dots.android.molecule.widget.video;

import java.util.HashSet;
import java.util.Set;

/**
 * PlaybackListener that forwards to multiple other PlaybackListeners.
 */
final class MultiPlaybackListener extends PlaybackListener {
  /**
   * Listeners must not be added or removed from inside a callback, because each loop walks the set
   * with a fail-fast HashSet iterator.
   */
  public final Set<PlaybackListener> playbackListeners = new HashSet<>();

  @Override
  public final void onVideoLoaded(VideoView videoView) {
    for (PlaybackListener playbackListener : playbackListeners) {
      playbackListener.onVideoLoaded(videoView);
    }
  }

  @Override
  public final void onRenderedFirstFrame(VideoView videoView) {
    for (PlaybackListener playbackListener : playbackListeners) {
      playbackListener.onRenderedFirstFrame(videoView);
    }
  }

  @Override
  public final void onVideoReleased(VideoView videoView) {
    for (PlaybackListener playbackListener : playbackListeners) {
      playbackListener.onVideoReleased(videoView);
    }
  }

  @Override
  public final void onLoadingChanged(VideoView videoView, boolean loading) {
    for (PlaybackListener playbackListener : playbackListeners) {
      playbackListener.onLoadingChanged(videoView, loading);
    }
  }

  @Override
  public final void onError(VideoView videoView, Exception exception, long positionMs) {
    for (PlaybackListener playbackListener : playbackListeners) {
      playbackListener.onError(videoView, exception, positionMs);
    }
  }

  @Override
  public final void onVolumeChanged(VideoView videoView, float volume, long positionMs) {
    for (PlaybackListener playbackListener : playbackListeners) {
      playbackListener.onVolumeChanged(videoView, volume, positionMs);
    }
  }

  @Override
  public final void onPlaybackStateChanged(VideoView videoView,
      boolean playWhenReady, int playbackState, long positionMs) {
    for (PlaybackListener playbackListener : playbackListeners) {
      playbackListener.onPlaybackStateChanged(videoView, playWhenReady, playbackState, positionMs);
    }
  }

  @Override
  public final void onProgressChanged(VideoView videoView, long positionMs, long durationMs) {
    for (PlaybackListener playbackListener : playbackListeners) {
      // The filter is applied per member, so one listener asking for progress does not make the
      // others receive it.
      if (playbackListener.requiresProgressUpdates()) {
        playbackListener.onProgressChanged(videoView, positionMs, durationMs);
      }
    }
  }

  @Override
  public final void onPlay(VideoView videoView, int replacedIndex, long positionMs) {
    for (PlaybackListener playbackListener : playbackListeners) {
      playbackListener.onPlay(videoView, replacedIndex, positionMs);
    }
  }

  @Override
  public final void onPause(VideoView videoView, int replacedIndex, long positionMs) {
    for (PlaybackListener playbackListener : playbackListeners) {
      playbackListener.onPause(videoView, replacedIndex, positionMs);
    }
  }

  @Override
  public final boolean requiresProgressUpdates() {
    // An empty set gives false. The non-short-circuit or still asks every member.
    boolean requiresProgressUpdates = false;
    for (PlaybackListener playbackListener : playbackListeners) {
      requiresProgressUpdates |= playbackListener.requiresProgressUpdates();
    }
    return requiresProgressUpdates;
  }
}
