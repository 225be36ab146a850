/*
 * Base for playback observers: every callback is an empty no-op, so a subclass overrides only the
 * events it cares about and can be combined with others in MultiPlaybackListener. Progress ticks
 * are opt-in through requiresProgressUpdates, which defaults to false; the other boolean query,
 * isPlaellaFullscreen, also defaults to false.
 */
package com.google.apps.dots.android.modules.video.common;

import com.google.apps.dots.android.modules.video.streaming.StreamingVideoView;
import com.google.apps.dots.android.modules.video.streaming.VideoPlaybackPolicy;

import j$.time.Duration;

/**
 * Receives the events of a streaming video view's playback; every event is ignored unless
 * overridden. Progress is reported only to listeners that ask for it.
 */
public abstract class PlaybackListener {
  public void onError(StreamingVideoView view, Exception exception, Duration currentPosition, Duration duration) {
  }

  public void onLoadingChanged(StreamingVideoView view, boolean isLoading) {
  }

  public void onPause(StreamingVideoView view, int pauseReason, Duration currentPosition, Duration duration) {
  }

  public void onPlay(StreamingVideoView view, int playReason, Duration currentPosition, Duration duration) {
  }

  public void onPlaybackStateChanged(StreamingVideoView view, boolean playWhenReady, int playbackState, Duration currentPosition, Duration duration) {
  }

  public void onVolumeChanged(StreamingVideoView view, float volume, Duration currentPosition, Duration duration) {
  }

  public void onBufferingStart(StreamingVideoView view, Duration currentPosition, Duration duration) {
  }

  public void onBufferingFinish(StreamingVideoView view, Duration currentPosition, Duration duration) {
  }

  public void onVideoReady(StreamingVideoView view, boolean paused) {
  }

  public void onScrollingVideoComplete(StreamingVideoView view, Duration currentPosition, Duration duration) {
  }

  public void onPlaybackComplete(StreamingVideoView view, Duration currentPosition, Duration duration) {
  }

  public void onRenderedFirstFrame(StreamingVideoView view) {
  }

  public void onVideoReleased(StreamingVideoView view) {
  }

  /**
   * Through MultiPlaybackListener this is called only when requiresProgressUpdates returns true at
   * that moment, and playbackPolicy travels with each tick.
   */
  public void onProgressChanged(StreamingVideoView view, Duration currentPosition, Duration duration,
      VideoPlaybackPolicy playbackPolicy) {
  }

  /**
   * Override to return true to receive onProgressChanged. MultiPlaybackListener reads this again
   * on every tick, so a changed answer takes effect on the next tick.
   */
  public boolean requiresProgressUpdates() {
    return false;
  }

  /** The session-typed events of the bound video view's listener. */
  public void onVideoPlay(int videoSessionType) {
  }

  public void onVideoPause(int videoSessionType) {
  }

  public void onVideoEnd(int videoSessionType) {
  }

  public void onVideoProgress(float percentDone, int videoSessionType) {
  }

  public boolean isPlaellaFullscreen() {
    return false;
  }
}
