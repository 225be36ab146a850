/*
 * Shows a video stream on a texture surface, holding at most one ExoplayerWrapper at a time, which
 * bind creates and release drops. A single listener field receives the wrapper's callbacks: it
 * records the playback state, forwards events to an optional StateListener, applies a seek queued
 * before any player existed, and feeds the video aspect ratio that onMeasure uses. pause and
 * resume store the wanted playback in the autoplay flag, so a surface that arrives later starts or
 * holds playback to match. The usual order is play (bind, then resume), then pause or seek, then
 * release.
 */
package com.google.apps.dots.android.molecule.internal.video;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Surface;
import android.view.View;

import com.google.apps.dots.android.molecule.exoplayer.ExoplayerWrapper;
import com.google.apps.dots.android.molecule.exoplayer.RendererBuilderFactory;
import com.google.apps.dots.android.molecule.exoplayer.Video;
import com.google.apps.dots.android.molecule.internal.widget.SurfaceTextureView;

/**
 * View for presenting {@link com.google.apps.dots.android.molecule.exoplayer.Video} streams.
 */
public class VideoView extends SurfaceTextureView implements VideoPlayer<UrlVideoSource> {

  public interface StateListener {
    void onVideoLoaded();

    void onError();

    void onVideoReleased();

    void onPlaybackStateChanged(boolean playWhenReady, int playbackState);
  }

  private ExoplayerWrapper exoplayerWrapper;
  private StateListener stateListener;
  private float videoAspectRatio;
  /**
   * Holds 1 until the first state callback replaces it with the wrapper's value.
   */
  private int playbackState = 1;
  /**
   * A value of -1 means no seek is queued; seekTo stores a position here only while there is no
   * wrapper.
   */
  private long seekToTimeOnLoad = -1;
  private boolean autoplay;

  private ExoplayerWrapper.Listener playbackListener = new ExoplayerWrapper.Listener() {
    @Override
    public void onStateChanged(boolean playWhenReady, int playbackState) {
      VideoView.this.playbackState = playbackState;
      // This can fire on every callback that reports state 4 with playWhenReady, not just the
      // first one.
      if (playbackState == 4 && stateListener != null && playWhenReady) {
        stateListener.onVideoLoaded();
      }
      // Apply a seek that was requested before the player existed.
      if (seekToTimeOnLoad >= 0) {
        // A wrapper exists by now, so seekTo goes straight to it; clearing the field afterwards
        // stops the seek from repeating on later state changes.
        seekTo(seekToTimeOnLoad);
        seekToTimeOnLoad = -1;
      }
      if (stateListener != null) {
        stateListener.onPlaybackStateChanged(playWhenReady, playbackState);
      }
    }

    @Override
    public void onError(Exception e) {
      if (stateListener != null) {
        stateListener.onError();
      }
    }

    @Override
    public void onVideoSizeChanged(int width, int height, int unappliedRotationDegrees,
        float pixelWidthHeightRatio) {
      // Example: 640x360 with a pixel ratio of 1 gives about 1.78. A height of 0 falls back to 1
      // to avoid dividing by zero.
      float videoWHR = height == 0 ? 1 : (width * pixelWidthHeightRatio) / height;
      VideoView.this.setVideoWidthHeightRatio(videoWHR);
    }
  };

  public VideoView(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
  }

  @Override
  protected void onSurfaceReleased() {
    if (exoplayerWrapper != null) {
      exoplayerWrapper.blockingClearSurface();
    }
  }

  @Override
  protected void onSurfaceReady(Surface surface) {
    if (exoplayerWrapper != null) {
      exoplayerWrapper.setSurface(surface);
      // Applies the stored autoplay intent only if the new surface is valid or track 0 reports -1
      // as its selection.
      if (exoplayerWrapper.getSurface().isValid() ||
          exoplayerWrapper.getSelectedTrack(0) == -1) {
        // Start playback only when the surface is valid or no track is selected.
        exoplayerWrapper.setPlayWhenReady(autoplay);
      }
    }
  }

