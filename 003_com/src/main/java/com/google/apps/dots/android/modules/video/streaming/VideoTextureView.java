/*
 * A TextureView that shows a bound VideoPlayer's video, keeps its aspect ratio through a scale
 * matrix, and exposes playback control and state. Playback state, volume, listeners and progress
 * polling live in a VideoViewHelper created with this view. Most control methods forward to that
 * helper, and queries return 0, null or false while no player is bound. As a Player.Listener it
 * acts only on video size changes, which recompute the crop, and on the first rendered frame,
 * which it reports to the helper's listener. Progress polling starts on attach or listener add and
 * stops on detach.
 */
package com.google.apps.dots.android.modules.video.streaming;

import com.google.android.apps.magazines.R;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Matrix;
import android.util.AttributeSet;
import android.view.TextureView;
import android.view.ViewGroup;

import androidx.media3.common.MediaItem;
import androidx.media3.common.MediaMetadata;
import androidx.media3.common.Metadata;
import androidx.media3.common.PlaybackException;
import androidx.media3.common.PlaybackParameters;
import androidx.media3.common.Player;
import androidx.media3.common.Timeline;
import androidx.media3.common.Tracks;
import androidx.media3.common.VideoSize;
import androidx.media3.common.text.Cue;
import androidx.media3.common.text.CueGroup;
import androidx.media3.exoplayer.ExoPlayer;

import com.google.android.libraries.bind.async.AsyncUtil;
import com.google.apps.dots.android.modules.video.common.PlaybackListener;

import java.util.List;

public class VideoTextureView extends TextureView implements StreamingVideoView, Player.Listener {
  public final VideoViewHelper videoViewHelper = new VideoViewHelper(this);
  /**
   * Displayed width over height of the video, with pixel aspect applied. It is 0 until the first
   * size change, and 0 turns off all scaling.
   */
  public float videoAspectRatio;
  /**
   * Chooses crop or letterbox in videoWillBeCropped; the constructor sets it to 0.
   */
  public int displayMode;

  public VideoTextureView(Context context) {
    this(context, null);
  }

  public VideoTextureView(Context context, AttributeSet attr) {
    this(context, attr, 0);
  }

