/*
 * Plays video from a stored attachment file or a URI in a ViewGroup that centers a TextureView or
 * SurfaceView display and lays an indeterminate spinner over it. Playback needs three things that
 * each arrive asynchronously: a ManagedMediaPlayer borrowed from the hosting DotsActivity, a data
 * source, and an available drawing surface. Whichever arrives later calls the next step:
 * bindSurface, then initMediaPlayerDataSource and prepareAsync, then start from onPrepared or a
 * surface callback. The shouldAutoStart flag carries a pending start request across these waits.
 * The player can be taken back at any time through onRelease, after which start() asks for a fresh
 * one; the view also serves as the MediaController's player and reacts to taps.
 */
package com.google.apps.dots.android.dotslib.widget;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.AssetFileDescriptor;
import android.graphics.SurfaceTexture;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.MediaController;
import android.widget.ProgressBar;

import com.google.apps.dots.android.dotslib.DotsDepend;
import com.google.apps.dots.android.dotslib.activity.DotsActivity;
import com.google.apps.dots.android.dotslib.async.AsyncHelper;
import com.google.apps.dots.android.dotslib.async.DotsAsyncTask;
import com.google.apps.dots.android.dotslib.async.QueueTask;
import com.google.apps.dots.android.dotslib.content.IFile;
import com.google.apps.dots.android.dotslib.media.ManagedMediaPlayer;
import com.google.apps.dots.android.dotslib.store.TransformAttachment;
import com.google.apps.dots.android.dotslib.util.Logd;
import com.google.apps.dots.android.dotslib.util.WidgetUtil;
import com.google.common.base.Preconditions;

/**
 * Displays video from an attachment or URI, centered in the view.
 */