  @Override
  protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    int width = getMeasuredWidth();
    int height = getMeasuredHeight();
    // A ratio of 0 means no size callback has come yet, so the measured size is kept. Example: a
    // 1000x1000 view with a 1.78 video gives a deformation of 0.78, so the height becomes 561; a
    // 0.5 video gives -0.5, so the width becomes 500. Deformations within ±0.05 keep the measured
    // size.
    if (videoAspectRatio != 0) {
      float viewAspectRatio = (float) width / height;
      float aspectDeformation = videoAspectRatio / viewAspectRatio - 1;
      if (aspectDeformation > 0.05f) {
        height = (int) (width / videoAspectRatio);
      } else if (aspectDeformation < -0.05f) {
        width = (int) (height * videoAspectRatio);
      }
    }
    setMeasuredDimension(width, height);
  }

  public void setVideoWidthHeightRatio(float widthHeightRatio) {
    // Asks for layout only when the ratio actually changes, which avoids a relayout on repeated
    // callbacks.
    if (videoAspectRatio != widthHeightRatio) {
      videoAspectRatio = widthHeightRatio;
      requestLayout();
    }
  }

  @Override
  protected void onDetachedFromWindow() {
    // pause also clears autoplay, so a surface that is ready again later will not restart
    // playback.
    pause();
    super.onDetachedFromWindow();
  }

  @Override
  public void play(UrlVideoSource source) {
    bind(new Video(source.url, source.videoType));
    resume();
  }

  @Override
  public View view() {
    return this;
  }

  public void togglePlayback() {
    if (isPlaying()) {
      pause();
    } else {
      resume();
    }
  }

  /**
   * A null video releases any current wrapper. Otherwise the old wrapper is unregistered and
   * released without notifying onVideoReleased, and a new one is built for the video, given the
   * default volume, registered, and prepared.
   */
  public void bind(Video video) {
    if (video == null) {
      if (exoplayerWrapper != null) {
        release();
      }
    } else {
      if (exoplayerWrapper != null) {
        exoplayerWrapper.removeListener(playbackListener);
        exoplayerWrapper.release();
      }
      // Create a new renderer builder and prepare the player.
      ExoplayerWrapper.RendererBuilder rendererBuilder = RendererBuilderFactory
          .createRendererBuilder(getContext(), video);
      exoplayerWrapper = new ExoplayerWrapper(rendererBuilder);
      exoplayerWrapper.setVolumePct(defaultVolumePct());
      exoplayerWrapper.addListener(playbackListener);
      exoplayerWrapper.prepare();
    }
  }

  @Override
  public void pause() {
    // The flag is set before touching the player, so onSurfaceReady honours the same intent even
    // when no wrapper exists yet.
    setAutoplay(false);
    if (exoplayerWrapper != null) {
      exoplayerWrapper.getPlayerControl().pause();
    }
  }

  public void resume() {
    setAutoplay(true);
    if (exoplayerWrapper != null) {
      exoplayerWrapper.getPlayerControl().start();
    }
  }

  public int getPlaybackState() {
    return playbackState;
  }

  @Override
  public void seekTo(long position) {
    if (exoplayerWrapper != null) {
      exoplayerWrapper.seekTo(position);
    } else {
      seekToTimeOnLoad = position;
    }
  }

  @Override
  public long getCurrentPosition() {
    // With no wrapper, this getter and the two below return 0.
    return exoplayerWrapper != null ? exoplayerWrapper.getCurrentPosition() : 0;
  }

  public long getDuration() {
    return exoplayerWrapper != null ? exoplayerWrapper.getDuration() : 0;
  }

  public int getBufferedPercentage() {
    return exoplayerWrapper != null ? exoplayerWrapper.getBufferedPercentage() : 0;
  }

  @Override
  public void release() {
    // Setting the field to null makes later calls no-ops. onVideoReleased fires even when there
    // was no wrapper to release.
    if (exoplayerWrapper != null) {
      exoplayerWrapper.removeListener(playbackListener);
      exoplayerWrapper.release();
      exoplayerWrapper = null;
    }
    if (stateListener != null) {
      stateListener.onVideoReleased();
    }
  }

  public boolean isPlaying() {
    // Reports the wrapper's play-when-ready flag, and false when there is no wrapper.
    return exoplayerWrapper != null && exoplayerWrapper.getPlayWhenReady();
  }

  /**
   * Subclasses override to define a default volume.
   */
  protected float defaultVolumePct() {
    return 1;
  }

  private void setAutoplay(boolean autoplay) {
    this.autoplay = autoplay;
  }
}
