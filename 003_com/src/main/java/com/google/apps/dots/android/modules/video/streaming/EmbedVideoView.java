/*
 * Wraps a streaming video child in a bindable frame layout with an optional playback controls bar
 * (play/pause, scrub bar, volume toggle) and a progress meter that shows a loading spinner,
 * dancing bars and remaining time. Callers fill a Data with fillInData, and updateBoundData reads
 * those keys back, rebinding only when the video source changes. An internal playback listener
 * drives the meter from player state changes; it is registered while the view is attached and its
 * window is visible. Taps toggle the controls, which hide themselves 4 seconds after
 * showControls(true), except under touch exploration, where they are never hidden. onFinishInflate
 * must run first, since it assigns the video and meter views that every other method dereferences.
 */
package com.google.apps.dots.android.modules.video.streaming;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.media3.common.Player;
import androidx.media3.ui.TimeBar;

import com.google.android.apps.magazines.R;
import com.google.android.libraries.bind.data.Data;
import com.google.android.libraries.bind.util.Util;
import com.google.android.libraries.bind.widget.BoundFrameLayout;
import com.google.apps.dots.android.modules.eventsender.EventResult;
import com.google.apps.dots.android.modules.eventsender.EventSender;
import com.google.apps.dots.android.modules.video.common.PlaybackListener;
import com.google.apps.dots.android.modules.widgets.a11y.A11yUtil;

import j$.time.Duration;

import java.util.Locale;
import java.util.concurrent.TimeUnit;

import com.google.android.libraries.bind.data.Data$Key;
import com.google.apps.dots.android.molecule.widget.video.EmbedVideoTimeBar;
/**
 * Provides the functionality of a video view with options such as having playback controls
 * and a progress meter.
 */
public class EmbedVideoView extends BoundFrameLayout {
  /**
   * updateBoundData compares this value with currentVideoSource and returns early when they are
   * equal, so changing only the other keys while keeping the same source has no effect.
   */
  public static final Data$Key<UrlVideoSource> DK_VIDEO_SOURCE = new Data$Key<>(
      R.id.EmbedVideoView_videoSource);
  public static final Data$Key<Integer> DK_DISPLAY_MODE = new Data$Key<>(
      R.id.EmbedVideoView_displayMode);
  public static final Data$Key<Boolean> DK_POSITION_METER_TOP = new Data$Key<>(
      R.id.EmbedVideoView_positionMeterTop);
  public static final Data$Key<Integer> DK_MEDIA_TYPE = new Data$Key<>(
      R.id.EmbedVideoView_mediaType);

  /**
   * Read with a default of false, and forced to false by fillInData whenever the caller supplies
   * its own click listener.
   */
  public static final Data$Key<Boolean> DK_SHOW_PLAYBACK_CONTROLS = new Data$Key<>(
      R.id.EmbedVideoView_showPlaybackControls);

  public static final Data$Key<Boolean> DK_SHOW_PROGRESS_METER = new Data$Key<>(
      R.id.EmbedVideoView_showProgressMeter);

  public static final Data$Key<Boolean> DK_SHOW_TIMESTAMP = new Data$Key<>(
      R.id.EmbedVideoView_showTimestamp);

  /**
   * Added to the video view on rebind after the previously bound listener is removed.
   */
  public static final Data$Key<PlaybackListener> DK_PLAYBACK_LISTENER = new Data$Key<>(
      R.id.EmbedVideoView_playbackListener);

  public static final Data$Key<OnClickListener> DK_VIDEO_CLICK_LISTENER = new Data$Key<>(
      R.id.EmbedVideoView_videoClickListener);

  public static final Data$Key<Object> DK_VIDEO_VE = new Data$Key<>(R.id.EmbedVideoView_videoVE);

  /**
   * 4000 ms between showControls(true) and the auto-hide.
   */
  private static final long CONTROLS_CONTAINER_AUTOHIDE_TIME_MS = TimeUnit.SECONDS.toMillis(4);
  private static final OnClickListener EMPTY_CLICK_LISTENER = v -> { /* do nothing. */ };

  public StreamingVideoView videoView;
  public EmbedVideoMeterView progressMeter;
  /**
   * The meter gravity as inflated, captured so updateBoundData can restore it after a top-right
   * placement.
   */
  private int defaultProgressMeterGravity;
  public ViewGroup controlsContainer;
  /**
   * Resource height used for the non-animated hide offset; the animated hide uses the container's
   * measured height instead.
   */
  private int controlsContainerHeight;
  private ImageButton playButton;
  public EmbedVideoTimeBar timeBar;
  public VideoPlaybackPolicy currentlyPlayingPolicy;

