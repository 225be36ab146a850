/*
 * Wraps a bound video view with optional overlay playback controls (play/pause button, volume
 * toggle and a scrubbable time bar) and a progress meter that shows a loading spinner, a playing
 * animation and the remaining time. fillInData writes the configuration into a Data item.
 * updateBoundData reads it back when the bound item changes, inflates the controls from a stub the
 * first time they are needed, resets volume and controls, and swaps in the caller's playback
 * listener. A private playback listener is registered while the view is attached and visible, and
 * its player callbacks refresh the time bar, buttons, meter and background. Controls hide
 * themselves after a delay through a shared runnable, but are never hidden while touch exploration
 * is on.
 */
package com.google.apps.dots.android.molecule.widget.video;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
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

import com.google.android.apps.magazines.R;
import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.Timeline;
import androidx.media3.ui.DefaultTimeBar;
import com.google.android.exoplayer2.ui.TimeBar;
import com.google.android.exoplayer2.util.Assertions;
import com.google.android.libraries.bind.data.Data;
import com.google.android.libraries.bind.util.Util;
import com.google.android.libraries.bind.widget.BoundFrameLayout;
import com.google.apps.dots.android.modules.eventsender.EventSender;
import com.google.apps.dots.android.modules.util.A11yUtil;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Locale;
import java.util.concurrent.TimeUnit;
import com.google.android.libraries.bind.data.Data$Key;

public class EmbedVideoView extends BoundFrameLayout {

  /**
   * Keys under which fillInData stores the configuration; the typed Data$Key ones are written with
   * put and the int ids with putInternal.
   */
  public static final Data$Key<Integer> DK_DISPLAY_MODE = Data.key(
      R.id.EmbedVideoView_displayMode);
  public static final int DK_MEDIA_TYPE = R.id.EmbedVideoView_mediaTypeText;
  public static final int DK_SHOW_PLAYBACK_CONTROLS = R.id.EmbedVideoView_showPlaybackControls;
  public static final int DK_VIDEO_SOURCE = R.id.EmbedVideoView_videoSource;
  private static final Data$Key<Boolean> DK_POSITION_METER_TOP = Data.key(
      R.id.EmbedVideoView_positionMeterTop);
  private static final Data$Key<Boolean> DK_SHOW_PROGRESS_METER = Data.key(
      R.id.EmbedVideoView_showProgressMeter);
  private static final Data$Key<Boolean> DK_SHOW_TIMESTAMP = Data.key(
      R.id.EmbedVideoView_showTimestamp);
  private static final int DK_PLAYBACK_LISTENER = R.id.EmbedVideoView_playbackListener;
  public static final int DK_VIDEO_CLICK_LISTENER = R.id.EmbedVideoView_videoClickListener;
  /**
   * Delay, 4000 ms, after which hideControlsRunnable slides the controls away following
   * showControls(true).
   */
  private static final long CONTROLS_CONTAINER_AUTOHIDE_TIME_MS = TimeUnit.SECONDS.toMillis(4);
  private static final DateFormat MINUTES_FORMATTER = new SimpleDateFormat("m:ss",
      Locale.getDefault());
  private static final View.OnClickListener EMPTY_CLICK_LISTENER = new View.OnClickListener() {
    @Override
    public void onClick(View view) {

    }
  };
  /**
   * Copied from the bound data for each new source; it gates showing the controls, tap toggling
   * and the time bar refresh in onProgressChanged.
   */
  public boolean showPlaybackControls;
  public boolean showProgressMeter;
  public BoundVideoView videoView;
  /**
   * Set on the first rendered frame and cleared on release; while set, the loading spinner is
   * suppressed and the timestamp can be shown.
   */
  public boolean hasRenderedFirstFrame;
  public EmbedVideoMeterView progressMeter;
  /**
   * Gravity from the inflated layout, captured in onFinishInflate so it can be restored when a
   * later binding no longer asks for the meter at the top.
   */
  private int defaultProgressMeterGravity;
  /**
   * Last bound source, compared with the incoming one so that rebinding the same source leaves the
   * player and the controls untouched.
   */
  public UrlVideoSource currentVideoSource;
  public ViewGroup controlsContainer;
  /**
   * Volume applied to the player for every new source; with the default 1 a video starts unmuted
   * and the volume button shows the on icon.
   */
  public float defaultVolumePct = 1;
  public EmbedVideoTimeBar timeBar;
  private boolean showTimestamp;
  private GestureDetector gestureDetector;
  private ImageButton volumeToggleButton;
  /**
   * Translation used when hiding without animation; it comes from a dimension resource, while the
   * animated path uses the container's current height.
   */
  private int controlsContainerHeight;
  private ImageButton playButton;
  private Drawable playDrawable;
  private Drawable pauseDrawable;
  private Drawable volOffDrawable;
  private Drawable volOnDrawable;
  /**
   * Fixed at construction from the touch-exploration setting; when true, hideControls returns
   * early and no tap detector is created, so the controls stay where they are.
   */
  private final boolean disallowHidingControls;
  /**
   * The caller's listener from the current data, kept so it can be removed before the next binding
   * adds its own.
   */
  private PlaybackListener boundPlaybackListener;

