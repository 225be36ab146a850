/*
 * Shows a video inside a view group: a SurfaceView scaled to the video's aspect ratio and
 * centered, plus a centered indeterminate spinner. A player is borrowed from the hosting context,
 * which must be both a ManagedMediaPlayerContext and an Activity. It is handed back through
 * release, after which onRelease clears the field. Playback needs both a sized surface and a
 * playable player, so start sets shouldAutoStart when either is missing, and surfaceChanged or
 * onPrepared call start again once it arrives. The view is also the MediaController's control
 * target, so every controller call passes through the state checks here.
 */
package com.google.apps.dots.android.modules.media;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.AssetFileDescriptor;
import android.media.MediaPlayer;
import android.net.Uri;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.MediaController;
import android.widget.ProgressBar;

import com.google.apps.dots.android.modules.async.AsyncToken;
import com.google.apps.dots.android.modules.async.AsyncUtil;
import com.google.apps.dots.android.modules.async.Queues;
import com.google.apps.dots.android.modules.store.AssetFileDescriptorHelper;
import com.google.apps.dots.android.modules.store.impl.DiskCacheBlobFile;
import com.google.apps.dots.android.modules.util.WidgetUtil;
import com.google.apps.dots.android.modules.util.logd.Logd;
import com.google.apps.dots.android.modules.util.preconditions.Preconditions;

import java.io.IOException;
import java.util.concurrent.Callable;

/**
 * Plays media in a {@link SurfaceView} with a {@link MediaController}. Scales the video to fit
 * inside the view while keeping its aspect ratio. Tapping on the view toggles the controls, or
 * starts playback if the media isn't playable yet (see {@link #start}).
 * <p>
 * Play is not guaranteed to begin simply because
 * {@link #start()} is called. If that's the case, then the play will
 * start as soon as it can.
 * <p/>
 * The {@link ManagedMediaPlayer} is supplied by the {@link ManagedMediaPlayerContext}.
 */
