/*
 * Fans one playback event out to many listeners, so a video view that takes a single
 * PlaybackListener can serve several. Callers add and remove listeners directly on
 * playbackListeners; each event method walks that set and calls the same method with the same
 * arguments. Progress is the one filtered event: the composite reports that it needs progress when
 * any member does, and then passes each progress tick only to members that asked. With an empty
 * set every event is dropped and no progress is requested.
 */
package com.google.apps.dots.android.modules.video.common;

import com.google.apps.dots.android.modules.video.streaming.StreamingVideoView;
import com.google.apps.dots.android.modules.video.streaming.VideoPlaybackPolicy;

import j$.time.Duration;

import java.util.LinkedHashSet;
import java.util.Set;

/** Forwards each playback event to every listener it holds, in the order they were added. */
public final class MultiPlaybackListener extends PlaybackListener {
  /**
   * A LinkedHashSet keeps insertion order and holds a listener once, so adding the same listener
   * twice still delivers each event to it a single time. Changing the set from inside a callback
   * makes the running loop throw ConcurrentModificationException.
   */
  public final Set<PlaybackListener> playbackListeners = new LinkedHashSet<>();

  @Override
  public final void onError(StreamingVideoView view, Exception exception, Duration currentPosition, Duration duration) {
    // Delivery is synchronous; an exception from one listener propagates out of this method, and
    // the listeners after it miss this event.
    for (PlaybackListener listener : playbackListeners) {
      listener.onError(view, exception, currentPosition, duration);
    }
  }

  @Override
  public final void onLoadingChanged(StreamingVideoView view, boolean isLoading) {
    for (PlaybackListener listener : playbackListeners) {
      listener.onLoadingChanged(view, isLoading);
    }
  }

  @Override
  public final void onPause(StreamingVideoView view, int pauseReason, Duration currentPosition, Duration duration) {
    for (PlaybackListener listener : playbackListeners) {
      listener.onPause(view, pauseReason, currentPosition, duration);
    }
  }

  @Override
  public final void onPlay(StreamingVideoView view, int playReason, Duration currentPosition, Duration duration) {
    for (PlaybackListener listener : playbackListeners) {
      listener.onPlay(view, playReason, currentPosition, duration);
    }
  }

  @Override
  public final void onPlaybackStateChanged(StreamingVideoView view, boolean playWhenReady, int playbackState, Duration currentPosition, Duration duration) {
    for (PlaybackListener listener : playbackListeners) {
      listener.onPlaybackStateChanged(view, playWhenReady, playbackState, currentPosition, duration);
    }
  }

  @Override
  public final void onVolumeChanged(StreamingVideoView view, float volume, Duration currentPosition, Duration duration) {
    for (PlaybackListener listener : playbackListeners) {
      listener.onVolumeChanged(view, volume, currentPosition, duration);
    }
  }

  @Override
  public final void onBufferingStart(StreamingVideoView view, Duration currentPosition, Duration duration) {
    for (PlaybackListener listener : playbackListeners) {
      listener.onBufferingStart(view, currentPosition, duration);
    }
  }

  @Override
  public final void onBufferingFinish(StreamingVideoView view, Duration currentPosition, Duration duration) {
    for (PlaybackListener listener : playbackListeners) {
      listener.onBufferingFinish(view, currentPosition, duration);
    }
  }

  @Override
  public final void onVideoReady(StreamingVideoView view, boolean paused) {
    for (PlaybackListener listener : playbackListeners) {
      listener.onVideoReady(view, paused);
    }
  }

  @Override
  public final void onScrollingVideoComplete(StreamingVideoView view, Duration currentPosition, Duration duration) {
    for (PlaybackListener listener : playbackListeners) {
      listener.onScrollingVideoComplete(view, currentPosition, duration);
    }
  }

  @Override
  public final void onPlaybackComplete(StreamingVideoView view, Duration currentPosition, Duration duration) {
    for (PlaybackListener listener : playbackListeners) {
      listener.onPlaybackComplete(view, currentPosition, duration);
    }
  }

  @Override
  public final void onRenderedFirstFrame(StreamingVideoView view) {
    for (PlaybackListener listener : playbackListeners) {
      listener.onRenderedFirstFrame(view);
    }
  }

  @Override
  public final void onVideoReleased(StreamingVideoView view) {
    for (PlaybackListener listener : playbackListeners) {
      listener.onVideoReleased(view);
    }
  }

  @Override
  public final void onProgressChanged(StreamingVideoView view, Duration currentPosition,
      Duration duration, VideoPlaybackPolicy playbackPolicy) {
    for (PlaybackListener listener : playbackListeners) {
      // The composite asks for progress if any member does, so without this check members that
      // return false would still get every tick; with members A (false) and B (true), only B is
      // called.
      if (listener.requiresProgressUpdates()) {
        listener.onProgressChanged(view, currentPosition, duration, playbackPolicy);
      }
    }
  }

  /** True when any listener asks for progress updates. */
  @Override
  public final boolean requiresProgressUpdates() {
    // Stops at the first member that answers true.
    for (PlaybackListener listener : playbackListeners) {
      if (listener.requiresProgressUpdates()) {
        return true;
      }
    }
    // This is also the answer for an empty set.
    return false;
  }
}