  public EmbedVideoView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    disallowHidingControls = A11yUtil.isTouchExplorationEnabled(context);
  }

  /**
   * Stores everything updateBoundData needs. The video click listener defaults to a no-op when
   * controls are shown and to null otherwise. A non-null videoClickListener overrides that and
   * forces controls off: for example, showPlaybackControls true together with a listener stores
   * controls false and that listener.
   */
  public static void fillInData(Data data, UrlVideoSource videoSource, String mediaTypeText,
      PlaybackListener playbackListener, int displayMode,
      boolean showPlaybackControls, boolean showProgressMeter, boolean showTimestamp,
      boolean positionMeterTop, View.OnClickListener videoClickListener) {
    data.putInternal(DK_VIDEO_SOURCE, videoSource);
    data.putInternal(DK_MEDIA_TYPE, mediaTypeText);
    data.putInternal(DK_SHOW_PLAYBACK_CONTROLS, showPlaybackControls);
    data.put(DK_SHOW_PROGRESS_METER, showProgressMeter);
    data.put(DK_SHOW_TIMESTAMP, showTimestamp);
    data.putInternal(DK_VIDEO_CLICK_LISTENER, showPlaybackControls ? EMPTY_CLICK_LISTENER : null);
    data.put(DK_DISPLAY_MODE, displayMode);
    data.put(DK_POSITION_METER_TOP, positionMeterTop);
    // A custom video click listener replaces the playback controls.
    if (videoClickListener != null) {
      data.putInternal(DK_VIDEO_CLICK_LISTENER, videoClickListener);
      data.putInternal(DK_SHOW_PLAYBACK_CONTROLS, false);
    }
    data.putInternal(DK_PLAYBACK_LISTENER, playbackListener);
  }

  public EmbedVideoView(Context context) {
    this(context, null);
  }

  public EmbedVideoView(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  @Override
  public void updateBoundData(Data data) {
    super.updateBoundData(data);
    // Unbinding pauses playback but keeps currentVideoSource, so rebinding the same source later
    // returns early without resetting anything.
    if (data == null) {
      videoView.pause(2);
      return;
    }

    // Determine if this is a new video
    UrlVideoSource data_videoSource = (UrlVideoSource) data.get(DK_VIDEO_SOURCE);
    // Equal sources, including both null, skip all of the setup below, so changed flags or
    // listeners in data that keeps the same source are not applied.
    if (Util.objectsEqual(currentVideoSource, data_videoSource)) {
      return;  // Don't need to do anything
    } else {
      currentVideoSource = data_videoSource;
    }

    showPlaybackControls = data.getAsBoolean(DK_SHOW_PLAYBACK_CONTROLS, false);
    showTimestamp = data.getAsBoolean(DK_SHOW_TIMESTAMP, false);
    showProgressMeter = data.getAsBoolean(DK_SHOW_PROGRESS_METER, false);

    // If we're re-using a view
    setBackground(null);

    if (showPlaybackControls) {
      // The stub can be inflated only once, because it replaces itself in the hierarchy; later
      // bindings just toggle the container's visibility.
      if (controlsContainer == null) {
        // Initialize controls container
        ViewStub controlsStub = (ViewStub) findViewById(R.id.embed_video_controls_container_stub);
        controlsContainer = (ViewGroup) controlsStub.inflate();

        // Height used to translate the controls container when hidden
        controlsContainerHeight = getContext().getResources().getDimensionPixelSize(R.dimen.embed_video_controls_height);

        // Find subviews
        playButton = (ImageButton) findViewById(R.id.embed_video_play_button);
        timeBar = (EmbedVideoTimeBar) findViewById(R.id.embed_video_view_time_bar);

        Resources resources = getContext().getResources();
        playDrawable =
            resources.getDrawable(R.drawable.quantum_ic_play_arrow_white_24);
        pauseDrawable =
            resources.getDrawable(R.drawable.quantum_ic_pause_white_24);
        volOffDrawable =
            resources.getDrawable(R.drawable.quantum_ic_volume_off_white_24);
        volOnDrawable =
            resources.getDrawable(R.drawable.quantum_ic_volume_up_white_24);

        // Setup play button behavior
        playButton.setOnClickListener(new View.OnClickListener() {
          @Override
          public void onClick(View view) {
            showControls(true);
            if (videoView.isPlaying()) {
              videoView.pause(1);
            } else {
              videoView.resume(1);
            }
            updatePlayButton(videoView.isPlaying());
          }
        });

        // Setup time bar behavior
        TimeBar tb = timeBar;
        tb.addListener(new TimeBar.OnScrubListener() {
          @Override
          public void onScrubStop$51666RRD5TJMURR7DHIIUOBECHP6UQB45TINGRRGDHGNIPBI68NNAQ9FAHKMQPA2C5P3MIIQ55B0____0(
              long positionMs, boolean canceled) {
            // With a multi-window time bar the scrub position is a global offset. The loop
            // subtracts each window's duration until the position falls inside one. Example:
            // windows of 30 000 and 20 000 ms with positionMs 45 000; window 0 fails because 45
            // 000 ≥ 30 000, the position becomes 15 000, window 1 holds it, and the result is
            // seekTo(1, 15 000).
            if (!canceled && videoView.isBound()) {
              SimpleExoPlayer player = videoView.exoPlayer();
              Timeline timeline = player.getCurrentTimeline();
              int windowIndex;
              if (!timeline.isEmpty()) {
                // Find the window containing the scrubbed position.
                int windowCount = timeline.getWindowCount();
                windowIndex = 0;
                while (true) {
                  long windowDurationMs = C.usToMs(
                      timeline.getWindow(windowIndex, timeBar.window).durationUs);
                  if (positionMs < windowDurationMs) {
                    break;
                  }
                  // A position past the last window is clamped to that window's end; for example,
                  // one 30 000 ms window and positionMs 40 000 give seekTo(0, 30 000).
                  if (windowIndex == windowCount - 1) {
                    positionMs = windowDurationMs;
                    break;
                  }
                  positionMs -= windowDurationMs;
                  windowIndex++;
                }
              } else {
                // With an empty timeline the position is applied unchanged to the current window.
                windowIndex = player.getCurrentWindowIndex();
              }
              player.seekTo(windowIndex, positionMs);
            }
            // Restarts the auto-hide timer that onScrubStart cancelled, whether or not the scrub
            // was applied.
            showControls(true);
          }

          @Override
          public void onScrubStart$51666RRD5TJMURR7DHIIUOBECHP6UQB45TINGRRGDHGNIPBI68NNAQ9FAHKMQPA2C5P3MIH9AO______0() {
            // Keeps the controls on screen for the whole drag.
            removeCallbacks(hideControlsRunnable);
          }

          @Override
          public void onScrubMove$51666RRD5TJMURR7DHIIUOBECHP6UQB45TINGRRGDHGNIPBI68NNAQ9FAHKMQPA2C5P3MIH9AO______0() {
            // Nothing for now
          }
        });

        // Setup volume button behavior
        volumeToggleButton = (ImageButton) findViewById(R.id.embed_video_view_volume_toggle);
        volumeToggleButton.setOnClickListener(new View.OnClickListener() {
          @Override
          public void onClick(View v) {
            showControls(true);
            // Any volume above zero counts as on and toggles to 0, for example 0.5 becomes 0; zero
            // toggles to full volume.
            videoView.setVolumePct(isVolumeEnabled() ? 0 : 1);
            updateVolumeButton(videoView.volumePct > 0);
          }
        });
      } else {
        controlsContainer.setVisibility(VISIBLE);
      }
      // A new source starts with the play icon, and the volume icon follows defaultVolumePct,
      // which is applied to the player just below.
      updatePlayButton(false);
      updateVolumeButton(defaultVolumePct > 0);
    } else {
      if (controlsContainer != null) {
        controlsContainer.setVisibility(GONE);
      }
    }

    // Runs whether or not controls are shown; the controls are hidden instantly, so a new video
    // starts with them off screen unless hiding is disallowed.
    videoView.setVolumePct(defaultVolumePct);
    hideControls(false);

    if (boundPlaybackListener != null) {
      videoView.removePlaybackListener(boundPlaybackListener);
    }

    // Set the new playback listener, if it exists.
    boundPlaybackListener = (PlaybackListener) data.get(DK_PLAYBACK_LISTENER);
    if (boundPlaybackListener != null) {
      videoView.addPlaybackListener(boundPlaybackListener);
    }

    // Top placement pins the meter to the top-right corner; otherwise the layout's gravity is
    // restored, because an earlier binding may have moved the meter to the top.
    boolean positionMeterTop = data.getAsBoolean(DK_POSITION_METER_TOP, false);
    FrameLayout.LayoutParams progressMeterLayoutParams = (FrameLayout.LayoutParams) progressMeter
        .getLayoutParams();
    if (positionMeterTop) {
      progressMeterLayoutParams.gravity = Gravity.TOP | Gravity.RIGHT;
    } else {
      progressMeterLayoutParams.gravity = defaultProgressMeterGravity;
    }
    progressMeter.setLayoutParams(progressMeterLayoutParams);
    // The meter starts hidden, and playback callbacks reveal it.
    progressMeter.hide();
    videoView.maybeStartProgressUpdates();
  }

  @Override
  public boolean dispatchTouchEvent(MotionEvent ev) {
    // The detector is created on the first touch, and never when hiding is disallowed, so in that
    // mode taps cannot toggle the controls.
    if (!disallowHidingControls && gestureDetector == null) {
      gestureDetector = new GestureDetector(getContext(), new GestureDetector.SimpleOnGestureListener() {
        @Override
        public boolean onSingleTapUp(MotionEvent e) {
          if (showPlaybackControls) {
            // A positive translation means the controls have slid down out of view, so a tap shows
            // them with auto-hide; otherwise the tap hides them.
            if (controlsContainer.getTranslationY() > 0) {
              showControls(true);
            } else {
              hideControls(true);
            }
          }
          return false;
        }
      });
    }
    // The detector's result is ignored and the event always continues to super, so taps still
    // reach the child buttons and the time bar.
    if (gestureDetector != null && showPlaybackControls && getVisibility() == VISIBLE) {
      gestureDetector.onTouchEvent(ev);
    }
    return super.dispatchTouchEvent(ev);
  }

  @Override
  protected void onFinishInflate() {
    super.onFinishInflate();
    // Layout: the first child must be a BoundVideoView.
    videoView = (BoundVideoView) getChildAt(0);
    // These references must be set before any binding, because updateBoundData and the listeners
    // use progressMeter and videoView without null checks.
    progressMeter = (EmbedVideoMeterView) findViewById(R.id.progress_meter);
    defaultProgressMeterGravity =
        ((FrameLayout.LayoutParams) progressMeter.getLayoutParams()).gravity;
    videoView.overlayView = (ViewGroup) findViewById(R.id.embed_video_view_overlay_container);
  }

  final boolean isVolumeEnabled() {
    return videoView.volumePct > 0;
  }

  /**
   * Uses the button and icons that are assigned only when the controls are inflated, so it is
   * called only while showPlaybackControls is true; updatePlayButton relies on the same condition.
   */
  final void updateVolumeButton(boolean isVolumeEnabled) {
    volumeToggleButton.setImageDrawable(isVolumeEnabled ? volOnDrawable : volOffDrawable);
    volumeToggleButton.setContentDescription(getContext().getString(isVolumeEnabled ?
        R.string.volume_on : R.string.volume_off));
  }

  @Override
  protected void onAttachedToWindow() {
    super.onAttachedToWindow();
    // The listener is added on attach and when the window becomes visible, and removed on detach
    // or when the window is hidden, so callbacks update only a visible view.
    videoView.addPlaybackListener(playbackListener);
  }

  @Override
  protected void onDetachedFromWindow() {
    // Cancels any pending auto-hide so the runnable does not run after detach.
    removeCallbacks(hideControlsRunnable);
    videoView.removePlaybackListener(playbackListener);
    super.onDetachedFromWindow();
  }

  @Override
  protected void onWindowVisibilityChanged(int visibility) {
    super.onWindowVisibilityChanged(visibility);
    if (visibility != VISIBLE) {
      removeCallbacks(hideControlsRunnable);
      videoView.removePlaybackListener(playbackListener);
    } else {
      videoView.addPlaybackListener(playbackListener);
    }
  }

  final void updatePlayButton(boolean isPlaying) {
    playButton.setImageDrawable(isPlaying ? pauseDrawable : playDrawable);
    playButton.setContentDescription(getContext().getString(isPlaying ? R.string.pause_video :
        R.string.play_video));
  }

  /**
   * Shows the remaining time only while playing, after the first frame, with a known duration and
   * before the end; otherwise it clears the meter's timestamp. Examples: 3 725 000 ms left gives 1
   * h, 2 min, 5 s and " 1:02:05"; 125 000 ms left gives " 2:05".
   */
  final void updateTimestamp() {
    if (!showTimestamp) {
      return;
    }
    if (videoView.isPlaying() && hasRenderedFirstFrame && videoView.getDuration() > 0
        && videoView.playbackState != ExoPlayer.STATE_ENDED) {
      long positionLeft = videoView.getDuration() - videoView.getCurrentPosition();
      long hours = TimeUnit.MILLISECONDS.toHours(positionLeft);
      positionLeft -= TimeUnit.HOURS.toMillis(hours);
      long minutes = TimeUnit.MILLISECONDS.toMinutes(positionLeft);
      positionLeft -= TimeUnit.MINUTES.toMillis(minutes);
      long seconds = TimeUnit.MILLISECONDS.toSeconds(positionLeft);
      String timestampString = String.format(Locale.getDefault(), "%2d:%02d", minutes, seconds);
      if (hours > 0) {
        timestampString = String.format(Locale.getDefault(), "%2d:%02d:%02d", hours, minutes,
            seconds);
      }
      progressMeter.updateTimestamp(timestampString);
    } else {
      progressMeter.updateTimestamp(null);
    }
  }

  /**
   * A single shared instance, so removeCallbacks can cancel exactly what postDelayed scheduled.
   */
  public final Runnable hideControlsRunnable = new Runnable() {
    @Override
    public void run() {
      hideControls(true);
    }
  };

  /**
   * Does nothing unless the video is bound, controls are enabled and no ad is playing. It restarts
   * the fade from alpha 0 and slides the container to translation 0 even if it is already visible,
   * and cancels any pending hide before scheduling a new one if requested.
   */
  public final void showControls(boolean hideLater) {
    if (videoView != null && videoView.isBound() && showPlaybackControls && !videoView.exoPlayer(
        ).isPlayingAd()) {
      removeCallbacks(hideControlsRunnable);
      controlsContainer.setAlpha(0);
      controlsContainer.animate().translationY(0).alpha(1).start();

      if (hideLater) {
        postDelayed(hideControlsRunnable, CONTROLS_CONTAINER_AUTOHIDE_TIME_MS);
      }
    }
  }

  /**
   * Returns early before the controls are inflated. Either path leaves translationY positive,
   * which the tap handler reads as hidden.
   */
  public final void hideControls(boolean animated) {
    if (disallowHidingControls) {
      return;
    }
    if (controlsContainer == null) {
      return;
    }
    if (animated) {
      controlsContainer.animate().translationY(controlsContainer.getHeight()).alpha(0);
    } else {
      controlsContainer.setTranslationY(controlsContainerHeight);
      controlsContainer.setAlpha(0);
    }
  }

  /**
   * Internal listener that updates the time bar, buttons, meter and background from player
   * callbacks.
   */
  private final PlaybackListener playbackListener = new PlaybackListener() {

    // Last position seen; onProgressChanged skips all of its work while the position does not
    // move, for example while paused.
    private long currentPosition = 0;

    @Override
    public void onError(VideoView videoView, Exception exception, long position) {
      super.onError(videoView, exception, position);
      // Reports the error as an event, hides the meter and stops the bound view's player.
      EventSender.sendEvent(new EmbedVideoTreeEvent(3, videoView), videoView);
      progressMeter.hide();
      VideoView boundVideoView = EmbedVideoView.this.videoView;
      boundVideoView.stop(boundVideoView.videoPlayer, 5);
    }

    @Override
    public void onPause(VideoView videoView, int pauseReason, long position) {
      // The meter is hidden only when it is showing the loading spinner; otherwise a pause leaves
      // it unchanged.
      boolean isLoading = progressMeter.loadingSpinner.getVisibility() == VISIBLE;
      if (isLoading) {
        progressMeter.hide();
      }
    }

    @Override
    public void onProgressChanged(VideoView videoView, long currentPosition, long duration) {
      if (this.currentPosition != currentPosition) {
        if (EmbedVideoView.this.videoView != null && showPlaybackControls) {
          SimpleExoPlayer player = EmbedVideoView.this.videoView.exoPlayer();
          if (player != null) {
            EmbedVideoTimeBar timeBar = EmbedVideoView.this.timeBar;

            // Show all windows on the time bar only if each has a known duration.
            Timeline timeline = player.getCurrentTimeline();
            boolean multiWindowTimeBar;
            // Timelines with more than 100 windows are always shown as the current window only.
            if (timeline.getWindowCount() <= 100) {
              multiWindowTimeBar = true;
              int windowCount = timeline.getWindowCount();
              for (int windowIndex = 0; windowIndex < windowCount; windowIndex++) {
                if (timeline.getWindow(windowIndex, timeBar.window).durationUs == C.TIME_UNSET) {
                  multiWindowTimeBar = false;
                  break;
                }
              }
            } else {
              multiWindowTimeBar = false;
            }

            // Accumulates, in microseconds, the bar's total duration, the current window's start
            // offset and the ad markers. Example: multi-window mode with windows of 10 s and 20 s
            // and current index 1 gives an offset of 10 000 000 µs and a duration of 30 000 000
            // µs.
            long currentWindowTimeBarOffsetUs = 0;
            long durationUs = 0;
            int adGroupCount = 0;
            Timeline currentTimeline = player.getCurrentTimeline();
            if (!currentTimeline.isEmpty()) {
              int currentWindowIndex = player.getCurrentWindowIndex();
              int firstWindowIndex = multiWindowTimeBar ? 0 : currentWindowIndex;
              int lastWindowIndex = multiWindowTimeBar
                  ? currentTimeline.getWindowCount() - 1 : currentWindowIndex;
              for (int windowIndex = firstWindowIndex; windowIndex <= lastWindowIndex;
                  windowIndex++) {
                if (windowIndex == currentWindowIndex) {
                  currentWindowTimeBarOffsetUs = durationUs;
                }
                currentTimeline.getWindow(windowIndex, timeBar.window);
                if (timeBar.window.durationUs == C.TIME_UNSET) {
                  // An unset duration can occur only in single-window mode, since multi-window
                  // mode was chosen only when every window has a duration.
                  Assertions.checkState(!multiWindowTimeBar);
                  break;
                }
                for (int periodIndex = timeBar.window.firstPeriodIndex;
                    periodIndex <= timeBar.window.lastPeriodIndex; periodIndex++) {
                  currentTimeline.getPeriod(periodIndex, timeBar.period, false);
                  int periodAdGroupCount = timeBar.period.adPlaybackState.adGroupCount;
                  for (int adGroupIndex = 0; adGroupIndex < periodAdGroupCount; adGroupIndex++) {
                    long adGroupTimeUs = timeBar.period.getAdGroupTimeUs(adGroupIndex);
                    // An end-of-source ad group is placed at the period's end, or skipped when
                    // that duration is unknown.
                    if (adGroupTimeUs == C.TIME_END_OF_SOURCE) {
                      if (timeBar.period.durationUs == C.TIME_UNSET) {
                        continue;
                      }
                      adGroupTimeUs = timeBar.period.durationUs;
                    }
                    long adGroupTimeInWindowUs = adGroupTimeUs + timeBar.period.positionInWindowUs;
                    // Markers outside the window are dropped; kept ones become bar milliseconds by
                    // adding the durations of the preceding shown windows.
                    if (adGroupTimeInWindowUs >= 0
                        && adGroupTimeInWindowUs <= timeBar.window.durationUs) {
                      // The arrays double when full, starting from length 1 (0 → 1 → 2 → 4), and
                      // stay on the time bar across updates; only the first adGroupCount entries
                      // count.
                      if (adGroupCount == timeBar.adGroupTimesMs.length) {
                        int newLength = timeBar.adGroupTimesMs.length == 0
                            ? 1 : timeBar.adGroupTimesMs.length * 2;
                        timeBar.adGroupTimesMs = Arrays.copyOf(timeBar.adGroupTimesMs, newLength);
                        timeBar.playedAdGroups = Arrays.copyOf(timeBar.playedAdGroups, newLength);
                      }
                      timeBar.adGroupTimesMs[adGroupCount] =
                          C.usToMs(durationUs + adGroupTimeInWindowUs);
                      timeBar.playedAdGroups[adGroupCount] =
                          timeBar.period.hasPlayedAdGroup(adGroupIndex);
                      adGroupCount++;
                    }
                  }
                }
                durationUs += timeBar.window.durationUs;
              }
            }
            // Position and buffered position start at the current window's offset; the player's
            // own values are added only when no ad is playing.
            long durationMs = C.usToMs(durationUs);
            long positionMs = C.usToMs(currentWindowTimeBarOffsetUs);
            long bufferedPositionMs = C.usToMs(currentWindowTimeBarOffsetUs);
            if (!player.isPlayingAd()) {
              positionMs += player.getCurrentPosition();
              bufferedPositionMs += player.getBufferedPosition();
            }
            long[] adGroupTimesMs = timeBar.adGroupTimesMs;
            boolean[] playedAdGroups = timeBar.playedAdGroups;
            Assertions.checkArgument(
                adGroupCount == 0 || adGroupTimesMs != null && playedAdGroups != null);
            timeBar.adGroupCount = adGroupCount;
            ((DefaultTimeBar) timeBar).adGroupTimesMs = adGroupTimesMs;
            ((DefaultTimeBar) timeBar).playedAdGroups = playedAdGroups;
            timeBar.update();

            timeBar.position = positionMs;
            timeBar.setContentDescription(timeBar.getProgressText());
            timeBar.update();
            timeBar.bufferedPosition = bufferedPositionMs;
            timeBar.update();
            timeBar.duration = durationMs;
            // An active scrub is ended when the duration is unknown.
            if (timeBar.scrubbing && durationMs == C.TIME_UNSET) {
              timeBar.stopScrubbing(true);
            }
            timeBar.update();

            if (player.isPlayingAd()) {
              // Hide controls when ad shown, but don't allow the user to
              // unhide it and interfere with seeking.
              hideControls(true);
            }
          }
          // Buttons are resynced from the player each time the position moves, so they follow
          // volume and play-state changes made elsewhere.
          updateVolumeButton(isVolumeEnabled());
          updatePlayButton(EmbedVideoView.this.videoView.isPlaying());
        }
        // The timestamp shows only while muted; with volume on, the meter is hidden. This runs
        // even when controls are off.
        if (isVolumeEnabled()) {
          progressMeter.hide();
        } else {
          updateTimestamp();
        }
      }
      this.currentPosition = currentPosition;
    }

    @Override
    public void onRenderedFirstFrame(VideoView videoView) {
      // A black background is set unless the video will be cropped; an unknown aspect ratio or a
      // zero height counts as not cropped. Example: a 1000×500 view gives a view ratio of 2.0,
      // which VideoView compares with the video's ratio under its display mode.
      boolean videoWillBeCropped;
      if (videoView.videoAspectRatio != 0 && videoView.getMeasuredHeight() != 0) {
        float viewAspectRatio =
            (float) videoView.getMeasuredWidth() / videoView.getMeasuredHeight();
        videoWillBeCropped = VideoView.videoWillBeCropped(videoView.videoAspectRatio,
            viewAspectRatio, videoView.displayMode);
      } else {
        videoWillBeCropped = false;
      }
      if (!videoWillBeCropped) {
        setBackgroundColor(Color.BLACK);
      }
      // From here on the loading spinner is suppressed and the timestamp may be shown for this
      // video.
      hasRenderedFirstFrame = true;
    }

    @Override
    public void onVideoReleased(VideoView videoView) {
      // Reset so the next video can show its loading spinner again and shows no timestamp before
      // its first frame.
      hasRenderedFirstFrame = false;
      EventSender.sendEvent(new EmbedVideoTreeEvent(1, videoView), videoView);
    }

    @Override
    public void onLoadingChanged(VideoView videoView, final boolean isLoading) {
      // Deferred via post; the flags are read when the runnable runs, not when the callback
      // arrived.
      EmbedVideoView.this.post(new Runnable() {
        @Override
        public void run() {
          if (showProgressMeter && isLoading && !hasRenderedFirstFrame && currentVideoSource !=
              null) {
            progressMeter.showLoadingSpinner();
          }
        }
      });
    }

    @Override
    public void onPlaybackStateChanged(VideoView videoView, final boolean playWhenReady,
        final int playbackState, long position) {
        // Also deferred; the meter is hidden when there is no video view, no source, or the meter
        // is disabled.
        EmbedVideoView.this.post(new Runnable() {
          @Override
          public void run() {
            if (EmbedVideoView.this.videoView == null || currentVideoSource == null
                || !showProgressMeter) {
              progressMeter.hide();
              return;
            }
            switch (playbackState) {
              // READY while muted clears the spinner, then either starts the bars and timestamp
              // when playback is requested, or stops the bars; with volume on, the meter is
              // hidden.
              case ExoPlayer.STATE_READY:
                if (!isVolumeEnabled()) {
                  progressMeter.loadingSpinner.setVisibility(GONE);
                  if (playWhenReady) {
                    progressMeter.dancingBarsWidget.setVisibility(VISIBLE);
                    progressMeter.dancingBarsWidget.startAnimation();
                    progressMeter.setVisibility(VISIBLE);
                  } else {
                    progressMeter.stopDancing();
                  }
                  if (playWhenReady) {
                    updateTimestamp();
                  }
                } else {
                  progressMeter.hide();
                }
                break;
              case ExoPlayer.STATE_IDLE:
                progressMeter.hide();
                break;
              case ExoPlayer.STATE_BUFFERING:
                if (playWhenReady) {
                  progressMeter.showLoadingSpinner();
                }
                break;
              case ExoPlayer.STATE_ENDED:
                // At the end the controls are shown with no auto-hide scheduled, so they stay up.
                if (showPlaybackControls) {
                  showControls(false);
                }
                progressMeter.hide();
                break;
              default:
                // Unknown playbackState - do nothing
                break;
            }
          }
        });
    }

    @Override
    public boolean requiresProgressUpdates() {
      return true;
    }
  };
}