  /**
   * Set by the internal listener on the first rendered frame; updateTimestamp shows no time until
   * it is true.
   */
  public boolean hasRenderedFirstFrame;
  /**
   * Copied from bound data and read by touch handling, showControls and the playback listener;
   * true implies that controlsContainer has been inflated.
   */
  public boolean showPlaybackControls;
  public boolean showProgressMeter;
  private ImageButton volumeToggleButton;
  private GestureDetector gestureDetector;
  private Drawable playDrawable;
  private Drawable pauseDrawable;
  private Drawable volOnDrawable;
  private Drawable volOffDrawable;
  /**
   * Kept so the next rebind can remove it before adding the new one, which leaves at most one
   * bound listener on the video view.
   */
  private PlaybackListener boundPlaybackListener;

  public UrlVideoSource currentVideoSource;
  private boolean showTimestamp;

  public static void fillInData(Data data, UrlVideoSource videoSource, int videoType,
      PlaybackListener playbackListener, int displayMode, boolean showPlaybackControls,
      boolean showProgressMeter, boolean showTimestamp, boolean progressMeterTop,
      OnClickListener clickListener) {
    data.put(DK_VIDEO_SOURCE, videoSource);
    data.put(DK_MEDIA_TYPE, videoType);
    data.put(DK_SHOW_PLAYBACK_CONTROLS, showPlaybackControls);
    data.put(DK_SHOW_PROGRESS_METER, showProgressMeter);
    data.put(DK_SHOW_TIMESTAMP, showTimestamp);
    // Make the view clickable when playback controls are shown.
    data.put(DK_VIDEO_CLICK_LISTENER, showPlaybackControls ? EMPTY_CLICK_LISTENER : null);
    data.put(DK_DISPLAY_MODE, displayMode);
    data.put(DK_POSITION_METER_TOP, progressMeterTop);

    // A caller's own listener overrides the no-op one and turns the controls off, so taps reach
    // the caller instead of toggling the bar; for example, showPlaybackControls true with a
    // listener ends with controls false and that listener stored.
    if (clickListener != null) {
      data.put(DK_VIDEO_CLICK_LISTENER, clickListener);
      data.put(DK_SHOW_PLAYBACK_CONTROLS, false);
    }
    data.put(DK_PLAYBACK_LISTENER, playbackListener);
  }

  /**
   * Hides the container that holds all the playback controls.
   */
  public final void hideControls(boolean animate) {
    if (disallowHidingControls) { // don't hide controls while touch exploration is enabled
      return;
    }

    // The container exists only after a bind that asked for controls, so it may still be null
    // here; showControls brings it back to translation 0 and alpha 1.
    if (controlsContainer != null) {
      if (animate) {
        controlsContainer.animate()
            .translationY(controlsContainer.getHeight())
            .alpha(0);
      } else {
        // Using the resource height gives the same offset even before the container is measured,
        // when getHeight would return 0.
        controlsContainer.setTranslationY(controlsContainerHeight);
        controlsContainer.setAlpha(0);
      }
    }
  }

  public final boolean isVolumeEnabled() {
    // Any volume above zero counts as enabled; every rebind sets it to 0, so a freshly bound view
    // reads as muted.
    return videoView.getVolumePct() > 0;
  }

