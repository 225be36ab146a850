// Stand-in for ExoPlayer 2's SimpleExoPlayer. The decoders and renderers are not rebuilt: this player
// keeps the state of playback (idle, buffering, ready, ended; play when ready; position on the clock
// while playing, up to the source's length when the source knows it, then ended), holds the source it
// is prepared with and the surface or texture view it would render to, and tells its listeners of
// each change, on its looper. It renders nothing.
package com.google.android.exoplayer2;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.Surface;
import android.view.TextureView;

import com.google.android.exoplayer2.source.MediaSource;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class SimpleExoPlayer implements ExoPlayer {
  /** Told of the video's size and first frame; every method does nothing unless overridden. */
  public interface VideoListener {
    /** The size report in the form the shrinker left (width, height, pixel width/height ratio). */
    default void onVideoSizeChanged$514KIIA655B0____0(int width, int height,
        float pixelWidthHeightRatio) {}

    default void onVideoSizeChanged(int width, int height, int unappliedRotationDegrees,
        float pixelWidthHeightRatio) {}

    default void onRenderedFirstFrame() {}
  }

  private final Handler handler;
  private final List<Player.EventListener> listeners = new CopyOnWriteArrayList<>();
  private VideoListener videoListener;
  private MediaSource mediaSource;
  private Timeline timeline = Timeline.EMPTY;
  private int state = STATE_IDLE;
  private boolean playWhenReady;
  private long basePositionMs;
  private long playingSinceMs = -1;
  private float volume = 1f;
  private Object videoOutput;
  private final Runnable endOfMedia = new Runnable() {
    @Override
    public void run() {
      freezePosition();
      long duration = getDuration();
      basePositionMs = duration == C.TIME_UNSET ? basePositionMs : duration;
      setState(STATE_ENDED);
    }
  };

  protected SimpleExoPlayer(Looper looper) {
    handler = new Handler(looper);
  }

  private void setState(int newState) {
    if (state == newState) {
      return;
    }
    freezePosition();
    state = newState;
    resumeClock();
    for (Player.EventListener listener : listeners) {
      listener.onPlayerStateChanged(playWhenReady, newState);
    }
    if (newState == STATE_READY && videoOutput != null && videoListener != null) {
      videoListener.onRenderedFirstFrame();
    }
  }

  private boolean isPlaying() {
    return state == STATE_READY && playWhenReady;
  }

  /** Takes the time played so far into the base position, and stops the clock. */
  private void freezePosition() {
    basePositionMs = getCurrentPosition();
    playingSinceMs = -1;
    handler.removeCallbacks(endOfMedia);
  }

  /** Starts the clock while playing, with the end of the media scheduled when its length is known. */
  private void resumeClock() {
    if (isPlaying()) {
      playingSinceMs = SystemClock.elapsedRealtime();
      long duration = getDuration();
      if (duration != C.TIME_UNSET) {
        handler.postDelayed(endOfMedia, Math.max(0, duration - basePositionMs));
      }
    }
  }

  @Override
  public void addListener(Player.EventListener listener) {
    listeners.add(listener);
  }

  @Override
  public void removeListener(Player.EventListener listener) {
    listeners.remove(listener);
  }

  public void setVideoListener(VideoListener videoListener) {
    this.videoListener = videoListener;
  }

  /** Holds the source from the given position; prepare() then loads it. */
  public void setMediaSource(MediaSource mediaSource, long startPositionMs) {
    freezePosition();
    this.mediaSource = mediaSource;
    basePositionMs = Math.max(0, startPositionMs);
    if (state == STATE_ENDED) {
      setState(STATE_IDLE);
    }
    timeline = Timeline.single(mediaSource == null ? C.TIME_UNSET : mediaSource.getDurationUs());
    for (Player.EventListener listener : listeners) {
      listener.onTimelineChanged(timeline, null);
    }
    resumeClock();
  }

  /** Buffers the held source, then is ready (on the looper); with no source there is nothing to play. */
  public void prepare() {
    if (mediaSource == null) {
      setState(STATE_ENDED);
      return;
    }
    setState(STATE_BUFFERING);
    for (Player.EventListener listener : listeners) {
      listener.onLoadingChanged(true);
    }
    handler.post(new Runnable() {
      @Override
      public void run() {
        if (state == STATE_BUFFERING) {
          for (Player.EventListener listener : listeners) {
            listener.onLoadingChanged(false);
          }
          setState(STATE_READY);
        }
      }
    });
  }

  @Override
  public void prepare(MediaSource mediaSource) {
    setMediaSource(mediaSource, 0);
    prepare();
  }

  @Override
  public void setPlayWhenReady(boolean playWhenReady) {
    if (this.playWhenReady == playWhenReady) {
      return;
    }
    freezePosition();
    this.playWhenReady = playWhenReady;
    resumeClock();
    for (Player.EventListener listener : listeners) {
      listener.onPlayerStateChanged(playWhenReady, state);
    }
  }

  @Override
  public boolean getPlayWhenReady() {
    return playWhenReady;
  }

  @Override
  public int getPlaybackState() {
    return state;
  }

  @Override
  public void seekTo(long positionMs) {
    seekTo(0, positionMs);
  }

  @Override
  public void seekTo(int windowIndex, long positionMs) {
    freezePosition();
    long duration = getDuration();
    basePositionMs = Math.max(0, duration == C.TIME_UNSET ? positionMs : Math.min(positionMs, duration));
    resumeClock();
    for (Player.EventListener listener : listeners) {
      listener.onPositionDiscontinuity();
    }
    if (state == STATE_ENDED) {
      setState(STATE_READY);
    }
  }

  /** Drops the source and goes idle. */
  @Override
  public void stop() {
    freezePosition();
    basePositionMs = 0;
    mediaSource = null;
    timeline = Timeline.EMPTY;
    setState(STATE_IDLE);
  }

  @Override
  public void release() {
    freezePosition();
    state = STATE_IDLE;
    mediaSource = null;
    videoOutput = null;
    listeners.clear();
    videoListener = null;
    handler.removeCallbacksAndMessages(null);
  }

  @Override
  public Timeline getCurrentTimeline() {
    return timeline;
  }

  @Override
  public int getCurrentWindowIndex() {
    return 0;
  }

  /** The source's length, when it tells it (no source is read to find it). */
  @Override
  public long getDuration() {
    long durationUs = mediaSource == null ? C.TIME_UNSET : mediaSource.getDurationUs();
    return durationUs == C.TIME_UNSET ? C.TIME_UNSET : durationUs / 1000;
  }

  @Override
  public long getCurrentPosition() {
    long position = basePositionMs;
    if (playingSinceMs >= 0) {
      position += SystemClock.elapsedRealtime() - playingSinceMs;
    }
    long duration = getDuration();
    return duration == C.TIME_UNSET ? position : Math.min(position, duration);
  }

  @Override
  public long getContentPosition() {
    return getCurrentPosition();
  }

  @Override
  public long getBufferedPosition() {
    return getCurrentPosition();
  }

  @Override
  public boolean isPlayingAd() {
    return false;
  }

  public void setVolume(float volume) {
    this.volume = Math.max(0f, Math.min(1f, volume));
  }

  public float getVolume() {
    return volume;
  }

  public void setVideoTextureView(TextureView textureView) {
    videoOutput = textureView;
  }

  public void setVideoSurface(Surface surface) {
    videoOutput = surface;
  }
}