  public VideoTextureView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    this.displayMode = 0;
    TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.VideoView);
    // Volume comes from the first VideoView attribute as a fraction with base 1, keeping the
    // helper's current value when the attribute is absent.
    videoViewHelper.volumePct = a.getFraction(0, 1, 1, videoViewHelper.volumePct);
    a.recycle();
  }

  /** Scales the texture so the video keeps its aspect ratio, either cropped or letterboxed. */
  private final void updateVideoCrop(int width, int height) {
    // Without a video size there is nothing to fit, so the current transform is left unchanged.
    if (this.videoAspectRatio == 0.0f) {
      return;
    }
    float pivotX = getPivotX();
    float pivotY = getPivotY();
    float viewWidth = width;
    float viewHeight = height;
    float videoAspectRatio = this.videoAspectRatio;
    float viewAspectRatio = viewWidth / viewHeight;
    float abs = Math.abs((videoAspectRatio / viewAspectRatio) + -1.0f);
    boolean isCropped = videoWillBeCropped(this.videoAspectRatio, viewAspectRatio, this.displayMode);
    float scaleX = 1.0f;
    float scaleY;
    // Within 5% the ratios count as equal and no scaling is done. Example: a 16:9 video (1.78) in
    // a square view (1.0) in mode 0 gives scaleX 1.78 and scaleY 1, overflowing the width.
    // Letterboxed, it gives scaleX 1 and scaleY 0.5625 about the center.
    if (abs > 0.05f) {
      // Cropping scales one axis beyond the view, around the view's current pivot.
      if (isCropped) {
        if (videoAspectRatio > viewAspectRatio) {
          scaleY = 1.0f;
          scaleX = videoAspectRatio / viewAspectRatio;
        } else {
          scaleY = viewAspectRatio / videoAspectRatio;
        }
      } else {
        if (videoAspectRatio < viewAspectRatio) {
          scaleY = 1.0f;
          scaleX = videoAspectRatio / viewAspectRatio;
        } else {
          scaleY = viewAspectRatio / videoAspectRatio;
        }
        // Letterboxed video is centered in the view.
        pivotY = viewHeight / 2.0f;
        pivotX = viewWidth / 2.0f;
      }
    } else {
      scaleY = 1.0f;
    }
    Matrix m = new Matrix();
    m.setScale(scaleX, scaleY, pivotX, pivotY);
    setTransform(m);
  }

  /** Mode 0 always crops; mode 2 crops only when the aspect ratios differ by less than 10%. */
  public static boolean videoWillBeCropped(float videoAspectRatio, float viewAspectRatio, int displayMode) {
    // With no known video size, nothing is cropped whatever the mode. Any mode other than 0 and 2
    // never crops.
    if (videoAspectRatio == 0.0f) {
      return false;
    }
    float abs = Math.abs((videoAspectRatio / viewAspectRatio) + -1.0f);
    if (displayMode == 0) {
      return true;
    }
    return displayMode == 2 && abs < 0.1f;
  }

  @Override
  public final void addPlaybackListener(PlaybackListener listener) {
    // Listeners must be added on the main thread; afterwards the helper gets a chance to start
    // progress polling for the new listener.
    AsyncUtil.checkMainThread();
    videoViewHelper.playbackListener.playbackListeners.add(listener);
    videoViewHelper.maybeStartProgressUpdates();
  }

  @Override
  public final ExoPlayer exoPlayer() {
    // Null while the view is not bound to a player.
    VideoPlayer nSPlayer = videoViewHelper.videoPlayer;
    if (nSPlayer != null) {
      return nSPlayer.exoPlayer;
    }
    return null;
  }

  @Override
  public final long getCurrentPosition() {
    VideoPlayer nSPlayer = videoViewHelper.videoPlayer;
    if (nSPlayer != null) {
      return nSPlayer.getCurrentPosition();
    }
    return 0L;
  }

  @Override
  public final long getDuration() {
    VideoPlayer nSPlayer = videoViewHelper.videoPlayer;
    if (nSPlayer != null) {
      return nSPlayer.getDuration();
    }
    return 0L;
  }

  @Override
  public final int getPlaybackState() {
    return videoViewHelper.playbackState;
  }

  @Override
  public final void getTextureView$ar$ds() {
  }

  @Override
  public final float getVolumePct() {
    return videoViewHelper.volumePct;
  }

  @Override
  public final boolean isBound() {
    return videoViewHelper.videoPlayer != null;
  }

  @Override
  public final boolean isPlaying() {
    VideoPlayer nSPlayer = videoViewHelper.videoPlayer;
    // False when unbound, without asking any player.
    return nSPlayer != null && nSPlayer.isPlaying();
  }

  @Override
  public final void maybeStartProgressUpdates() {
    videoViewHelper.maybeStartProgressUpdates();
  }

  @Override
  protected final void onAttachedToWindow() {
    super.onAttachedToWindow();
    // Polling restarts whenever the view is attached again.
    maybeStartProgressUpdates();
  }

  @Override
  public final void onAudioSessionIdChanged(int p0) {
  }

  @Override
  public final void onAvailableCommandsChanged(Player.Commands p0) {
  }

  @Override
  public final void onCues(CueGroup p0) {
  }

  @Override
  public final void onCues(List<Cue> p0) {
  }

  @Override
  protected final void onDetachedFromWindow() {
    // Progress polling stops before the view leaves the window, so no ticks run for a detached
    // view.
    videoViewHelper.stopProgressUpdates();
    super.onDetachedFromWindow();
  }

  @Override
  public final void onEvents(Player player, Player.Events events) {
  }

  @Override
  public final void onIsLoadingChanged(boolean isLoading) {
  }

  @Override
  public final void onIsPlayingChanged(boolean isPlaying) {
  }

  @Override
  public final void onLoadingChanged(boolean loading) {
  }

  @Override
  protected final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    // The crop depends on the measured size, so it is recomputed on every measure pass.
    updateVideoCrop(getMeasuredWidth(), getMeasuredHeight());
  }

  @Override
  public final void onMediaItemTransition(MediaItem mediaItem, int reason) {
  }

  @Override
  public final void onMediaMetadataChanged(MediaMetadata mediaMetadata) {
  }

  @Override
  public final void onMetadata(Metadata metadata) {
  }

  @Override
  public final void onPlayWhenReadyChanged(boolean playWhenReady, int reason) {
  }

  @Override
  public final void onPlaybackParametersChanged(PlaybackParameters playbackParameters) {
  }

  @Override
  public final void onPlaybackStateChanged(int playbackState) {
  }

  @Override
  public final void onPlaybackSuppressionReasonChanged(int reason) {
  }

  @Override
  public final void onPlayerError(PlaybackException error) {
  }

  @Override
  public final void onPlayerErrorChanged(PlaybackException error) {
  }

  @Override
  public final void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
  }

  @Override
  public final void onPositionDiscontinuity(Player.PositionInfo oldPosition, Player.PositionInfo newPosition, int reason) {
  }

  @Override
  public void onRenderedFirstFrame() {
    // The first-frame event is reported on behalf of the helper's originating view.
    videoViewHelper.playbackListener.onRenderedFirstFrame((StreamingVideoView) videoViewHelper.originatingView);
  }

  @Override
  public final void onSkipSilenceEnabledChanged(boolean skipSilenceEnabled) {
  }

  @Override
  public final void onSurfaceSizeChanged(int width, int height) {
  }

  @Override
  public final void onTimelineChanged(Timeline timeline, int reason) {
  }

  @Override
  public final void onTracksChanged(Tracks tracks) {
  }

  @Override
  public final void onVideoSizeChanged(VideoSize videoSize) {
    float pixelWidthHeightRatio;
    int i = videoSize.height;
    // A zero height would divide by zero, so the ratio falls back to 1. Example: 1920x1080 with
    // square pixels gives 1.78.
    if (i == 0) {
      pixelWidthHeightRatio = 1.0f;
    } else {
      float f = (videoSize.width * videoSize.pixelWidthHeightRatio) / i;
      pixelWidthHeightRatio = f;
    }
    // Only a real change rescales and requests a new layout, so repeated size events with the same
    // ratio do no work.
    if (videoAspectRatio != pixelWidthHeightRatio) {
      videoAspectRatio = pixelWidthHeightRatio;
      updateVideoCrop(getMeasuredWidth(), getMeasuredHeight());
      requestLayout();
    }
  }

  @Override
  public final void onVolumeChanged(float volume) {
  }

  @Override
  public final void pause(int reason) {
    videoViewHelper.pause(reason);
  }

  @Override
  public final void removePlaybackListener(PlaybackListener listener) {
    AsyncUtil.checkMainThread();
    videoViewHelper.playbackListener.playbackListeners.remove(listener);
    // The polling task is cancelled only once no remaining listener needs progress updates.
    if (!videoViewHelper.playbackListener.requiresProgressUpdates()) {
      videoViewHelper.originatingView.removeCallbacks(videoViewHelper.progressUpdateTask);
    }
  }

  @Override
  public final void resume$ar$ds() {
    videoViewHelper.resume(1);
  }

  /** A texture view has no overlay of its own. */
  @Override
  public final ViewGroup getOverlayView() {
    return null;
  }

  @Override
  public final void setOverlayView(ViewGroup overlayView) {
  }

  @Override
  public final void setVolumePct(float volumePct) {
    videoViewHelper.setVolumePct(volumePct);
  }

  @Override
  public final void stop(int stopReason) {
    // Passes the helper's own bound player, so a stop always targets the player this view is bound
    // to.
    videoViewHelper.stop(videoViewHelper.videoPlayer, stopReason);
  }
}
