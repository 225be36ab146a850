/*
 * Shows a video inside a view group by driving a ManagedMediaPlayer obtained from the hosting
 * NSActivity and rendering it to either a TextureView or a SurfaceView child, with an
 * indeterminate progress bar centred over it. The data source is either a blob file loaded through
 * the store or a URI. It is handed to the player once both the player and the source exist, and
 * preparation finishes asynchronously in onPrepared. Playback requested before a surface or player
 * is ready sets shouldAutoStart, and the surface callbacks and onPrepared call start again once
 * the missing piece appears. Taps toggle the controls or playback, and a double tap launches the
 * full-screen intent.
 */
package com.google.apps.dots.android.newsstand.widget;

import com.google.apps.dots.android.modules.inject.NSInject;

import com.google.apps.dots.android.modules.store.StoreRequestFactory;

import com.google.apps.dots.android.modules.model.ProtoEnum$LinkType;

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

import com.google.apps.dots.android.newsstand.NSDepend;
import com.google.apps.dots.android.newsstand.activity.NSActivity;
import com.google.apps.dots.android.newsstand.async.AsyncToken;
import com.google.apps.dots.android.newsstand.async.AsyncUtil;
import com.google.apps.dots.android.newsstand.async.NullingCallback;
import com.google.apps.dots.android.modules.async.Queues;
import com.google.apps.dots.android.modules.util.logd.Logd;
import com.google.apps.dots.android.modules.media.ManagedMediaPlayer;
import com.google.apps.dots.android.modules.store.AssetFileDescriptorHelper;
import com.google.apps.dots.android.modules.store.BlobFile;
import com.google.apps.dots.android.modules.store.request.StoreRequest;
import com.google.apps.dots.android.modules.store.StoreResponse;
import com.google.common.base.Preconditions;

import java.io.IOException;
import java.util.concurrent.Callable;

import com.google.apps.dots.android.modules.media.ManagedMediaPlayer$OnReleaseListener;
/**
 * Generalized wrapper around {@link MediaPlayer} to display a video in a view. Functionality (most
 * of which is optional):
 * <ul>
 * <li>Asynchronous file-access.
 * <li>Optional full-screen mode (via double-tap) when a full-screen intent is provided.
 * <li>Control activation via single tap.
 * </ul>
 */
