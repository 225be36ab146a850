package com.google.apps.dots.android.molecule.widget.video;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Matrix;
import android.os.Handler;
import android.support.v4.view.ViewCompat;
import android.util.AttributeSet;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.apps.magazines.R;
import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.libraries.bind.async.AsyncUtil;
import com.google.android.libraries.bind.data.Data;
import com.google.android.libraries.bind.logging.Logd;
import com.google.apps.dots.android.molecule.internal.animation.TiltResponsiveManager.Tiltable;
import com.google.android.libraries.bind.data.Data$Key;

/**
 * A "multi-TextureView", that can be re-used for multiple instances of video. Note that the class
 * is optimized for re-use over a single View, and is not a convenient abstraction of a VideoView.
 *
 * <p>See corresponding docs on {@link VideoPlayerView}.
 * <b>Videos must be played from the UI thread.</b>
 */
public class VideoView extends TextureView implements VideoPlayerView<UrlVideoSource>,
    SimpleExoPlayer.VideoListener, Tiltable {

  // internal multiplexing PlaybackListener overridden by subclasses of VideoView
  public MultiPlaybackListener playbackListener = new MultiPlaybackListener();

  // The player bound to this view. You should only perform operations on this object on the UI
  // thread.
  public VideoPlayer videoPlayer;
  // Click listener used to retry playback.
  public static final Data$Key<View.OnClickListener> DK_VIDEO_RETRY_CLICK_LISTENER =
      Data.key(R.id.VideoView_retryOnClickListener);

  public static final Logd LOGD = Logd.get(VideoView.class);

  private final Player.EventListener playerEventListener = new PlayerEventListener();
  // The display mode of this video; 0 crops the video.
  public int displayMode = 0;
  /**
   * Width over height of the video after the pixel ratio is applied. It stays 0 until the first
   * size report, and while it is 0, cropping, setOffset and getContentWidth do nothing.
   */
  public float videoAspectRatio;
  // The current playback state, one of Player.STATE_*. VideoView is constructed assuming
  // player uninitialized or idle to start.
  public int playbackState = Player.STATE_IDLE;

  // The Overlay View associated with this VideoView, used for showing loading and error states.
  public ViewGroup overlayView;

  // Before the exoPlayer can be initialized the bind may receive call(s) to seekTo() that it cannot
  // respond to. Instead we cache the value here and apply it as soon as the exoPlayer becomes
  // available.
  public long seekToTimeOnLoad = -1;

  // The volume of this video, from 0.0f to 1.0f.
  public float volumePct = 1.0f;

  public VideoView(Context context) {
    this(context, null, 0);
  }

  public VideoView(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public VideoView(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);

    TypedArray a = context.obtainStyledAttributes(attrs,
        com.google.apps.dots.android.molecule.R.styleable.VideoView);
    // With base and pbase both 1, a value of "50%" becomes 0.5. When the attribute is absent, the
    // field's default of 1.0 is kept.
    volumePct = a.getFraction(
        com.google.apps.dots.android.molecule.R.styleable.VideoView_defaultVolumePct, 1, 1,
        volumePct);
    a.recycle();
  }

  @Override
  protected void onAttachedToWindow() {
    super.onAttachedToWindow();
    // Restarts the progress loop that onDetachedFromWindow stopped, if a listener still wants it.
    maybeStartProgressUpdates();
  }

  @Override
  protected void onDetachedFromWindow() {
    // Stopped before detaching so the 500 ms progress task does not keep reposting itself for a
    // view that is off screen.
    stopProgressUpdates();
    super.onDetachedFromWindow();
  }

  public final void addPlaybackListener(PlaybackListener listener) {
    AsyncUtil.checkMainThread();
    playbackListener.playbackListeners.add(listener);
    maybeStartProgressUpdates();
  }

  public final void removePlaybackListener(PlaybackListener listener) {
    AsyncUtil.checkMainThread();
    playbackListener.playbackListeners.remove(listener);
    if (!playbackListener.requiresProgressUpdates()) {
      stopProgressUpdates();
    }
  }

  // Updates progress listeners if necessary.
  final void maybeStartProgressUpdates() {
    // Both conditions are needed because the task reposts itself. Without them it would keep
    // running while detached or when no listener needs it.
    if (ViewCompat.isAttachedToWindow(this) && playbackListener.requiresProgressUpdates()) {
      post(progressUpdateTask);
    } else {
      stopProgressUpdates();
    }
  }

  private final void stopProgressUpdates() {
    removeCallbacks(progressUpdateTask);
  }

  @Override
  public final View view() {
    return this;
  }

  @Override
  public final void play(final VideoPlayer videoPlayer, final UrlVideoSource videoSource,
      int playbackReason) {
    AsyncUtil.checkMainThread();

    if (videoSource == null) {
      LOGD.e((Throwable) null, "Attempting to play null VideoSource");
      return;
    }

    // This view's player already holds this source, so it is resumed instead of being re-attached
    // and prepared again.
    if (this.videoPlayer != null && videoSource.equals(this.videoPlayer.playingVideoSource)) {
      // The new video source equals the current playing videoSource, so we can simply resume.
      resume(playbackReason);
      return;
    }

    LOGD.ii("Playing video: " + videoSource.url);

    // Attach this view to the VideoPlayer, stopping any previously attached view.
    AsyncUtil.checkMainThread();
    // A player drives one view at a time. The previous view is stopped first, which removes its
    // listeners and drops its surface before this view takes over.
    if (videoPlayer.attachedVideoView != null) {
      videoPlayer.attachedVideoView.stop(videoPlayer, 0);
    }
    videoPlayer.attachedVideoView = this;
    this.videoPlayer = videoPlayer;
    // The exoPlayer must exist before setVideoTextureView below.
    videoPlayer.createExoPlayerIfNeeded();
    videoPlayer.exoPlayer.setVideoTextureView(this);

    // Called before playback starts because onPlay only notifies while isPlaying is still false.
    onPlay(playbackReason);

    // Start playback of the video source on the VideoPlayer.
    AsyncUtil.checkMainThread();
    if (videoPlayer.attachedVideoView == null) {
      throw new IllegalStateException("Cannot play video without an attached VideoView");
    }
    // The player may already have this source prepared from another view; in that case it only
    // resumes.
    if (videoPlayer.exoPlayer != null && videoPlayer.playingVideoSource != null
        && videoPlayer.playingVideoSource.equals(videoSource)) {
      videoPlayer.resume();
    } else {
      videoPlayer.playingVideoSource = videoSource;
      videoPlayer.createExoPlayerIfNeeded();
      // The source is prepared on the player's executor rather than inside this call.
      videoPlayer.executor.execute(new Runnable() {
        @Override
        public void run() {
          videoPlayer.prepareVideoSource(videoSource);
        }
      });
    }
    // Applies a volume chosen before binding, such as the 0 set by playMuted.
    videoPlayer.setVolume(volumePct);
    videoPlayer.exoPlayer.addListener(playerEventListener);
    videoPlayer.setVideoListener(this);

    // State has been initialized, start progress logging.
    maybeStartProgressUpdates();
  }

  @Override
  public final void playMuted(VideoPlayer videoPlayer, UrlVideoSource videoSource,
      int playbackReason) {
    // Update mute before playing
    setVolumePct(0);

    play(videoPlayer, videoSource, playbackReason);
  }

  /**
   * The molecule player interface's forms of play, playMuted and stop (AutoplayView hands the
   * player over in that form): the same calls on the player, which is this package's VideoPlayer.
   */
  public final void play(com.google.apps.dots.android.molecule.internal.video.VideoPlayer videoPlayer,
      UrlVideoSource videoSource, int playbackReason) {
    play((VideoPlayer) videoPlayer, videoSource, playbackReason);
  }

  public final void playMuted(
      com.google.apps.dots.android.molecule.internal.video.VideoPlayer videoPlayer,
      UrlVideoSource videoSource, int playbackReason) {
    playMuted((VideoPlayer) videoPlayer, videoSource, playbackReason);
  }

  public final void stop(com.google.apps.dots.android.molecule.internal.video.VideoPlayer videoPlayer,
      int playbackReason) {
    stop((VideoPlayer) videoPlayer, playbackReason);
  }

  @Override
  public final void stop(final VideoPlayer videoPlayer, int playbackReason) {
    AsyncUtil.checkMainThread();
    // Stopping is a no-op when unbound. Passing a player other than the bound one throws.
    if (this.videoPlayer == null) {
      LOGD.d("No video to stop.");
      return;
    }
    if (this.videoPlayer == videoPlayer) {
      LOGD.ii("Stopping video: " + (videoPlayer.playingVideoSource != null ?
          videoPlayer.playingVideoSource.url : null));
      onPause(playbackReason);
      stopProgressUpdates();
      // Stop video from playing on the VideoView.
      if (videoPlayer.exoPlayer != null) {
        AsyncUtil.checkMainThread();
        // State is saved before the sources are cleared and released below.
        videoPlayer.saveMediaSourceState();
        videoPlayer.exoPlayer.setPlayWhenReady(false);
        videoPlayer.exoPlayer.setVideoSurface(null);
        videoPlayer.playingVideoSource = null;
        videoPlayer.playingMediaSource = null;
        videoPlayer.executor.execute(new Runnable() {
          @Override
          public void run() {
            videoPlayer.releaseMediaSources();
          }
        });
      }
      // Detach this view from the VideoPlayer.
      AsyncUtil.checkMainThread();
      if (videoPlayer.exoPlayer != null) {
        videoPlayer.pause();
        videoPlayer.attachedVideoView = null;
      }
    } else {
      throw new IllegalStateException(
          "Attempting to stop a video without an attached player");
    }
    // release() runs last because it nulls videoPlayer, which every step above reads.
    release();
    playbackListener.onVideoReleased(this);
  }

  final SimpleExoPlayer exoPlayer() {
    return videoPlayer != null ? videoPlayer.exoPlayer : null;
  }

  public final void resume(final int playbackReason) {
      // resume and pause both ignore calls when unbound or after the player is destroyed.
      if (videoPlayer == null || videoPlayer.isDestroyed()) return;
    onPlay(playbackReason);
    videoPlayer.resume();
  }

  /** The controls' resume, without a playback reason (0, the reason this view passes itself). */
  @Override
  public final void resume$ar$ds() {
    resume(0);
  }

  @Override
  public final void pause(final int playbackReason) {
    if (videoPlayer == null || videoPlayer.isDestroyed()) return;
    onPause(playbackReason);
    videoPlayer.pause();
  }

  public boolean isPlaying() {
    // Returns whether this video is playing.
    return videoPlayer != null && videoPlayer.isPlaying();
  }

  private final void onPlay(int playbackReason) {
    // Notifies only on a real transition: onPlay when not yet playing, and onPause below only when
    // playing.
    if (playbackListener != null && videoPlayer != null && !videoPlayer.isPlaying()) {
      playbackListener.onPlay(this, playbackReason, exoPlayer().getCurrentPosition());
    }
  }

  private final void onPause(int playbackReason) {
    if (playbackListener != null && videoPlayer != null && videoPlayer.isPlaying()) {
      playbackListener.onPause(this, playbackReason, exoPlayer().getCurrentPosition());
    }
  }

  @Override
  public void onRenderedFirstFrame() {
    playbackListener.onRenderedFirstFrame(this);
  }

  @Override
  public final void onVideoSizeChanged$514KIIA655B0____0(int width, int height,
      float pixelWidthHeightRatio) {
    // Calculate the true video aspect ratio after accounting for pixel ratio.
    float aspectRatio = 1.0f;
    // A height of 0 leaves the ratio at 1. For example, 1440x1080 with a pixel ratio of 4/3 gives
    // 1920/1080, about 1.78.
    if (height != 0) {
      aspectRatio = width * pixelWidthHeightRatio / height;
    }
    // Layout is redone only when the ratio actually changes, since size reports can repeat.
    if (videoAspectRatio != aspectRatio) {
      videoAspectRatio = aspectRatio;
      int viewWidth = getMeasuredWidth();
      int viewHeight = getMeasuredHeight();
      updateVideoCrop(viewWidth, viewHeight);
      requestLayout();
    }
  }

  @Override
  public final long getCurrentPosition() {
    return videoPlayer != null ? exoPlayer().getCurrentPosition() : 0;
  }

  /**
   * Updates the volume of this video.
   *
   * @param volumePct 0.0f will turn off the audio, 1.0f will set it at max.
   * @return true if the audio level was changed; false if no player is bound.
   */
  public final boolean setVolumePct(float volumePct) {
    this.volumePct = volumePct;
    if (videoPlayer != null) {
      videoPlayer.setVolume(volumePct);
      playbackListener.onVolumeChanged(this, volumePct, getCurrentPosition());
      return true;
    }
    return false;
  }

  public final long getDuration() {
    return videoPlayer != null ? exoPlayer().getDuration() : 0;
  }

  @Override
  public final void seekTo(long timeMs) {
    if (videoPlayer != null) {
      exoPlayer().seekTo(timeMs);
    } else {
      seekToTimeOnLoad = timeMs;
    }
  }

  @Override
  public final void setOffset(float offset) {
    if (videoAspectRatio > 0) {
      // The offset moves the pivot left of center. For example, width 400 and offset 50 give pivot
      // 150, which is then clamped to the range 0 to width.
      float pivotX = (-1 * offset) + getMeasuredWidth() / 2;
      setPivotX(Math.max(0, Math.min(getMeasuredWidth(), pivotX)));
      updateVideoCrop(getMeasuredWidth(), getMeasuredHeight());
    }
  }

  @Override
  public final int getContentWidth() {
    // The width the video would fill at the view's height. For example, height 300 at 16:9 gives
    // 533.
    return (videoAspectRatio > 0) ?  Math.round(getMeasuredHeight() * videoAspectRatio) : 0;
  }

  @Override
  protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    super.onMeasure(widthMeasureSpec, heightMeasureSpec);

    int viewWidth = getMeasuredWidth();
    int viewHeight = getMeasuredHeight();
    updateVideoCrop(viewWidth, viewHeight);
  }

  // Determines whether a video of the given aspect ratio will be cropped in a view of the given
  // ratio. Display mode 0 always crops; display mode 2 crops only when the ratios are close.
  public static boolean videoWillBeCropped(float videoAspectRatio, float ratio,
      int displayMode) {
    // With no size known yet, nothing is cropped.
    if (videoAspectRatio == 0f) {
      return false;
    }
    // Relative mismatch between the ratios. For example, 1.78 against 1.6 gives 0.11, which is too
    // far apart for mode 2 to crop.
    float aspectRatioOffset = Math.abs(videoAspectRatio / ratio - 1);
    return (displayMode == 0)
        || (displayMode == 2 && aspectRatioOffset < 0.1f);
  }

  private final void updateVideoCrop(int width, int height) {
    if (videoAspectRatio == 0) {
      return;
    }
    float scaleX = 1.0f;
    float scaleY = 1.0f;
    // Use the views pivot point as default; when the video is not cropped the center is used.
    float pivotX = getPivotX();
    float pivotY = getPivotY();
    float ratio = (float) width / height;

    float aspectRatioOffset = Math.abs(videoAspectRatio / ratio - 1);
    // Within 5% the identity transform is kept, so the video is stretched slightly to fill the
    // view.
    if (aspectRatioOffset > 0.05f) {
      boolean isCropped = videoWillBeCropped(videoAspectRatio, ratio, displayMode);
      if (isCropped) {
        // Cropping scales up the axis that overflows, around the pivot that setOffset moves. For
        // example, a 1.78 video in a 1.0 view gives scaleX 1.78.
        if (videoAspectRatio > ratio) {
          scaleX = videoAspectRatio / ratio;
        } else {
          scaleY = ratio / videoAspectRatio;
        }
      } else {
        // Letterboxing ignores the offset pivot and shrinks the video around the center. For
        // example, a 1.0 video in a 1.78 view gives scaleX about 0.56.
        pivotX = width / 2.0f;
        pivotY = height / 2.0f;
        if (videoAspectRatio < ratio) {
          scaleX = videoAspectRatio / ratio;
        } else {
          scaleY = ratio / videoAspectRatio;
        }
      }
    }
    Matrix matrix = new Matrix();
    matrix.setScale(scaleX, scaleY, pivotX, pivotY);
    setTransform(matrix);
  }

  public final boolean isBound() {
    return videoPlayer != null;
  }

  /**
   * Releases resources and sets playback state to idle.
   */
  @Override
  public final void release() {
    if (videoPlayer != null) {
      // A destroyed player's exoPlayer is not touched, but the reference is cleared either way.
      if (!videoPlayer.isDestroyed()) {
        videoPlayer.exoPlayer.removeListener(playerEventListener);
        videoPlayer.setVideoListener(null);
      }
      videoPlayer = null;
    }
    playbackState = Player.STATE_IDLE;
  }

  /**
   * VideoView is responsible for listening to ExoPlayer playback events for play, pause and other
   * top-level events and passing them on to its playback listeners.
   */
  final class PlayerEventListener extends Player.DefaultEventListener {
    @Override
    public final void onPlayerStateChanged(final boolean playWhenReady, final int playbackState) {

      // Handle the state change on the main thread.
      Handler handler = getHandler();
      if (handler != null) {
        handler.post(new Runnable() {
          @Override
          public void run() {
            AsyncUtil.checkMainThread();
            VideoView.this.playbackState = playbackState;
            if (playWhenReady && playbackState == Player.STATE_READY) {
              // We are playing and we are ready.
              playbackListener.onVideoLoaded(VideoView.this);
            }
            // At the end the video rewinds and pauses, ready to replay from the start.
            if (playbackState == Player.STATE_ENDED) {
              seekTo(0);
              pause(0);
            }
            // Applies a seek that arrived before a player was bound.
            if (seekToTimeOnLoad >= 0) {
              seekTo(seekToTimeOnLoad);
              seekToTimeOnLoad = -1;
            }
            playbackListener.onPlaybackStateChanged(VideoView.this, playWhenReady, playbackState,
                videoPlayer != null ? exoPlayer().getCurrentPosition() : -1);
          }
        });
      }
    }

    @Override
    public final void onLoadingChanged(boolean isLoading) {
      playbackListener.onLoadingChanged(VideoView.this, isLoading);
    }

    @Override
    public final void onPlayerError(ExoPlaybackException e) {
      LOGD.e(e.getCause(), "Playback error. Type: %s", e.type);
      long position = videoPlayer != null ? exoPlayer().getCurrentPosition() : -1;
      playbackListener.onError(VideoView.this, e, position);
    }
  }

  // Task for updating the progress of the video.
  // To reduce overhead, more frequent progress updates are only delivered if required by listeners
  // via {@link PlaybackListener#requiresProgressUpdates}
  public final Runnable progressUpdateTask = new Runnable() {
    @Override
    public void run() {
      // The loop stops once the view is unbound or the player destroyed.
      if (videoPlayer == null || videoPlayer.isDestroyed()) return;
      long progressMs = exoPlayer().getCurrentPosition();
      long durationMs = exoPlayer().getDuration();
      playbackListener.onProgressChanged(VideoView.this, progressMs, durationMs);
      if (playbackListener.requiresProgressUpdates()) {
        // Reposts every 500 ms, but only while some listener requires progress.
        postDelayed(progressUpdateTask, 500);
      }
    }
  };

  @Override
  public final ViewGroup getOverlayView() {
    return overlayView;
  }

  /**
   * The older views' (NSVideoView's) volume to start the next video at; unlike setVolumePct it does
   * not touch a playing video.
   */
  public final void setInitialVolumePct(float volumePct) {
    this.volumePct = volumePct;
  }

  /**
   * The older views' listener, told through a playback listener of this view (null removes it).
   * Playback states go to it in the older player's numbering (see VideoView$StateListener).
   */
  public final void setStateListener(final VideoView$StateListener stateListener) {
    if (stateListenerAdapter != null) {
      removePlaybackListener(stateListenerAdapter);
      stateListenerAdapter = null;
    }
    if (stateListener != null) {
      stateListenerAdapter = new PlaybackListener() {
        @Override
        public void onVideoLoaded(VideoView videoView) {
          stateListener.onVideoLoaded();
        }

        @Override
        public void onVideoReleased(VideoView videoView) {
          stateListener.onVideoReleased();
        }

        @Override
        public void onError(VideoView videoView, Exception e, long positionMs) {
          stateListener.onError(e);
        }

        @Override
        public void onPlaybackStateChanged(VideoView videoView, boolean playWhenReady,
            int playbackState, long positionMs) {
          // Idle stays 1; buffering, ready and ended (2, 3, 4 here) are 3, 4 and 5 there.
          stateListener.onPlaybackStateChanged(playWhenReady,
              playbackState == Player.STATE_IDLE ? 1 : playbackState + 1);
        }
      };
      addPlaybackListener(stateListenerAdapter);
    }
  }

  /**
   * The older views' binding of a source to this view alone: it plays on a player of this view's
   * own, at once when autoPlay, else at the next resume().
   */
  public final void bind(UrlVideoSource videoSource, boolean autoPlay) {
    boundVideoSource = videoSource;
    if (autoPlay) {
      resume();
    }
  }

  /** Resumes, or starts the source bound with bind() (playback reason 0). */
  public final void resume() {
    if (boundVideoSource == null) {
      resume(0);
      return;
    }
    if (boundVideoPlayer == null) {
      boundVideoPlayer = new VideoPlayer(getContext());
    }
    play(boundVideoPlayer, boundVideoSource, 0);
  }

  /** Pauses (playback reason 0). */
  public final void pause() {
    pause(0);
  }

  private PlaybackListener stateListenerAdapter;
  private UrlVideoSource boundVideoSource;
  private VideoPlayer boundVideoPlayer;
}
