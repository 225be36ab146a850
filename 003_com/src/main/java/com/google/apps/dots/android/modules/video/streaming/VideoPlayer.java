package com.google.apps.dots.android.modules.video.streaming;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import androidx.media3.common.MediaItem;
import androidx.media3.common.Player;
import androidx.media3.datasource.DataSource;
import androidx.media3.datasource.cache.SimpleCache;
import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.exoplayer.source.MediaSource;
import androidx.media3.exoplayer.source.ProgressiveMediaSource;
import androidx.media3.extractor.DefaultExtractorsFactory;

import com.google.apps.dots.android.modules.app.util.AppVisibilityUtil;
import com.google.apps.dots.android.modules.async.AsyncUtil;
import com.google.common.flogger.GoogleLogger;

import java.util.ArrayList;
import java.util.List;

/**
 * The app's streaming video player: one ExoPlayer that plays a UrlVideoSource into the attached
 * StreamingVideoView, reading through the disk-cached data source InitAndPlayTask builds once, off
 * the main thread. While a video plays, progressUpdateTask checks every 500 ms that the app is
 * still in the foreground.
 */
public final class VideoPlayer {
  public static final GoogleLogger logger = GoogleLogger.forEnclosingClass();

  public final AppVisibilityUtil appVisibilityUtil;
  public final Context appContext;
  public final Handler mainHandler = new Handler(Looper.getMainLooper());
  public final Runnable progressUpdateTask = new ProgressUpdateRunnable(this);
  /** Listeners added to every ExoPlayer this player makes. */
  private final List<Player.Listener> listeners = new ArrayList<>();

  public ExoPlayer exoPlayer;
  public DataSource.Factory dataSourceFactory;
  public SimpleCache diskCache;
  public UrlVideoSource playingVideoSource;
  public VideoPlaybackPolicy playingPolicy;
  public StreamingVideoView attachedVideoView;

  public VideoPlayer(AppVisibilityUtil appVisibilityUtil, Context context) {
    this.appVisibilityUtil = appVisibilityUtil;
    this.appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
  }

  public final void createExoPlayerIfNeeded() {
    if (exoPlayer == null) {
      exoPlayer = new ExoPlayer.Builder(appContext).setLooper(Looper.getMainLooper()).build();
      for (Player.Listener listener : listeners) {
        exoPlayer.addListener(listener);
      }
    }
  }

  /**
   * Plays the source on the ExoPlayer. The first call (no data source factory yet) runs
   * InitAndPlayTask, which must be off the main thread and comes back here on the main thread.
   */
  public final void playInternal(UrlVideoSource videoSource, VideoPlaybackPolicy policy) {
    if (dataSourceFactory == null) {
      new InitAndPlayTask(this, videoSource, policy).run();
      return;
    }
    AsyncUtil.checkMainThread();
    // Another source took this one's place while the data source was being built.
    if (!videoSource.equals(playingVideoSource)) {
      return;
    }
    createExoPlayerIfNeeded();
    MediaSource mediaSource = new ProgressiveMediaSource.Factory(dataSourceFactory,
        new DefaultExtractorsFactory()).createMediaSource(MediaItem.fromUri(videoSource.url));
    exoPlayer.setRepeatMode(videoSource.looping ? Player.REPEAT_MODE_ALL : Player.REPEAT_MODE_OFF);
    exoPlayer.setMediaSource(mediaSource);
    exoPlayer.prepare();
    exoPlayer.setPlayWhenReady(true);
    startProgressUpdates();
  }

  private void startProgressUpdates() {
    mainHandler.removeCallbacks(progressUpdateTask);
    mainHandler.post(progressUpdateTask);
  }

  /** True when no ExoPlayer is there to drive (none made yet). */
  public final boolean isDestroyed() {
    return exoPlayer == null;
  }

  public final boolean isPlaying() {
    return exoPlayer != null && exoPlayer.isPlaying();
  }

  public final void pause() {
    mainHandler.removeCallbacks(progressUpdateTask);
    if (exoPlayer != null) {
      exoPlayer.setPlayWhenReady(false);
    }
  }

  public final void resume() {
    if (exoPlayer != null) {
      exoPlayer.setPlayWhenReady(true);
      startProgressUpdates();
    }
  }

  /** Stops playback and forgets the playing source (a later play starts it afresh). */
  public final void stop() {
    mainHandler.removeCallbacks(progressUpdateTask);
    if (exoPlayer != null) {
      exoPlayer.stop();
    }
    playingVideoSource = null;
    playingPolicy = null;
  }

  public final void setVolume(float volume) {
    if (exoPlayer != null) {
      exoPlayer.setVolume(volume);
    }
  }

  public final long getCurrentPosition() {
    return exoPlayer == null ? 0 : exoPlayer.getCurrentPosition();
  }

  public final long getDuration() {
    return exoPlayer == null ? 0 : exoPlayer.getDuration();
  }

  public final void addListener(Player.Listener listener) {
    if (!listeners.contains(listener)) {
      listeners.add(listener);
      if (exoPlayer != null) {
        exoPlayer.addListener(listener);
      }
    }
  }

  public final void removeListener(Player.Listener listener) {
    listeners.remove(listener);
    if (exoPlayer != null) {
      exoPlayer.removeListener(listener);
    }
  }

  public final StreamingVideoView getAttachedVideoView() {
    return attachedVideoView;
  }
}