  /**
   * A single shared instance, so removeCallbacks cancels exactly the auto-hide that showControls
   * posted.
   */
  public final Runnable hideControlsRunnable = () -> hideControls(true);
  private final PlaybackListener playbackListener = new PlaybackListener() {
    @Override
    public void onRenderedFirstFrame(StreamingVideoView view) {
      hasRenderedFirstFrame = true;
    }

    @Override
    public void onPlaybackStateChanged(StreamingVideoView view, boolean playWhenReady,
        int playbackState, Duration currentPosition, Duration duration) {
      // The work runs later on the UI thread through post, so the checks below see the field
      // values at run time, not at the moment of the event.
      post(() -> {
        // With no video view, no bound source or the meter turned off, every state just hides the
        // meter.
        if (videoView == null || currentVideoSource == null || !showProgressMeter) {
          progressMeter.hide();
          return;
        }
        switch (playbackState) {
          case Player.STATE_IDLE:
            progressMeter.hide();
            break;
          // The spinner appears only when playback is wanted; a paused player that is buffering
          // leaves the meter as it was.
          case Player.STATE_BUFFERING:
            if (playWhenReady) {
              progressMeter.showLoadingSpinner();
            }
            break;
          case Player.STATE_READY:
            // With sound on, the meter stays hidden; dancing bars and the timestamp appear only
            // during muted playback.
            if (isVolumeEnabled()) {
              progressMeter.hide();
              break;
            }
            progressMeter.loadingSpinner.setVisibility(View.GONE);
            if (playWhenReady) {
              progressMeter.dancingBarsWidget.setVisibility(View.VISIBLE);
              progressMeter.dancingBarsWidget.startAnimation();
              progressMeter.setVisibility(View.VISIBLE);
              // The remaining time is refreshed each time a READY event arrives while playing.
              updateTimestamp();
            } else {
              progressMeter.stopDancing();
            }
            break;
          case Player.STATE_ENDED:
            if (showPlaybackControls) {
              // Passing false keeps the controls up after the end, because no auto-hide is
              // scheduled.
              showControls(false);
            }
            progressMeter.hide();
            break;
          // For this state an EmbedVideoTreeEvent of type 4 is sent from the video view through
          // EventSender before the meter hides.
          case 10:
            EventSender.sendEvent(new EmbedVideoTreeEvent(4), (View) videoView);
            progressMeter.hide();
            break;
          default:
            break;
        }
      });
    }
  };
  /**
   * Fixed at construction; when true, hideControls returns at once and no gesture detector is ever
   * created.
   */
  private final boolean disallowHidingControls;

  public EmbedVideoView(Context context) {
    this(context, null);
  }

  public EmbedVideoView(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public EmbedVideoView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);