public class MediaView extends ViewGroup implements ManagedMediaPlayer$OnReleaseListener,
    MediaPlayer.OnPreparedListener, MediaPlayer.OnVideoSizeChangedListener, MediaPlayer.OnCompletionListener,
    MediaController.MediaPlayerControl {
  public static final Logd LOGD = Logd.get(MediaView.class);

  public final MediaController mediaController;
  public final AsyncToken asyncToken;
  public final Options options;

  private final GestureDetector gestureDetector;
  private final SurfaceView surfaceView;

  /** The view the video is rendered into. */
  private final View display;

  private final ProgressBar progress;

  /**
   * Indicates that {@link #start()} was called before the surface or the player was ready, so
   * playback begins once they are.
   * <p>
   * Stays true until we finally call {@link #start()} on the {@link #mediaPlayer}.
   */
  public boolean shouldAutoStart;

  /**
   * True from the first SurfaceHolder.Callback.surfaceChanged() call on the {@link #surfaceView}
   * until SurfaceHolder.Callback.surfaceDestroyed() is called.
   */
  public boolean surfaceAvailable;

  /** Only populated once {@link #initMediaPlayer} has obtained a player. */
  public ManagedMediaPlayer mediaPlayer;
  /**
   * When set, this wins over uri as the data source; it is read on the disk queue to open a file
   * descriptor.
   */
  public DiskCacheBlobFile file;
  private Uri uri;
  /**
   * Intrinsic video size from onVideoSizeChanged; while either value is zero, onLayout gives the
   * surface the whole view.
   */
  private int videoWidth = 0;
  private int videoHeight = 0;

  private int getState() {
    // Returns 0 when there is no player, so a missing player and a player in state 0 look the same
    // to callers.
    return mediaPlayer != null ? mediaPlayer.state : 0;
  }

  private boolean isMediaNonError() {
    int state = getState();
    // States 0 and 9 are treated as unusable; because a missing player yields 0,
    // getCurrentPosition and isPlaying never touch a null player.
    return state != 0 && state != 9;
  }

  private void showProgress(boolean show) {
    progress.setVisibility(show ? VISIBLE : INVISIBLE);
  }

  public MediaView(Context context, AsyncToken attachmentToken, Options options) {
    super(context);
    this.options = options;
    this.asyncToken = attachmentToken;
    mediaController = new MediaController(getContext());
    // MediaController overlays the view it is anchored to. Anchoring it to the decor view lets it
    // overlay the entire screen.
    Window window = ((Activity) getContext()).getWindow();
    if (options.fullScreenControls && window != null && window.getDecorView() != null) {
      mediaController.setAnchorView(window.getDecorView());
    } else {
      mediaController.setAnchorView(MediaView.this);
    }
    // The controller drives this view's MediaPlayerControl methods rather than the player, so its
    // seeks, pauses and queries are filtered by player state.
    mediaController.setMediaPlayer(this);
    shouldUseTextureView();
    surfaceView = new SurfaceView(getContext());
    display = surfaceView;
    surfaceView.getHolder().setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS);
    surfaceView.getHolder().addCallback(new SurfaceHolder.Callback() {
      @Override
      public void surfaceCreated(SurfaceHolder holder) {
        /*
         * no-op; wait until the surface has been sized. Surface size is an arg of
         * surfaceChanged().
         */
      }

      @Override
      public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        // Only the first size change after creation binds the surface; later resizes keep the
        // binding. surfaceDestroyed resets the flag so a recreated surface binds again.
        if (!surfaceAvailable) {
          surfaceAvailable = true;
          bindSurface();
          // Resumes a start() that returned early because the surface was not ready.
          if (shouldAutoStart) {
            LOGD.d("onSurfaceChanged(): auto-starting.");
            start();
          }
        }
      }

      @Override
      public void surfaceDestroyed(SurfaceHolder holder) {
        // Clearing the flag makes bindSurface a no-op and lets start() wait again; the player is
        // detached so it no longer targets the destroyed surface.
        surfaceAvailable = false;
        if (mediaPlayer != null) {
          shouldUseTextureView();
          mediaPlayer.setDisplay(null);
        }
      }
    });
    addView(display);
    // Kept hidden until start() is called, and hidden again by onStopped.
    display.setVisibility(INVISIBLE);
    progress = new ProgressBar(getContext());
    addView(progress);
    progress.setIndeterminate(true);
    showProgress(false);
    gestureDetector = new GestureDetector(getContext(), new GestureDetector.SimpleOnGestureListener() {
      @Override
      public boolean onSingleTapUp(MotionEvent e) {
        // With controls enabled, a tap toggles the controller only when the player is playable;
        // otherwise it calls start(), which may release and re-acquire the player.
        if (options.enableControls) {
          if (isMediaPlayable()) {
            if (!mediaController.isShowing()) {
              mediaController.show();
            } else {
              mediaController.hide();
            }
          } else {
            start();
          }
        }
        return false;
      }

      @Override
      public boolean onDoubleTap(MotionEvent e) {
        Intent fullScreenIntent = options.fullScreenIntent;
        return false;
      }
    });
  }

  /**
   * Opens up a managed {@link ManagedMediaPlayer} if one is eligible.
   */
  public final void initMediaPlayer(final int retries) {
    // An existing player is kept, so a fresh one is only requested after onRelease has cleared the
    // field.
    if (mediaPlayer != null) {
      return;
    }
    LOGD.d("Initializing player for MediaView/%d, auto-start=%s", hashCode(), shouldAutoStart);
    mediaPlayer = ((ManagedMediaPlayerContext) getContext()).getManagedMediaPlayer(MediaView.this);
    if (mediaPlayer == null) {
      LOGD.d("Could not retrieve MediaPlayer. Retrying %d more times", retries);
      // Retries every 250 ms while retries is above 0; start() passes 3, giving at most four
      // attempts in total.
      if (retries > 0) {
        asyncToken.postDelayed(new Runnable() {
          @Override
          public void run() {
            initMediaPlayer(retries - 1);
          }
        }, 250L);
      }
    } else {
      // The listeners are set before the data source is set and preparation begins, so callbacks
      // from that preparation reach this view.
      mediaPlayer.onPreparedListener = MediaView.this;
      mediaPlayer.setOnVideoSizeChangedListener(MediaView.this);
      mediaPlayer.onCompletionListener = MediaView.this;
      boolean shouldLoop = options.shouldLoop;
      mediaPlayer.setLooping(shouldLoop);
      // Binds now in case the surface already exists; otherwise surfaceChanged binds it later.
      bindSurface();
      // With no source yet, setVideoUri supplies one later through initMediaPlayerDataSource.
      if (file != null || uri != null) {
        initMediaPlayerDataSource();
      }
    }
  }

  /**
   * Ties a {@link ManagedMediaPlayer} to the surface view's holder.
   */
  public final void bindSurface() {
    if (mediaPlayer != null && surfaceAvailable) {
      shouldUseTextureView();
      mediaPlayer.setDisplay(surfaceView.getHolder());
    }
  }

  /**
   * Sets the {@link MediaPlayer}'s data source.
   */
  public final void initMediaPlayerDataSource() {
    if (mediaPlayer == null) {
      return;
    }
    try {
      // Opening the file runs on the disk queue; the player calls are then posted back to the main
      // thread.
      if (file != null) {
        asyncToken.submit(Queues.disk(), new Callable<Void>() {
          @Override
          public Void call() throws IOException {
            final AssetFileDescriptor descriptor = file.makeAssetFileDescriptor();
            AsyncUtil.mainThreadExecutor.submit(new Runnable() {
              @Override
              public void run() {
                try {
                  // The token may have been destroyed or the player released while the descriptor
                  // was being opened, so both are checked again here.
                  if (!asyncToken.isDestroyed() && mediaPlayer != null) {
                    mediaPlayer.setDataSource(descriptor.getFileDescriptor(),
                        descriptor.getStartOffset(), descriptor.getLength());
                    mediaPlayer.prepareAsync();
                  }
                } catch (IOException e) {
                  // Logged; the player stays unprepared and the view reverts to the stopped look.
                  LOGD.w(e);
                  showProgress(false);
                  onStopped();
                }
                // The descriptor is closed on every path, whether or not the player took it.
                AssetFileDescriptorHelper.closeQuietly(descriptor);
              }
            });
            return null;
          }
        });
      } else if (uri != null) {
        // A URI source is set directly on the calling thread.
        mediaPlayer.setDataSource(getContext(), uri);
        mediaPlayer.prepareAsync();
      } else {
        LOGD.w("initDataSource called prematurely");
      }
    } catch (Throwable t) {
      // Failures from the URI branch or from submitting the disk task are only logged.
      LOGD.w(t);
    }
  }

  /**
   * Hook for subclasses, called from onCompletion before onStopped.
   */
  protected void onCompleted() {
  }

  protected final boolean isMediaPlayable() {
    int state = getState();
    // Only states 4, 5, 6 and 8 allow seeking, starting playback and toggling the controller;
    // getDuration also accepts 7.
    return state == 4 || state == 5 || state == 6 || state == 8;
  }

  @Override
  public final void onCompletion(MediaPlayer mp) {
    // Callbacks from a player other than the one currently held are dropped.
    if (mp != mediaPlayer) {
      LOGD.w("Ignoring unexpected call to onCompletion()");
      return;
    }
    LOGD.d("MediaView/%d completed. File: %s, URI: %s", hashCode(), file, uri);
    onCompleted();
    onStopped();
  }

  @Override
  protected final void onDetachedFromWindow() {
    super.onDetachedFromWindow();
    LOGD.d("Releasing player for MediaView/%d, for File: %s, URI: %s", hashCode(), file, uri);
    if (mediaPlayer != null) {
      // release() must call onRelease synchronously, which nulls mediaPlayer; the check fails
      // otherwise.
      mediaPlayer.release();
      Preconditions.checkState(mediaPlayer == null);
    }
  }

  @Override
  protected final void onLayout(boolean changed, int left, int top, int right, int bottom) {
    int actualWidth = getWidth();
    int actualHeight = getHeight();
    if (videoWidth > 0 && videoHeight > 0) {
      // Ratio check: is the video relatively taller than the view?
      if (videoHeight * getWidth() > getHeight() * videoWidth) {
        // Taller video: a 1080x1920 video in a 1000x1000 view passes the cross-multiplied check
        // (1920*1000 > 1000*1080), so the width becomes 1080*1000/1920 = 562 and the height stays
        // 1000.
        actualWidth = (videoWidth * actualHeight / videoHeight);
      } else {
        // Wider or equal ratio: a 1920x1080 video in a 1000x1000 view gives a height of
        // 1080*1000/1920 = 562 and keeps the full width.
        actualHeight = (videoHeight * actualWidth / videoWidth);
      }
    }
    // The leftover space is split evenly on both sides to center the surface; a diffHeight of 438
    // puts the top edge at 219.
    int diffWidth = getWidth() - actualWidth;
    int diffHeight = getHeight() - actualHeight;
    if (surfaceView != null) {
      surfaceView.layout(diffWidth / 2, diffHeight / 2, actualWidth + diffWidth / 2,
          actualHeight + diffHeight / 2);
    }
    // The spinner keeps its measured size and is centered in the whole view, not over the surface.
    int progressWidth = progress.getMeasuredWidth();
    int progressHeight = progress.getMeasuredHeight();
    progress.layout((getWidth() - progressWidth) / 2,
        (getHeight() - progressHeight) / 2,
        progressWidth + (getWidth() - progressWidth) / 2,
        progressHeight + (getHeight() - progressHeight) / 2);
  }

  @Override
  protected final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    // Children are measured with unspecified specs (0) so the spinner reports its natural size;
    // the surface's size comes from onLayout instead.
    display.measure(0, 0);
    progress.measure(0, 0);
  }

  protected final void onStopped() {
    display.setVisibility(INVISIBLE);
    // Lets the screen turn off again; start() turns keep-screen-on on only while actually playing.
    setKeepScreenOn(false);
  }

  @Override
  public final boolean onTouchEvent(MotionEvent event) {
    gestureDetector.onTouchEvent(event);
    // Consumes every touch so the detector sees the full gesture, including the up event needed
    // for single taps.
    return true;
  }

  @Override
  public final void onVideoSizeChanged(MediaPlayer mp, int intrinsicWidth, int intrinsicHeight) {
    if (mp != mediaPlayer) {
      LOGD.w("Ignoring unexpected call to onVideoSizeChanged()");
      return;
    }
    videoWidth = intrinsicWidth;
    videoHeight = intrinsicHeight;
    // Triggers onLayout to refit the surface to the new aspect ratio.
    requestLayout();
  }

  @Override
  public void onPrepared(MediaPlayer mp) {
    if (mp != mediaPlayer) {
      LOGD.w("Ignoring unexpected call to onPrepared()");
      return;
    }
    LOGD.d("MediaView/%d prepared. File: %s, URI: %s", hashCode(), file, uri);
    // Seek to the start so the first frame is shown.
    seekTo(0);
    // Completes a start() that was waiting on the player.
    if (shouldAutoStart) {
      LOGD.d("onPrepared(): auto-starting.");
      start();
    }
  }

  public final void shouldUseTextureView() {
    Intent fullScreenIntent = options.fullScreenIntent;
  }

  @Override
  public final void onRelease() {
    LOGD.d("Media player released from MediaView/%d", hashCode());
    // Runs whether this view or the player's owner released it; dropping the reference makes
    // getState return 0 and lets initMediaPlayer obtain a new player.
    mediaPlayer = null;
    onStopped();
  }

  // //
  // MediaPlayerControl implementation
  // //

  @Override
  public final int getDuration() {
    // Returns -1 when no duration is available, including when there is no player.
    if (isMediaPlayable() || getState() == 7) {
      return mediaPlayer.getDuration();
    }
    return -1;
  }

  @Override
  public final int getCurrentPosition() {
    return isMediaNonError() ? mediaPlayer.getCurrentPosition() : 0;
  }

  @Override
  public final boolean isPlaying() {
    return isMediaNonError() && mediaPlayer.isPlaying();
  }

  @Override
  public final void start() {
    display.setVisibility(VISIBLE);
    // Waiting for the surface only happens while the view is visible; a hidden view goes straight
    // on to the player checks.
    if (!surfaceAvailable && WidgetUtil.isVisible(this)) {
      shouldAutoStart = true;
      LOGD.d("start(): Waiting on surface for MediaView/%d", hashCode());
      showProgress(true);
      return;
    }
    // A player in any non-playable state is released and a new one requested, with auto-start set
    // so onPrepared finishes the start.
    if (!isMediaPlayable()) {
      if (mediaPlayer != null) {
        mediaPlayer.release(); // Will result in #onRelease() being invoked.
        Preconditions.checkState(mediaPlayer == null);
      }
      shouldAutoStart = true;
      initMediaPlayer(3);
      LOGD.d("start(): Waiting on media player for MediaView/%d", hashCode());
      showProgress(true);
      return;
    } else {
      shouldAutoStart = false;
    }
    // After starting, isPlaying decides between the playing look (spinner hidden, screen kept on)
    // and the stopped look.
    mediaPlayer.start();
    if (isPlaying()) {
      LOGD.d("start(): Starting playback for MediaView/%d", hashCode());
      showProgress(false);
      setKeepScreenOn(true);
    } else {
      onStopped();
    }
  }

  @Override
  public final void pause() {
    // Cancels any pending auto-start so a later surface or prepare callback does not resume
    // playback.
    shouldAutoStart = false;
    int state = getState();
    // Only states 5 and 6 are paused; in other states the call just releases keep-screen-on.
    if (state == 5 || state == 6) {
      mediaPlayer.pause();
    }
    setKeepScreenOn(false);
  }

  public final void setVideoUri(Uri uri) {
    this.uri = uri;
    // Loads at once if a player is held; otherwise initMediaPlayer picks up the uri later. A set
    // file still takes priority.
    initMediaPlayerDataSource();
  }

  @Override
  public final void seekTo(int i) {
    // Seeks outside playable states are ignored rather than queued.
    if (isMediaPlayable()) {
      mediaPlayer.seekTo(i);
    }
  }

  @Override
  public final boolean canPause() {
    return true;
  }

  @Override
  public final boolean canSeekBackward() {
    return true;
  }

  @Override
  public final boolean canSeekForward() {
    return true;
  }

  @Override
  public final int getBufferPercentage() {
    // Reports the buffer percentage stored on the managed player, or 0 without one.
    return mediaPlayer != null ? mediaPlayer.bufferPercent : 0;
  }

  @Override
  public final int getAudioSessionId() {
    return 0;
  }

  /**
   * Settings for one view: the constructor reads the control options and initMediaPlayer reads
   * shouldLoop, so later changes don't affect a player already obtained. enableControls and
   * fullScreenControls both start as true.
   */
  public static final class Options {
    public final boolean enableControls;
    public boolean fullScreenControls;

    {
      this.enableControls = true;
      this.fullScreenControls = true;
    }

    public boolean shouldLoop;
    public Intent fullScreenIntent;
  }
}
