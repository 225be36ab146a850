package com.google.apps.dots.android.molecule.widget.video;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.google.android.exoplayer2.ExoPlayerFactory;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.libraries.bind.async.AsyncUtil;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executor;

/**
 * The molecule video views' player: one ExoPlayer shared by the {@link VideoView}s of a screen, at
 * most one of them attached at a time. The attached view drives it (see VideoView.play and stop);
 * each played source keeps its media source and the position it was stopped at, so playing it again
 * goes on from there. Work the views hand to {@link #executor} runs on the main thread, after the
 * call that hands it. It is also the molecule player interface that AutoplayView hands to the views
 * (VideoView's play, playMuted and stop take it in that form too).
 */
public final class VideoPlayer
    implements com.google.apps.dots.android.molecule.internal.video.VideoPlayer {
  private final Context appContext;
  private final Handler mainHandler = new Handler(Looper.getMainLooper());
  public final Executor executor = new Executor() {
    @Override
    public void execute(Runnable runnable) {
      mainHandler.post(runnable);
    }
  };
  /** The media source of each source played, with the position it was stopped at. */
  private final Map<UrlVideoSource, RestorableMediaSourceWrapper> mediaSources = new HashMap<>();

  public SimpleExoPlayer exoPlayer;
  public UrlVideoSource playingVideoSource;
  public MediaSource playingMediaSource;
  public VideoView attachedVideoView;

  public VideoPlayer(Context context) {
    this.appContext =
        context.getApplicationContext() != null ? context.getApplicationContext() : context;
  }

  public final void createExoPlayerIfNeeded() {
    if (exoPlayer == null) {
      exoPlayer = ExoPlayerFactory.newSimpleInstance(appContext);
    }
  }

  /**
   * Prepares the source on the ExoPlayer and starts it, from the position it was last stopped at.
   * A source that another one replaced before this ran is not prepared.
   */
  public final void prepareVideoSource(UrlVideoSource videoSource) {
    AsyncUtil.checkMainThread();
    if (exoPlayer == null || !videoSource.equals(playingVideoSource)) {
      return;
    }
    RestorableMediaSourceWrapper wrapper = mediaSources.get(videoSource);
    if (wrapper == null) {
      wrapper = new RestorableMediaSourceWrapper(
          new ProgressiveMediaSource.Factory(
              new DefaultDataSourceFactory(appContext, appContext.getPackageName()))
              .createMediaSource(Uri.parse(videoSource.url)));
      mediaSources.put(videoSource, wrapper);
    }
    playingMediaSource = wrapper.getMediaSource();
    exoPlayer.prepare(playingMediaSource);
    if (wrapper.getCurrentPlaybackPosition() >= 0) {
      exoPlayer.seekTo(wrapper.getCurrentPlaybackPosition());
    }
    exoPlayer.setPlayWhenReady(true);
  }

  /** Keeps the playing source's position, for when it is played again. */
  public final void saveMediaSourceState() {
    if (exoPlayer == null || playingVideoSource == null) {
      return;
    }
    RestorableMediaSourceWrapper wrapper = mediaSources.get(playingVideoSource);
    if (wrapper != null) {
      wrapper.setCurrentPlaybackPosition(exoPlayer.getCurrentPosition());
    }
  }

  /** Lets go of the prepared media: the ExoPlayer stops and goes idle. */
  public final void releaseMediaSources() {
    if (exoPlayer != null) {
      exoPlayer.stop();
    }
  }

  public final void setVolume(float volume) {
    if (exoPlayer != null) {
      exoPlayer.setVolume(volume);
    }
  }

  public final void setVideoListener(SimpleExoPlayer.VideoListener videoListener) {
    if (exoPlayer != null) {
      exoPlayer.setVideoListener(videoListener);
    }
  }

  /** True when no ExoPlayer is there to drive (none made yet). */
  public final boolean isDestroyed() {
    return exoPlayer == null;
  }

  /** Playing: set to play and ready or buffering. */
  public final boolean isPlaying() {
    return exoPlayer != null && exoPlayer.getPlayWhenReady()
        && (exoPlayer.getPlaybackState() == Player.STATE_READY
            || exoPlayer.getPlaybackState() == Player.STATE_BUFFERING);
  }

  public final void pause() {
    if (exoPlayer != null) {
      exoPlayer.setPlayWhenReady(false);
    }
  }

  public final void resume() {
    if (exoPlayer != null) {
      exoPlayer.setPlayWhenReady(true);
    }
  }

  /**
   * The molecule player interface's play: the player goes on with the source its attached view
   * prepared (the views hand their sources over through VideoView.play).
   */
  @Override
  public final void play(
      com.google.apps.dots.android.molecule.internal.video.VideoPlayer.VideoSource videoSource) {
    resume();
  }

  @Override
  public final void seekTo(long millis) {
    if (exoPlayer != null) {
      exoPlayer.seekTo(millis);
    }
  }

  /** The view the player is attached to; null when none is. */
  @Override
  public final View view() {
    return attachedVideoView;
  }

  @Override
  public final long getCurrentPosition() {
    return exoPlayer != null ? exoPlayer.getCurrentPosition() : 0;
  }

  /** Lets go of the media and the ExoPlayer; the next play makes a new one. */
  @Override
  public final void release() {
    releaseMediaSources();
    if (exoPlayer != null) {
      exoPlayer.release();
      exoPlayer = null;
    }
  }
}