    // Read once, so a later change to the accessibility setting does not affect an existing
    // instance.
    disallowHidingControls = A11yUtil.isTouchExplorationEnabled(context);
    // Only type 0 events are acted on, and IGNORE is returned for every event; the handler assumes
    // onFinishInflate has already set progressMeter.
    EventSender.addListener(this, EmbedVideoTreeEvent.class, event -> {
      EmbedVideoTreeEvent treeEvent = event;
      if (treeEvent.eventType == 0) {
        VideoPlaybackPolicy policy = treeEvent.playbackPolicy;
        // A truncating policy hides the remaining-time text, while a null or non-truncating policy
        // shows it; either way the policy, even null, becomes currentlyPlayingPolicy.
        if (policy != null && policy.shouldTruncateVideo()) {
          progressMeter.shouldShowTimestamp = false;
          TextView timeText = progressMeter.timeText;
          if (timeText != null) {
            timeText.setVisibility(View.GONE);
          }
        }
        // Show timestamp in embedded videos, but not truncated ones
        else {
          progressMeter.shouldShowTimestamp = true;
          TextView timeText = progressMeter.timeText;
          if (timeText != null) {
            timeText.setVisibility(View.VISIBLE);
          }
        }
        currentlyPlayingPolicy = policy;
      }
      return EventResult.IGNORE;
    });
  }

  @Override
  public final boolean dispatchTouchEvent(MotionEvent ev) {
    // The detector is created lazily on the first touch, and only when hiding is allowed.
    if (!disallowHidingControls && gestureDetector == null) {
      gestureDetector = new GestureDetector(getContext(),
          new GestureDetector.SimpleOnGestureListener() {
        @Override
        public boolean onSingleTapUp(MotionEvent motionEvent) {
          // The controls count as visible while their alpha is above zero, so a tap during a fade
          // hides them at once; a tap on hidden controls shows them with auto-hide.
          boolean visible = getVisibility() == VISIBLE
              && controlsContainer != null
              && controlsContainer.getAlpha() > 0;
          if (visible) {
            hideControls(false);
          } else {
            showControls(true);
          }
          return true;
        }
      });
    }

    if (gestureDetector != null) {
      // Taps reach the detector only while controls are enabled and the view is visible; the event
      // always continues to super, so child buttons still receive it.
      if (showPlaybackControls && getVisibility() == VISIBLE) {
        gestureDetector.onTouchEvent(ev);
      }
    }

    return super.dispatchTouchEvent(ev);
  }

  @Override
  protected final void onAttachedToWindow() {
    super.onAttachedToWindow();
    // This listener is added here and when the window becomes visible, and removed on detach or
    // when the window is hidden.
    videoView.addPlaybackListener(playbackListener);
  }

  @Override
  protected final void onDetachedFromWindow() {
    // Cancels a pending auto-hide so it cannot run against a detached view.
    removeCallbacks(hideControlsRunnable);
    videoView.removePlaybackListener(playbackListener);
    progressMeter.hide();
    super.onDetachedFromWindow();
  }

  @Override
  protected final void onFinishInflate() {
    super.onFinishInflate();
    // The first child must be a BoundVideoView, or the cast fails; the overlay container is handed
    // to it for its own use.
    videoView = (BoundVideoView) getChildAt(0);
    progressMeter = (EmbedVideoMeterView) findViewById(R.id.progress_meter);
    // Requires the meter's layout params to be FrameLayout.LayoutParams.
    defaultProgressMeterGravity =
        ((FrameLayout.LayoutParams) progressMeter.getLayoutParams()).gravity;
    videoView.setOverlayView((ViewGroup) findViewById(R.id.embed_video_view_overlay_container));
  }

  @Override
  protected final void onWindowVisibilityChanged(int visibility) {
    super.onWindowVisibilityChanged(visibility);
    // While the window is hidden, meter updates and the pending auto-hide stop; they resume when
    // it becomes visible again.
    if (visibility != View.VISIBLE) {
      removeCallbacks(hideControlsRunnable);
      videoView.removePlaybackListener(playbackListener);
    } else {
      videoView.addPlaybackListener(playbackListener);
    }
  }

  /**
   * Does nothing until a video is bound, when controls are disabled or while an ad plays;
   * otherwise it fades the bar in from transparent and optionally schedules the hide.
   */
  public final void showControls(boolean autoHide) {
    // Don't show controls if the video has not been bound yet.
    if (videoView == null || !videoView.isBound()) {
      return;
    }
    if (!showPlaybackControls || videoView.exoPlayer().isPlayingAd()) {
      return;
    }

    // Cancelling first means each new show restarts the full 4-second timer instead of keeping an
    // earlier deadline.
    removeCallbacks(hideControlsRunnable);
    controlsContainer.setAlpha(0f);
    controlsContainer.animate().translationY(0).alpha(1f).start();
    if (autoHide) {
      postDelayed(hideControlsRunnable, CONTROLS_CONTAINER_AUTOHIDE_TIME_MS);
    }
  }

  @Override
  public final void updateBoundData(Data data) {
    super.updateBoundData(data);
    // Null data pauses the video with argument 2 but keeps currentVideoSource, so a later bind of
    // the same source still returns early below.
    if (data == null) {
      videoView.pause(2);
      return;
    }
    UrlVideoSource urlVideoSource = data.get(DK_VIDEO_SOURCE);

    // Don't re-bind if nothing is there to update.
    if (Util.objectsEqual(currentVideoSource, urlVideoSource)) {
      return;
    }

    if (boundPlaybackListener != null) {
      videoView.removePlaybackListener(boundPlaybackListener);
    }
    boundPlaybackListener = data.get(DK_PLAYBACK_LISTENER);
    if (boundPlaybackListener != null) {
      videoView.addPlaybackListener(boundPlaybackListener);
    }

    // Keys that fillInData did not set read as false.
    final boolean showPlaybackControls = data.getAsBoolean(DK_SHOW_PLAYBACK_CONTROLS, false);
    final boolean showTimestamp = data.getAsBoolean(DK_SHOW_TIMESTAMP, false);
    final boolean showProgressMeter = data.getAsBoolean(DK_SHOW_PROGRESS_METER, false);
    final boolean showProgressMeterOnTop = data.getAsBoolean(DK_POSITION_METER_TOP, false);

    currentVideoSource = urlVideoSource;
    this.showPlaybackControls = showPlaybackControls;
    this.showTimestamp = showTimestamp;
    this.showProgressMeter = showProgressMeter;

    setBackground(null);

    if (showPlaybackControls) {
      // The controls are inflated from the ViewStub on the first bind that needs them; later binds
      // only toggle visibility, and the listeners set here read videoView when they are clicked.
      if (controlsContainer == null) {
        ViewStub controlsContainerStub = (ViewStub) findViewById(R.id
            .embed_video_controls_container_stub);
        controlsContainer = (ViewGroup) controlsContainerStub.inflate();
        controlsContainerHeight = getContext().getResources()
            .getDimensionPixelSize(R.dimen.embed_video_controls_height);
        playButton = (ImageButton) findViewById(R.id.embed_video_play_button);
        timeBar = (EmbedVideoTimeBar) findViewById(R.id.embed_video_view_time_bar);
        Resources resources = getContext().getResources();
        playDrawable = resources.getDrawable(R.drawable.quantum_ic_play_arrow_white_24);
        pauseDrawable = resources.getDrawable(R.drawable.quantum_ic_pause_white_24);
        volOffDrawable = resources.getDrawable(R.drawable.quantum_ic_volume_off_white_24);
        volOnDrawable = resources.getDrawable(R.drawable.quantum_ic_volume_up_white_24);
        playButton.setOnClickListener(v -> {
          // The video view takes focus before it is paused with argument 1.
          if (videoView.isPlaying()) {
            ((View) videoView).requestFocus();
            videoView.pause(1);
          } else {
            videoView.resume$ar$ds();
          }
        });
        timeBar.addListener(new TimeBar.OnScrubListener() {
          @Override
          public void onScrubStart(TimeBar bar, long position) {}

          @Override
          public void onScrubMove(TimeBar bar, long position) {}

          @Override
          public void onScrubStop(TimeBar bar, long position, boolean canceled) {
            if (!canceled) {
              // A cancelled scrub leaves the position unchanged; otherwise the player seeks to the
              // released position.
              videoView.exoPlayer().seekTo((int) position);
            }
          }
        });
        volumeToggleButton = (ImageButton) findViewById(R.id.embed_video_view_volume_toggle);
        // Toggles between silence and full volume, then sets the icon from the volume actually
        // read back.
        volumeToggleButton.setOnClickListener(v -> {
          if (isVolumeEnabled()) {
            videoView.setVolumePct(0);
          } else {
            videoView.setVolumePct(1.0f);
          }
          updateVolumeButton(isVolumeEnabled());
        });
      } else {
        controlsContainer.setVisibility(View.VISIBLE);
      }
      // A fresh bind shows the play icon and the muted icon, matching the mute applied just below.
      updatePlayButton(false);
      updateVolumeButton(false);
    } else if (controlsContainer != null) {
      controlsContainer.setVisibility(View.GONE);
    }
    // Every rebind starts muted, whether or not controls are shown; the READY branch of the
    // listener depends on this to show the dancing bars.
    videoView.setVolumePct(0);

    // Controls start hidden off screen until a tap or the end of playback shows them.
    hideControls(false);
    FrameLayout.LayoutParams layoutParams =
        (FrameLayout.LayoutParams) progressMeter.getLayoutParams();
    if (showProgressMeterOnTop) {
      // Top placement pins the meter top-right; otherwise the inflated gravity is restored.
      layoutParams.gravity = Gravity.RIGHT | Gravity.TOP;
    } else {
      layoutParams.gravity = defaultProgressMeterGravity;
    }
    progressMeter.setLayoutParams(layoutParams);
    progressMeter.hide();
    videoView.maybeStartProgressUpdates();

    setBackground(null);
  }

  /**
   * Requires the controls to have been inflated, since playButton and the drawables are set only
   * there.
   */
  public final void updatePlayButton(boolean isPlaying) {
    playButton.setImageDrawable(isPlaying ? pauseDrawable : playDrawable);
    playButton.setContentDescription(
        getContext().getString(
            isPlaying ? R.string.pause_video : R.string.play_video));
  }

  /**
   * Remaining time is split into hours, minutes and seconds; for example, a duration of 3,725,000
   * ms at position 0 gives " 1:02:05", and 65,000 ms left gives " 1:05", where %2d pads with a
   * space; in any other state the meter is given null.
   */
  public final void updateTimestamp() {
    if (!showTimestamp) {
      return;
    }

    if (videoView.isPlaying() && hasRenderedFirstFrame && videoView.getDuration() > 0
        && videoView.getPlaybackState() != Player.STATE_ENDED) {
      long timeLeftMs = videoView.getDuration() - videoView.getCurrentPosition();
      long hMs = TimeUnit.MILLISECONDS.toHours(timeLeftMs);
      timeLeftMs -= TimeUnit.HOURS.toMillis(hMs);
      long mMs = TimeUnit.MILLISECONDS.toMinutes(timeLeftMs);
      timeLeftMs -= TimeUnit.MINUTES.toMillis(mMs);
      long sMs = TimeUnit.MILLISECONDS.toSeconds(timeLeftMs);
      String timeString = String.format(Locale.getDefault(), "%2d:%02d", mMs, sMs);
      if (hMs > 0) {
        timeString =
            String.format(Locale.getDefault(), "%2d:%02d:%02d", hMs, mMs, sMs);
      }
      progressMeter.updateTimestamp(timeString);
    } else {
      progressMeter.updateTimestamp(null);
    }
  }

  /**
   * Like updatePlayButton, this works only after the controls have been inflated.
   */
  public final void updateVolumeButton(boolean isVolEnabled) {
    volumeToggleButton.setImageDrawable(isVolEnabled ? volOnDrawable : volOffDrawable);
    volumeToggleButton.setContentDescription(getContext().getString(
        isVolEnabled ? R.string.volume_on : R.string.volume_off));
  }
}