@SuppressLint("NewApi")
public class MediaView extends ViewGroup
  implements MediaPlayer.OnCompletionListener, MediaPlayer.OnPreparedListener,
             MediaPlayer.OnVideoSizeChangedListener,
             MediaController.MediaPlayerControl, ManagedMediaPlayer$OnReleaseListener {
  /**
   * Settings read as the view runs. enableControls decides whether a single tap toggles the
   * MediaController or toggles playback directly. shouldLoop is applied to each newly obtained
   * player. A non-null fullScreenIntent enables double-tap full screen and selects the TextureView
   * display.
   */
  public static class Options {
    public boolean enableControls = true;
    public boolean shouldLoop;
    public Intent fullScreenIntent;
  }
  private static final Logd LOGD = Logd.get(MediaView.class);
  /**
   * initMediaPlayer(int) tries once and then retries up to this many more times when the activity
   * hands back no player, so there are at most four attempts in total.
   */
  private static final int MEDIA_PLAYER_INIT_RETRY_COUNT = 3;
  /**
   * Delay between those retries; with three retries the last attempt runs about 750 ms after the
   * first.
   */
  private static final int MEDIA_PLAYER_INIT_RETRY_INTERVAL = 250; // ms
  private final AsyncToken asyncToken;
  /**
   * Whichever of textureView or surfaceView the constructor created; only that one is ever
   * non-null, and its visibility shows whether playback is on screen.
   */
  private View display;
  /**
   * file and uri are the two possible data sources; initMediaPlayerDataSource uses file first when
   * both are set.
   */
  private BlobFile file;
  private GestureDetector gestureDetector;
  private MediaController mediaController;
  private ManagedMediaPlayer mediaPlayer;
  private final Options options;
  private ProgressBar progress;
  /**
   * Set when start() must wait for a surface or a player. start() clears it once playback really
   * begins, and pause() and stop() also clear it.
   */
  private boolean shouldAutoStart;
  /**
   * True from the first surface-ready callback until the destroyed callback; bindSurface does
   * nothing while it is false.
   */
  private boolean surfaceAvailable;
  private SurfaceView surfaceView;
  private TextureView textureView;
  private Uri uri;
  /**
   * Last size reported by the player; while either value is zero, onLayout fills the whole view.
   */
  private int videoHeight = 0;
  private int videoWidth = 0;

  public MediaView(Context context, AsyncToken asyncToken) {
    this(context, asyncToken, new Options());
  }

  /**
   * The display starts invisible and is shown only by start(). The progress bar is added after the
   * display, so it is drawn above it.
   */
  public MediaView(Context context, AsyncToken asyncToken, Options options) {
    super(context);
    this.options = options;
    this.asyncToken = asyncToken;
    initMediaController();
    if (shouldUseTextureView()) {
      addView(initTextureView());
    } else {
      addView(initSurfaceView());
    }
    display.setVisibility(INVISIBLE);
    initProgress();
    initGestureDetector();
  }

  private boolean shouldUseTextureView() {
    // TextureView requires ICS; it is only used when a full-screen intent is supported.
    return options.fullScreenIntent != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH;
  }

  /**
   * Resolves the attachment URL up front, then submits a store request. On success a non-null
   * response supplies a blob file; otherwise the resolved URL becomes the source.
   * initMediaPlayerDataSource does nothing until a player exists, and initMediaPlayer applies the
   * source later in that case.
   */
  public void setAttachmentId(String attachmentId) {
    // When the file is unavailable, fall back to the attachment URL.
    final Uri attachmentUri =
      NSDepend.nsStore().resolve(attachmentId, ProtoEnum$LinkType.ATTACHMENT, null).uri;
    final StoreRequest storeRequest = NSInject.get(StoreRequestFactory.class).make(attachmentId, ProtoEnum$LinkType.ATTACHMENT);
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.HONEYCOMB
            && !"http".equalsIgnoreCase(attachmentUri.getScheme())) {
      // Streaming stays disabled either way.
    }
    boolean canStream = false;
    if (canStream) {
      storeRequest.availableVersion();
    }
    asyncToken.addCallback(NSDepend.nsStore().submit(asyncToken, storeRequest),
      new NullingCallback<StoreResponse>() {
        @Override
        public void onSuccess(StoreResponse response) {
          if (response != null) {
            file = response.blobFile;
          } else {
            uri = attachmentUri;
          }
          initMediaPlayerDataSource();
        }
      });
  }

  /**
   * Sets a URI source and feeds it to the player at once if one exists; a file already set still
   * takes precedence.
   */
  public void setVideoUri(Uri uri) {
    this.uri = uri;
    initMediaPlayerDataSource();
  }

  private boolean isDataSourceSpecified() {
    return file != null || uri != null;
  }

  /**
   * Casts the context to Activity, so the view must be built with an activity context;
   * initMediaController and initMediaPlayer make the same assumption.
   */
  public void triggerFullScreen() {
    if (options.fullScreenIntent != null) {
      ((Activity) getContext()).startActivity(options.fullScreenIntent);
    }
  }

  private void initProgress() {
    progress = new ProgressBar(getContext());
    addView(progress);
    progress.setIndeterminate(true);
    showProgress(false);
  }

  private void showProgress(boolean show) {
    progress.setVisibility(show ? VISIBLE : INVISIBLE);
  }

  /**
   * Falls back to anchoring on this view when the activity has no window or decor view yet.
   * Registering this view as the MediaPlayerControl makes the controller call start, pause, seekTo
   * and the getters below.
   */
  private void initMediaController() {
    mediaController = new MediaController(getContext());
    Window window = ((Activity) getContext()).getWindow();
    if (window == null || window.getDecorView() == null) {
      mediaController.setAnchorView(this);
    } else {
      // Anchor the controls to the decor view so they can span the whole window.
      mediaController.setAnchorView(window.getDecorView());
    }
    mediaController.setMediaPlayer(this);
  }

  /**
   * Public entry point that begins a new retry budget.
   */
  public void initMediaPlayer() {
    initMediaPlayer(MEDIA_PLAYER_INIT_RETRY_COUNT);
  }

  /**
   * Does nothing while a player is held. If the activity returns null, a delayed retry is posted
   * on asyncToken with one fewer retry. Starting from 3, the calls see 3, 2, 1 and 0, and the last
   * one posts nothing more.
   */
  private void initMediaPlayer(final int retryCount) {
    if (mediaPlayer == null) {
      LOGD.d("Initializing player for MediaView/%d, auto-start=%s", hashCode(), shouldAutoStart);
      mediaPlayer = ((NSActivity) getContext()).getManagedMediaPlayer(this);
      if (mediaPlayer == null) {
        // No player available right now, so try again after a short delay.
        LOGD.d("Could not retrieve MediaPlayer. Retrying %d more times", retryCount);
        if (retryCount > 0) {
          asyncToken.postDelayed(new Runnable() {
            @Override
            public void run() {
              initMediaPlayer(retryCount - 1 );
            }
          }, MEDIA_PLAYER_INIT_RETRY_INTERVAL);
        }
      } else {
        // Listeners, looping and the surface are set on every player obtained here, because
        // onRelease clears the reference and the next player comes from the activity again.
        mediaPlayer.setOnPreparedListener(this);
        mediaPlayer.setOnVideoSizeChangedListener(this);
        mediaPlayer.setOnCompletionListener(this);
        mediaPlayer.setLooping(options.shouldLoop);
        bindSurface();
        // A source set earlier, while there was no player, is applied now.
        if (isDataSourceSpecified()) {
          initMediaPlayerDataSource();
        }
      }
    }
  }

  @Override
  public void onRelease() {
    LOGD.d("Media player released from MediaView/%d", hashCode());
    mediaPlayer = null;
    onStopped();
  }

  /**
   * No-op without a player. A file source is opened on the disk queue, off the main thread, and
   * the descriptor is then handed back to the main thread. There the code checks again that the
   * token is alive and a player is still held, since either may have changed in between.
   */
  private void initMediaPlayerDataSource() {
    if (mediaPlayer != null) {
      try {
        if (file != null) {
          asyncToken.submit(Queues.disk(), new Callable<Void>() {
            @Override
            public Void call() throws Exception {
              final AssetFileDescriptor afd = file.makeAssetFileDescriptor();
              AsyncUtil.mainThreadExecutor().submit(new Runnable() {
                @Override
                public void run() {
                  try {
                    if (!asyncToken.isDestroyed() && mediaPlayer != null) {
                      mediaPlayer.setDataSource(
                        afd.getFileDescriptor(), afd.getStartOffset(), afd.getLength());
                      mediaPlayer.prepareAsync();
                    }
                  } catch (IOException e) {
                    LOGD.w(e);
                    showProgress(false);
                    onStopped();
                  }
                  // The descriptor is closed after the data-source attempt, whether it succeeded
                  // or raised an IOException.
                  AssetFileDescriptorHelper.closeQuietly(afd);
                }
              });
              return null;
            }
          });
        } else if (uri != null) {
          // A URI source is set directly; because of prepareAsync, onPrepared reports readiness
          // later.
          mediaPlayer.setDataSource(getContext(), uri);
          mediaPlayer.prepareAsync();
        } else {
          LOGD.w("initDataSource called prematurely");
        }
      } catch (Throwable ex) {
        // Any failure while setting the data source is only logged.
        LOGD.w(ex);
      }
    }
  }

  // MediaPlayer.OnPreparedListener
  @Override
  public void onPrepared(MediaPlayer mp) {
    // Callbacks from any player other than the one currently held are dropped; the other listeners
    // do the same.
    if (mp != mediaPlayer) {
      LOGD.w("Ignoring unexpected call to onPrepared()");
      return;
    }
    LOGD.d("MediaView/%d prepared. File: %s, URI: %s", hashCode(), file, uri);
    // Rewinds, then plays only if an earlier start() is still waiting; otherwise the prepared
    // player waits for a tap or the controller.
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
    // The new size drives the aspect-ratio fit in onLayout, so a layout pass is requested.
    videoWidth = width;
    videoHeight = height;
    requestLayout();
  }

  @Override
  public final void onCompletion(MediaPlayer mp) {
    if (mp != mediaPlayer) {
      LOGD.w("Ignoring unexpected call to onCompletion()");
      return;
    }
    LOGD.d("MediaView/%d completed. File: %s, URI: %s", hashCode(), file, uri);
    // The subclass hook runs before onStopped hides the display.
    onCompleted();
    onStopped();
  }

  /**
   * Empty hook for subclasses; onCompletion is final, so overriding this is how a subclass reacts
   * to completion.
   */
  protected void onCompleted() {
  }

  @Override
  protected void onDetachedFromWindow() {
    // Gives the player back when the view leaves the window; the state check relies on onRelease
    // having run during release().
    super.onDetachedFromWindow();
    LOGD.d("Releasing player for MediaView/%d, for File: %s, URI: %s", hashCode(), file, uri);
    if (mediaPlayer != null) {
      mediaPlayer.release();
      Preconditions.checkState(mediaPlayer == null);
    }
  }

  /**
   * Reports 0 when no player is held, a value that both isMediaPlayable and isMediaNonError
   * reject.
   */
  private int getState() {
    return mediaPlayer != null ? mediaPlayer.getState() : 0;
  }

  /**
   * Playable means player state 4, 5, 6 or 8; start, seekTo, getDuration, stop and the tap handler
   * all rely on this set.
   */
  protected boolean isMediaPlayable() {
    int state = getState();
    return state == 4 ||
           state == 5 ||
           state == 6 ||
           state == 8;
  }

  /**
   * True for any state except 0 and 9; since a missing player yields 0, the callers can safely
   * dereference mediaPlayer afterwards.
   */
  private boolean isMediaNonError() {
    int state = getState();
    return state != 0 && state != 9;
  }

  // BEGIN MediaPlayerControl methods.
  @Override
  public boolean canPause() {
    // The controller always offers pause and both seek directions; seekTo itself drops requests
    // while the player is not playable.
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
  public int getBufferPercentage() {
    return mediaPlayer != null ? mediaPlayer.getBufferPercent() : 0;
  }

  @Override
  public int getCurrentPosition() {
    return isMediaNonError() ? mediaPlayer.getCurrentPosition() : 0;
  }

  @Override
  public int getDuration() {
    // Duration is also read in state 7, which stop() accepts too; any other state yields -1.
    return (isMediaPlayable() || getState() == 7)
        ? mediaPlayer.getDuration() : -1;
  }

  @Override
  public boolean isPlaying() {
    return isMediaNonError() && mediaPlayer.isPlaying();
  }

  @Override
  public int getAudioSessionId() {
    return 0;
  }

  @Override
  public void start() {
    // Making the display visible first lets its surface be created, and the surface callbacks are
    // what set surfaceAvailable and re-enter start.
    display.setVisibility(VISIBLE);
    // When the view is not visible, the surface wait is skipped and the player path below is
    // taken.
    if (!surfaceAvailable && WidgetUtil.isVisible(this)) {
      shouldAutoStart = true;
      LOGD.d("start(): Waiting on surface for MediaView/%d", hashCode());
      showProgress(true);
    } else if (!isMediaPlayable()) {
      // A player in any non-playable state is dropped, because initMediaPlayer skips when a player
      // is already held; onPrepared later restarts playback through shouldAutoStart.
      if (mediaPlayer != null) {
        mediaPlayer.release();
        Preconditions.checkState(mediaPlayer == null);
      }
      shouldAutoStart = true;
      initMediaPlayer();
      LOGD.d("start(): Waiting on media player for MediaView/%d", hashCode());
      showProgress(true);
    } else {
      shouldAutoStart = false;
      mediaPlayer.start();
      // Checking isPlaying after start picks onStarted or onStopped, so the display and screen-on
      // flag follow the player's real state.
      if (isPlaying()) {
        onStarted();
      } else {
        onStopped();
      }
    }
  }

  /**
   * Hides the spinner shown while waiting and keeps the screen on during playback.
   */
  protected void onStarted() {
    LOGD.d("start(): Starting playback for MediaView/%d", hashCode());
    showProgress(false);
    setKeepScreenOn(true);
  }

  @Override
  public void pause() {
    // Clearing shouldAutoStart cancels a pending start from a surface or prepare callback. Only
    // states 5 and 6 reach the player's pause, but onPaused runs regardless.
    shouldAutoStart = false;
    int state = getState();
    if (state == 5 || state == 6) {
      mediaPlayer.pause();
    }
    onPaused();
  }

  protected void onPaused() {
    // Let the screen time out again while paused.
    setKeepScreenOn(false);
  }

  @Override
  public void seekTo(int msec) {
    // Seeks outside the playable states are dropped silently.
    if (isMediaPlayable()) {
      mediaPlayer.seekTo(msec);
    }
  }
  // END MediaPlayerControl methods.

  public void stop() {
    // Stops the player only in the playable states or state 7; onStopped hides the display either
    // way.
    shouldAutoStart = false;
    if (isMediaPlayable() || getState() == 7) {
      mediaPlayer.stop();
    }
    onStopped();
  }

  /**
   * Also reached on completion, on release and on a data-source failure.
   */
  protected void onStopped() {
    display.setVisibility(INVISIBLE);
    setKeepScreenOn(false);
  }

  private View initTextureView() {
    display = textureView = new TextureView(getContext());
    textureView.setSurfaceTextureListener(new TextureView.SurfaceTextureListener() {

      @Override
      public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
        // Only the first availability callback binds the surface and may resume a pending start.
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
      public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
        // Returning true lets TextureView release the SurfaceTexture itself.
        surfaceAvailable = false;
        unbindSurface();
        return true;
      }

      // MediaPlayer does not care about any of these
      @Override
      public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {
      }

      @Override
      public void onSurfaceTextureUpdated(SurfaceTexture surface) {
      }
    });
    return textureView;
  }

  private View initSurfaceView() {
    display = surfaceView = new SurfaceView(getContext());
    // Push buffers were the surface type older platform releases needed for video; newer releases
    // ignore the setting.
    surfaceView.getHolder().setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS);
    surfaceView.getHolder().addCallback(new SurfaceHolder.Callback() {
      @Override
      public void surfaceCreated(SurfaceHolder holder) {
      }

      @Override
      public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        // The surface counts as usable from the first surfaceChanged rather than surfaceCreated;
        // later size changes are ignored.
        if (!surfaceAvailable) {
          surfaceAvailable = true;
          bindSurface();
          if (shouldAutoStart) {
            LOGD.d("onSurfaceChanged(): auto-starting.");
            start();
          }
        }
      }

      @Override
      public void surfaceDestroyed(SurfaceHolder holder) {
        surfaceAvailable = false;
        unbindSurface();
      }
    });
    return surfaceView;
  }

  /**
   * Needs both a player and a surface, so initMediaPlayer and the surface callbacks both call it,
   * and whichever arrives second does the binding.
   */
  private void bindSurface() {
    if (mediaPlayer != null && surfaceAvailable) {
      if (shouldUseTextureView()) {
        mediaPlayer.setSurface(new Surface(textureView.getSurfaceTexture()));
      } else {
        mediaPlayer.setDisplay(surfaceView.getHolder());
      }
    }
  }

  /**
   * surfaceAvailable is already false here, so a later bindSurface waits for the next surface
   * callback.
   */
  private void unbindSurface() {
    if (mediaPlayer != null) {
      if (shouldUseTextureView()) {
        mediaPlayer.setSurface(null);
      } else {
        mediaPlayer.setDisplay(null);
      }
    }
  }

  @Override
  protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    // Child views (the display and the progress) do sensible sizing by default.
    // Just measure them with unconstrained spacing so they can make their own decisions.
    display.measure(MeasureSpec.UNSPECIFIED, MeasureSpec.UNSPECIFIED);
    progress.measure(MeasureSpec.UNSPECIFIED, MeasureSpec.UNSPECIFIED);
  }

  @Override
  protected void onLayout(boolean changed, int l, int t, int r, int b) {
    // Fit the display to the video's aspect ratio and center it; center the progress too.
    int dWidth = getWidth();
    int dHeight = getHeight();
    // Cross-multiplies to compare aspect ratios. For a 1000x500 view and a 640x480 video, 480*1000
    // > 500*640, so the height stays 500 and the width becomes 640*500/480 = 666, which leaves
    // bars (1000-666)/2 = 167 px wide on each side.
    if (videoWidth > 0 && videoHeight > 0) {
      if (videoHeight * getWidth() > getHeight() * videoWidth) {
        dWidth = videoWidth * dHeight / videoHeight;
      } else {
        dHeight = videoHeight * dWidth / videoWidth;
      }
    }
    int l2 = (getWidth() - dWidth) / 2;
    int t2 = (getHeight() - dHeight) / 2;
    // Only one display field is non-null, so only that view is laid out.
    if (textureView != null) {
      textureView.layout(l2, t2, l2 + dWidth, t2 + dHeight);
    }
    if (surfaceView != null) {
      surfaceView.layout(l2, t2, l2 + dWidth, t2 + dHeight);
    }
    // The progress bar keeps its measured size and is centred independently of the video.
    int progressWidth = progress.getMeasuredWidth();
    int progressHeight = progress.getMeasuredHeight();
    int l3 = (getWidth() - progressWidth) / 2;
    int t3 = (getHeight() - progressHeight) / 2;
    progress.layout(l3, t3, l3 + progressWidth, t3 + progressHeight);
  }

  private void initGestureDetector() {
    gestureDetector = new GestureDetector(getContext(), new GestureDetector.SimpleOnGestureListener() {
      @Override
      public boolean onSingleTapUp(MotionEvent e) {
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
        // Returning false leaves the gesture unconsumed, though onTouchEvent ignores the result.
        return false;
      }

      @Override
      public boolean onDoubleTap(MotionEvent e) {
        // Does nothing unless a full-screen intent was given.
        triggerFullScreen();
        return false;
      }
    });
  }

  @Override
  public boolean onTouchEvent(MotionEvent ev) {
    // Always returning true keeps this view receiving the rest of each gesture, which the detector
    // needs in order to see single and double taps.
    gestureDetector.onTouchEvent(ev);
    return true;
  }
}