@SuppressLint("NewApi")
public class MediaView extends ViewGroup implements MediaPlayer.OnCompletionListener,
    MediaPlayer.OnPreparedListener, MediaPlayer.OnVideoSizeChangedListener,
    MediaController.MediaPlayerControl, ManagedMediaPlayer.OnReleaseListener {

  private static final Logd LOGD = Logd.get(MediaView.class);
  /**
   * shouldUseTextureView reads fullScreenIntent through this reference on every call, so
   * bindSurface and unbindSurface stay on the same branch as the constructor only while that field
   * keeps its value.
   */
  private final Options options;
  private final AsyncHelper asyncHelper;

  /**
   * Display options for the view.
   */
  public static class Options {

    /**
     * Whether or not the video should loop upon completion. Defaults to false.
     */
    public boolean shouldLoop;

    /**
     * Intent for full-screen mode.
     */
    public Intent fullScreenIntent;

    /**
     * Enable the builtin Media Player controls. Defaults to true
     */
    public boolean enableControls = true;
  }

  /**
   * Video size as last reported by onVideoSizeChanged; while either is zero, onLayout gives the
   * display the whole view.
   */
  private int videoWidth = 0;
  private int videoHeight = 0;

  /**
   * Points to whichever of textureView or surfaceView the constructor created; only one of those
   * two fields is ever set.
   */
  private View display;
  private MediaController mediaController;
  /**
   * When both are set, initMediaPlayerDataSource uses file and ignores uri.
   */
  private Uri uri;
  private IFile file;

  /**
   * Whether the display surface is currently available.
   */
  private boolean surfaceAvailable;

  /**
   * Set when start() has to wait for the surface or the player; onPrepared and the surface
   * callbacks call start() again when they see it, and start, pause and stop clear it once
   * playback is begun or abandoned.
   */
  private boolean shouldAutoStart;

  /**
   * Null until initMediaPlayer gets one from the activity, and null again after onRelease.
   */
  private ManagedMediaPlayer mediaPlayer;
  private SurfaceView surfaceView;
  private TextureView textureView;
  /**
   * Surface wrapping the TextureView's SurfaceTexture; this view releases it when it is replaced
   * in bindSurface or dropped in unbindSurface.
   */
  private Surface textureSurface;
  private GestureDetector gestureDetector;
  private ProgressBar progress;

  /**
   * Create a basic MediaView with default options.
   */
  public MediaView(Context context, AsyncHelper asyncHelper) {
    this(context, asyncHelper, new Options());
  }

  /**
   * Create a MediaView with some options.
   */
  public MediaView(Context context, AsyncHelper asyncHelper, Options options) {
    super(context);
    this.options = options;
    this.asyncHelper = asyncHelper;
    // initMediaController casts the context to Activity, so the view must be built with an
    // Activity context.
    initMediaController();
    if (shouldUseTextureView()) {
      addView(initTextureView());
    } else {
      addView(initSurfaceView());
    }

    // Stays hidden until start() shows it; onStopped hides it again.
    display.setVisibility(View.INVISIBLE);
    initProgress();
    initGestureDetector();
  }

  private boolean shouldUseTextureView() {
    // TextureView only when full-screen mode is possible and the platform is API 14 or later;
    // otherwise a SurfaceView.
    return options.fullScreenIntent != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH;
  }

  public void setAttachmentId(final String attachmentId) {
    // The attachment lookup runs on the DISK queue; the results are assigned to file or uri only
    // inside the Runnable posted back through asyncHelper.
    new QueueTask(DotsAsyncTask.Queue.DISK) {
      @Override
      protected void doInBackground() {
        final Uri attachmentUri = Uri.parse(DotsDepend.dotsUris().getAttachmentUri(attachmentId, null));
        // HTTPS attachments are not streamed below API level 13.
        boolean cantStream = Build.VERSION.SDK_INT < Build.VERSION_CODES.HONEYCOMB_MR2 &&
            "https".equalsIgnoreCase(attachmentUri.getScheme());
        final TransformAttachment result = DotsDepend.attachmentStore()
            .getAttachment(null, attachmentId, null, cantStream);
        asyncHelper.postDelayed(new Runnable() {
          @Override
          public void run() {
            // A locally stored attachment file is preferred; if the store returns nothing,
            // playback falls back to the attachment URI.
            if (result != null) {
              file = result.getFile();
            } else {
              uri = attachmentUri;
            }
            initMediaPlayerDataSource();
          }
        }, 0);
      }
    }.execute(asyncHelper);
  }

  public void setVideoUri(Uri uri) {
    // Without a player this only records the URI; initMediaPlayer applies it once a player
    // arrives.
    this.uri = uri;
    initMediaPlayerDataSource();
  }

  private boolean isDataSourceSpecified() {
    return file != null || uri != null;
  }

  public void triggerFullScreen() {
    if (options.fullScreenIntent != null) {
      ((Activity) getContext()).startActivity(options.fullScreenIntent);
    }
  }

  private void initProgress() {
    progress = new ProgressBar(getContext());
    addView(progress);
    progress.setIndeterminate(true);
    // Starts hidden; start() shows it while waiting on the surface or the player, and onStarted
    // hides it.
    showProgress(false);
  }

  private void showProgress(boolean show) {
    progress.setVisibility(show ? VISIBLE : INVISIBLE);
  }

  private void initMediaController() {
    mediaController = new MediaController(getContext());
    // Anchor to the window's decor view when available, otherwise to this view.
    Window window = ((Activity) getContext()).getWindow();
    if (window != null && window.getDecorView() != null) {
      mediaController.setAnchorView(window.getDecorView());
    } else {
      mediaController.setAnchorView(this);
    }
    mediaController.setMediaPlayer(this);
  }

  /**
   * With 3 retries 250 ms apart, there are at most 4 attempts, spread over about 750 ms.
   */
  private static final int MEDIA_PLAYER_INIT_RETRY_COUNT = 3;
  private static final int MEDIA_PLAYER_INIT_RETRY_INTERVAL = 250;

  public void initMediaPlayer() {
    initMediaPlayer(MEDIA_PLAYER_INIT_RETRY_COUNT);
  }

  private void initMediaPlayer(final int retryCount) {
    // Does nothing while a player is already held.
    if (mediaPlayer == null) {
      LOGD.d("Initializing player for MediaView/%d, auto-start=%s", hashCode(), shouldAutoStart);
      mediaPlayer = ((DotsActivity) getContext()).getManagedMediaPlayer(this);
      if (mediaPlayer == null) {
        LOGD.d("Could not retrieve MediaPlayer. Retrying %d more times", retryCount);
        // Trace: initMediaPlayer() passes 3, and failed attempts post retries with 2, 1 and 0. The
        // attempt with 0 gives up silently, so a start() that triggered it leaves shouldAutoStart
        // set and the spinner showing.
        if (retryCount > 0) {
          asyncHelper.postDelayed(new Runnable() {
            @Override
            public void run() {
              initMediaPlayer(retryCount - 1);
            }
          }, MEDIA_PLAYER_INIT_RETRY_INTERVAL);
        }
      }
      else {
        // Listeners are attached before any prepareAsync call, so the prepared callback reaches
        // this view.
        mediaPlayer.setOnPreparedListener(this);
        mediaPlayer.setOnVideoSizeChangedListener(this);
        mediaPlayer.setOnCompletionListener(this);
        mediaPlayer.setLooping(options.shouldLoop);
        // bindSurface does nothing until the surface exists; the surface callback binds it later
        // in that case.
        bindSurface();
        if (isDataSourceSpecified()) {
          initMediaPlayerDataSource();
        }
      }
    }
  }

  @Override
  public void onRelease() {
    LOGD.d("Media player released from MediaView/%d", hashCode());
    // Once the field is dropped, getState reports 0, so the view counts as non-playable and
    // start() asks for a new player.
    mediaPlayer = null;
    onStopped();
  }

  /**
   * Does nothing until both a player and a data source exist. A failure is logged and the view
   * reverts to the stopped look, as the player then never reaches onPrepared.
   */
  private void initMediaPlayerDataSource() {
    ManagedMediaPlayer mp = mediaPlayer;
    try {
      if (mp != null) {
        if (file != null) {
          // The descriptor is closed in the finally block, even when setDataSource throws.
          AssetFileDescriptor afd = file.makeAssetFileDescriptor();
          try {
            mediaPlayer.setDataSource(afd.getFileDescriptor(), afd.getStartOffset(), afd.getLength());
          } finally {
            afd.close();
          }
        } else if (uri != null) {
          mediaPlayer.setDataSource(getContext(), uri);
        } else {
          LOGD.w("initDataSource called prematurely");
          return;
        }
        // Preparation finishes later through onPrepared.
        mediaPlayer.prepareAsync();
      }
    } catch (Throwable tr) {
      LOGD.w(tr);
      showProgress(false);
      onStopped();
    }
  }

  @Override
  public void onPrepared(MediaPlayer mp) {
    // Drops callbacks from a player this view no longer holds, for example after onRelease.
    if (mp != mediaPlayer) {
      LOGD.w("Ignoring unexpected call to onPrepared()");
      return;
    }

    LOGD.d("MediaView/%d prepared. Path: %s, URI: %s", hashCode(), file, uri);
    // Rewinds to the beginning, then begins playback only if an earlier start() was left waiting.
    seekTo(0);
    if (shouldAutoStart) {
      LOGD.d("onPrepared(): auto-starting.");
      start();
    }
  }

  @Override
  public void onVideoSizeChanged(MediaPlayer mp, int width, int height) {
    if (mp != mediaPlayer) {
      LOGD.w("Ignoring unexpected call to onVideoSizeChanged()");
      return;
    }

    this.videoWidth = width;
    this.videoHeight = height;
    // The new size makes onLayout recompute the fitted display rectangle.
    requestLayout();
  }

  @Override
  public final void onCompletion(MediaPlayer mp) {
    if (mp != mediaPlayer) {
      LOGD.w("Ignoring unexpected call to onCompletion()");
      return;
    }

    LOGD.d("MediaView/%d completed. Path: %s, URI: %s", hashCode(), file, uri);
    // The subclass hook runs before the view returns to its stopped look.
    onCompleted();
    onStopped();
  }

  protected void onCompleted() {
    // Default do nothing.
  }

  @Override
  public void onDetachedFromWindow() {
    super.onDetachedFromWindow();
    // Release the media player.
    LOGD.d("Releasing player for MediaView/%d, for path %s", hashCode(), file);
    // release() is expected to call back onRelease at once, which nulls mediaPlayer; checkState
    // fails if that did not happen.
    if (mediaPlayer != null) {
      mediaPlayer.release();
      Preconditions.checkState(mediaPlayer == null);
    }
  }

  /**
   * Returns mediaPlayer.getState(); see {@link ManagedMediaPlayer#getState()}
   */
  private int getState() {
    // Returns 0 when no player is held, which the two checks below treat as not playable and as an
    // error.
    return mediaPlayer != null ? mediaPlayer.getState() : 0;
  }

  // Is media in a playable state
  protected boolean isMediaPlayable() {
    int state = getState();
    // Only states 4, 5, 6 and 8 count as playable; getDuration and stop also accept 7.
    return state == 4
        || state == 5
        || state == 6
        || state == 8;
  }

  // Is media non-error
  private boolean isMediaNonError() {
    int state = getState();
    // State 0, which is also reported when no player is held, and state 9 count as errors.
    return state != 0 && state != 9;
  }

  @Override
  public boolean canPause() {
    return true;
  }

  @Override
  public boolean canSeekBackward() {
    return true;
  }

  @Override
  public boolean canSeekForward() {
    return true;
  }

  @Override
  public int getAudioSessionId() {
    return 0;
  }

  @Override
  public int getBufferPercentage() {
    return mediaPlayer != null ? mediaPlayer.getBufferPercent() : 0;
  }

  @Override
  public int getCurrentPosition() {
    return isMediaNonError() ? mediaPlayer.getCurrentPosition() : 0;
  }

  @Override
  public int getDuration() {
    if (isMediaPlayable() || getState() == 7) {
      return mediaPlayer.getDuration();
    }
    // Returns -1 in any state outside the playable ones and 7.
    return -1;
  }

  @Override
  public boolean isPlaying() {
    return isMediaNonError() && mediaPlayer.isPlaying();
  }

  @Override
  public void start() {
    // Ensure the view is visible even if we're waiting for the surface to
    // become available.
    display.setVisibility(View.VISIBLE);

    // Waits for the surface only while the view is visible; a surface callback calls start()
    // again. When the view is not visible, a missing surface does not hold things up and the
    // branches below run.
    if (!surfaceAvailable && WidgetUtil.isVisible(this)) {
      shouldAutoStart = true;
      LOGD.d("start(): Waiting on surface for MediaView/%d", hashCode());
      showProgress(true);
    } else if (!isMediaPlayable()) {
      if (mediaPlayer != null) {
        mediaPlayer.release();
        Preconditions.checkState(mediaPlayer == null);
      }
      shouldAutoStart = true;
      initMediaPlayer();
      LOGD.d("start(): Waiting on media player for MediaView/%d", hashCode());
      showProgress(true);
    } else {
      // Clearing the flag keeps later surface or prepare callbacks from starting playback again.
      shouldAutoStart = false;
      mediaPlayer.start();
      // The UI follows what the player reports after start, so a start that does not take leaves
      // the stopped look.
      if (isPlaying()) {
        onStarted();
      } else {
        onStopped();
      }
    }
  }

  protected void onStarted() {
    LOGD.d("start(): Starting playback for MediaView/%d", hashCode());

    showProgress(false);
    setKeepScreenOn(true);
  }

  @Override
  public void pause() {
    shouldAutoStart = false;
    int state = getState();
    // The player is paused only in states 5 and 6, while onPaused runs in every case.
    if (state == 5 || state == 6) {
      mediaPlayer.pause();
    }
    onPaused();
  }

  protected void onPaused() {
    setKeepScreenOn(false);
  }

  public void stop() {
    shouldAutoStart = false;
    if (isMediaPlayable() || getState() == 7) {
      mediaPlayer.stop();
    }
    onStopped();
  }

  protected void onStopped() {
    // The display is hidden here and shown again only by start().
    display.setVisibility(View.INVISIBLE);
    setKeepScreenOn(false);
  }

  @Override
  public void seekTo(int msec) {
    // Silently ignored unless the media is playable.
    if (isMediaPlayable()) {
      mediaPlayer.seekTo(msec);
    }
  }

  private View initTextureView() {
    display = textureView = new TextureView(getContext());
    textureView.setSurfaceTextureListener(new TextureView.SurfaceTextureListener() {

      @Override
      public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
        // The flag makes repeated availability callbacks bind and auto-start only once until the
        // surface is destroyed.
        if (!surfaceAvailable) {
          surfaceAvailable = true;
          bindSurface();
          if (shouldAutoStart) {
            LOGD.d("onSurfaceTextureAvailable(): auto-starting.");
            start();
          }
        }
      }

      @Override
      public void onSurfaceTextureUpdated(SurfaceTexture surface) {
      }

      @Override
      public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {
      }

      @Override
      public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
        surfaceAvailable = false;
        unbindSurface();
        // Returning true lets the TextureView release the SurfaceTexture itself.
        return true;
      }
    });
    return textureView;
  }

  private View initSurfaceView() {
    display = surfaceView = new SurfaceView(getContext());
    // Push-buffer type is required for video playback on older platforms; newer ones set it
    // automatically.
    surfaceView.getHolder().setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS);
    surfaceView.getHolder().addCallback(new SurfaceHolder.Callback() {
      @Override
      public void surfaceCreated(SurfaceHolder holder) {
      }

      @Override
      public void surfaceDestroyed(SurfaceHolder holder) {
        surfaceAvailable = false;
        unbindSurface();
      }

      @Override
      public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        // Availability is marked here, not in surfaceCreated, and the flag keeps later size
        // changes from binding again.
        if (!surfaceAvailable) {
          surfaceAvailable = true;
          bindSurface();
          if (shouldAutoStart) {
            LOGD.d("onSurfaceChanged(): auto-starting.");
            start();
          }
        }
      }
    });
    return surfaceView;
  }

  private void bindSurface() {
    if (mediaPlayer != null && surfaceAvailable) {
      if (shouldUseTextureView()) {
        // A new Surface is wrapped on each bind, and the previous one is released only after the
        // player has switched to the new one.
        Surface oldSurface = textureSurface;
        textureSurface = new Surface(textureView.getSurfaceTexture());
        mediaPlayer.setSurface(textureSurface);
        if (oldSurface != null) {
          oldSurface.release();
        }
      } else {
        mediaPlayer.setDisplay(surfaceView.getHolder());
      }
    }
  }

  private void unbindSurface() {
    if (mediaPlayer != null) {
      if (shouldUseTextureView()) {
        // The player is detached before the Surface it draws into is released.
        mediaPlayer.setSurface(null);
      } else {
        mediaPlayer.setDisplay(null);
      }
    }
    // Released even when no player is held, because this view owns the Surface.
    if (textureSurface != null) {
      textureSurface.release();
      textureSurface = null;
    }
  }

  @Override
  protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    // Children are measured unconstrained; onLayout uses only the spinner's measured size, and the
    // display gets its rectangle from the aspect fit.
    display.measure(MeasureSpec.UNSPECIFIED, MeasureSpec.UNSPECIFIED);
    progress.measure(MeasureSpec.UNSPECIFIED, MeasureSpec.UNSPECIFIED);
  }

  @Override
  protected void onLayout(boolean changed, int l, int t, int r, int b) {
    // Center video horizontally and vertically.
    int displayWidth = getWidth();
    int displayHeight = getHeight();
    if (videoWidth > 0 && videoHeight > 0) {
      // Compares the aspect ratios by cross-multiplying. Example: a 640x360 video in a 400x400
      // view gives 360*400 = 144000, which is not greater than 400*640 = 256000. Height becomes
      // 360*400/640 = 225, so the display sits at left 0 and top (400-225)/2 = 87.
      if (videoHeight * getWidth() > getHeight() * videoWidth) {
        displayWidth = videoWidth * displayHeight / videoHeight;
      } else {
        displayHeight = videoHeight * displayWidth / videoWidth;
      }
    }

    int displayLeft = (getWidth() - displayWidth) / 2;
    int displayTop = (getHeight() - displayHeight) / 2;
    if (textureView != null) {
      textureView.layout(displayLeft, displayTop, displayLeft + displayWidth, displayTop + displayHeight);
    }
    if (surfaceView != null) {
      surfaceView.layout(displayLeft, displayTop, displayLeft + displayWidth, displayTop + displayHeight);
    }
    // The spinner keeps its own measured size and is centered over the display.
    int progressWidth = progress.getMeasuredWidth();
    int progressHeight = progress.getMeasuredHeight();
    int progressLeft = (getWidth() - progressWidth) / 2;
    int progressTop = (getHeight() - progressHeight) / 2;
    progress.layout(progressLeft, progressTop,
        progressLeft + progressWidth, progressTop + progressHeight);
  }

  private void initGestureDetector() {
    gestureDetector = new GestureDetector(getContext(), new GestureDetector.SimpleOnGestureListener() {
      @Override
      public boolean onSingleTapUp(MotionEvent e) {
        // With controls enabled, a tap on playable media toggles the controller and otherwise
        // starts playback; without controls, a tap toggles between play and pause.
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
        } else {
          if (!isPlaying()) {
            start();
          } else {
            pause();
          }
        }
        return false;
      }

      @Override
      public boolean onDoubleTap(MotionEvent e) {
        // Opens full screen only if a fullScreenIntent was given.
        triggerFullScreen();
        return false;
      }
    });
  }

  @Override
  public boolean onTouchEvent(MotionEvent event) {
    gestureDetector.onTouchEvent(event);
    // Every touch is consumed so the detector sees the whole gesture, including the up event that
    // onSingleTapUp depends on.
    return true;
  }

}
