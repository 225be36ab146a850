/*
 * Hosts the audio player layout and sends user actions from it to the audio player service as
 * intents. The play/pause button sends PAUSE or PLAY depending on `isPlaying`, and the close
 * button sends CANCEL. Releasing the seek bar sends SEEK with the new position. The bar never
 * changes its own playback state. `updatePlaybackState`, the public text views, `seekBar`,
 * `durationMs` and the `current*` fields are written from outside with what the service reports.
 * `isTrackingTouch` tells those writers to leave the seek position alone while the user drags.
 * `animationScope` owns the thumb fade and the show/hide animation, `postScope` owns callbacks
 * that deliver results to the bar, and both are stopped on detach.
 */
package com.google.apps.dots.android.modules.media.audio;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Context;
import android.graphics.PorterDuff;
import android.text.format.DateUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewPropertyAnimator;
import android.view.accessibility.AccessibilityEvent;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.google.android.apps.magazines.R;
import com.google.apps.dots.android.modules.animation.AnimationUtil;
import com.google.apps.dots.android.modules.async.AsyncScope;
import com.google.apps.dots.android.modules.async.scope.NSAsyncScope;
import com.google.apps.dots.android.modules.media.audio.service.AudioServiceIntentBuilder;
import com.google.apps.dots.android.modules.util.A11yUtil;
import com.google.apps.dots.android.modules.widgets.SafeOnClickListener;
import com.google.apps.dots.android.modules.widgets.attachment.CacheableAttachmentView;
import com.google.apps.dots.android.modules.widgets.bound.NSImageView;

import com.google.apps.dots.android.modules.widgets.SafeOnClickListener$OnClickSafelyListener;
/** Bar with the playback controls for the current audio track. */
public class AudioControlBar extends FrameLayout {

  public AudioServiceControls audioControls;
  /**
   * Animates the thumb alpha from 255 to 0 over 500 ms. It only runs through `hideThumbRunnable`
   * under `animationScope`, so restarting that scope on a new touch cancels it.
   */
  public final ObjectAnimator fadeOutThumb;
  public final Runnable hideThumbRunnable;
  /**
   * Last icon attachment id applied to the favicon; the receiver compares against it so the same
   * icon is not set again on every update.
   */
  public String currentIconAttachmentId;
  /**
   * Target state of the latest `show` call, not the animation's progress. It lets repeated calls
   * with the same value return without restarting the animation.
   */
  private boolean isShowing;
  public boolean isPlaying;
  /**
   * True between the start and the stop of a seek bar drag; the receiver skips `setProgress` while
   * it is set so reported positions do not pull the thumb away from the user's finger.
   */
  public boolean isTrackingTouch;
  /**
   * Last title put into `titleText`; null titles and unchanged titles are not reapplied.
   */
  public String currentTitle;
  public NSImageView playButton;
  public ProgressBar preparing;
  public TextView titleText;
  public TextView progressText;
  public TextView durationText;
  public CacheableAttachmentView favicon;
  public SeekBar seekBar;
  /**
   * Track duration in milliseconds that is currently used as the seek bar maximum; it stays 0
   * until a positive duration is reported.
   */
  public int durationMs = 0;
  /**
   * Restarting this scope cancels the delayed thumb fade and any running animation started under
   * it.
   */
  public final AsyncScope animationScope = NSAsyncScope.user();

  public AudioControlBar(Context context) {
    this(context, null);
  }

  public AudioControlBar(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public AudioControlBar(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
    FrameLayout view =
        (FrameLayout) LayoutInflater.from(context).inflate(R.layout.audio_player, this, true);

    titleText = (TextView) view.findViewById(R.id.title);
    progressText = (TextView) view.findViewById(R.id.progress_text);
    durationText = (TextView) view.findViewById(R.id.duration_text);
    favicon = (CacheableAttachmentView) view.findViewById(R.id.favicon);
    // Clips the icon to the view's outline.
    favicon.setClipToOutline(true);
    seekBar = (SeekBar) view.findViewById(R.id.seekBar);
    preparing = (ProgressBar) view.findViewById(R.id.preparing);

    // Smoothly fade out the seekBar thumb drawable when the seekBar has been inactive a while
    fadeOutThumb = ObjectAnimator.ofInt(seekBar.getThumb(), "alpha", 255, 0);
    fadeOutThumb.setDuration(500);
    hideThumbRunnable =
        new Runnable() {
          @Override
          public void run() {
            // Started with a token from `animationScope`, so `onStartTrackingTouch` can cancel a
            // fade that is already pending or running by restarting the scope.
            AnimationUtil.startAnimation(animationScope.token(), fadeOutThumb);
          }
        };
    playButton = (NSImageView) view.findViewById(R.id.play_pause_button);
    playButton.setOnClickListener(
        SafeOnClickListener.from(
            new SafeOnClickListener$OnClickSafelyListener() {
              @Override
              public void onClickSafely(View v, Activity activity) {
                // `isPlaying` is only written by `updatePlaybackState`; the click sends an action
                // and leaves the icon and flag unchanged until the service's state comes back.
                if (isPlaying) {
                  AudioServiceControls.startIntentForAction(
                      activity,
                      "com.google.apps.dots.android.modules.media.audio.AudioPlayerService.PAUSE");
                } else {
                  AudioServiceControls.startIntentForAction(
                      activity,
                      "com.google.apps.dots.android.modules.media.audio.AudioPlayerService.PLAY");
                }
              }
            }));

    ImageButton closeButton = (ImageButton) view.findViewById(R.id.cancel_button);
    closeButton.setOnClickListener(
        SafeOnClickListener.from(
            new SafeOnClickListener$OnClickSafelyListener() {
              @Override
              public void onClickSafely(View v, Activity activity) {
                AudioServiceControls.startIntentForAction(
                    activity,
                    "com.google.apps.dots.android.modules.media.audio.AudioPlayerService.CANCEL");
              }
            }));

    seekBar.setOnSeekBarChangeListener(
        new SeekBar.OnSeekBarChangeListener() {
          @Override
          public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            // Progress is in milliseconds because the maximum is set to the duration in
            // milliseconds; e.g. 95000 / 1000 = 95 s, which is formatted as "1:35".
            progressText.setText(DateUtils.formatElapsedTime(progress / 1000));
          }

          @Override
          public void onStartTrackingTouch(SeekBar seekBar) {
            // The flag check makes the announcement happen once per drag, not on each repeated
            // start callback.
            if (!isTrackingTouch && A11yUtil.isTouchExplorationEnabled(AudioControlBar.this.getContext())) {
              A11yUtil.announce(progressText);
            }

              isTrackingTouch = true;
            // Stop any pending animations
            animationScope.restart();
            // Make the thumb visible while tracking touch
            seekBar.getThumb().setAlpha(255);
          }

          @Override
          public void onStopTrackingTouch(SeekBar seekBar) {
            if (isTrackingTouch && A11yUtil.isTouchExplorationEnabled(AudioControlBar.this.getContext())) {
              A11yUtil.announce(progressText);
            }

            isTrackingTouch = false;
            AudioServiceIntentBuilder builder =
                new AudioServiceIntentBuilder(
                    getContext(),
                    "com.google.apps.dots.android.modules.media.audio.AudioPlayerService.SEEK");
            // The position is in the same milliseconds unit as the seek bar maximum.
            builder.progress = seekBar.getProgress();
            builder.start();
            // Fade out the seekbar thumb when the seekbar is not touched for a second
            animationScope.token().postDelayed(hideThumbRunnable, 1000);
          }
        });
    // The thumb stays hidden until the user first touches the seek bar.
    seekBar.getThumb().setAlpha(0);
    // Frequent progress changes would otherwise produce spoken events; position is announced
    // explicitly at the start and end of a drag instead.
    seekBar.setAccessibilityDelegate(BLOCKING_A11Y_DELEGATE);

    // Set initial showing state to match visibility.
    isShowing = getVisibility() == VISIBLE;
  }

  @Override
  public boolean onInterceptTouchEvent(MotionEvent event) {
    // Never steals touches, so the buttons and the seek bar receive every event.
    return false;
  }

  @Override
  protected void onDetachedFromWindow() {
    // Stopping both scopes cancels pending fades and show/hide animations, and drops title or icon
    // results that arrive after the view is gone.
    animationScope.stop();
    postScope.stop();
    super.onDetachedFromWindow();
  }

  /*
   * Enables or disables the play/pause control and the seek bar.
   */
  @Override
  public void setEnabled(boolean enabled) {
    // While playback is not possible, the preparing spinner takes the play button's place.
    // INVISIBLE keeps the layout space, so the bar does not resize.
    playButton.setVisibility(enabled ? VISIBLE : INVISIBLE);
    preparing.setVisibility(enabled ? INVISIBLE : VISIBLE);
    seekBar.setEnabled(enabled);
    super.setEnabled(enabled);
  }

  /** Explicitly shows or hides this view. */
  public void show(boolean show, @Nullable final Runnable optOnAnimationCompleted) {
    // Without this return, a repeated call would reset alpha and translation and restart the
    // animation from its starting point.
    if (show == isShowing) {
      return;
    }
    isShowing = show;

    if (show) {
      setVisibility(View.VISIBLE);
    }
    // Example with a height of 120 px: showing slides from 120 to 0 while fading from 0 to 1, and
    // hiding does the reverse. Before layout the height is 0, so only the fade is visible.
    float startTranslation = show ? getHeight() : 0;
    float endTranslation = show ? 0 : getHeight();
    float startAlpha = show ? 0 : 1;
    float endAlpha = show ? 1 : 0;

    // Start values are forced so the animation always starts from fully hidden or fully shown,
    // even if a previous animation stopped midway.
    setAlpha(startAlpha);
    setTranslationY(startTranslation);

    ViewPropertyAnimator propertyAnimator = animate();
    // Cancels any animation still running on this view before the new targets are set.
    propertyAnimator.cancel();

    propertyAnimator.setDuration(200).translationY(endTranslation).alpha(endAlpha);

    propertyAnimator = propertyAnimator.withLayer();

    AnimationUtil.startAnimation(
        animationScope.token(),
        propertyAnimator,
        new AnimatorListenerAdapter() {
          @Override
          public void onAnimationEnd(Animator animator) {
            // Hiding ends as INVISIBLE, not GONE, so the bar keeps its layout space. The caller's
            // callback runs only after the animation ends.
            if (!show) {
              setVisibility(View.INVISIBLE);
            }
            if (optOnAnimationCompleted != null) {
              optOnAnimationCompleted.run();
            }
          }
        });
  }

  /**
   * Called with what the service reports. `canPlay` switches between the play button and the
   * spinner, and `isPlaying` picks the icon, the description and the action the button sends next.
   */
  public void updatePlaybackState(boolean canPlay, boolean isPlaying) {
    setEnabled(canPlay);
    this.isPlaying = isPlaying;
    playButton.setImageResource(
        isPlaying ? R.drawable.quantum_gm_ic_pause_vd_theme_24
            : R.drawable.quantum_gm_ic_play_arrow_vd_theme_24);
    // Tints the icon that was just set with the `audio_button` color.
    playButton
        .getDrawable()
        .setColorFilter(
            ContextCompat.getColor(getContext(), R.color.audio_button), PorterDuff.Mode.MULTIPLY);
    playButton.setContentDescription(
        getContext().getString(isPlaying ? R.string.media_pause : R.string.media_play));
  }

  /**
   * The receiver attaches its title and icon callbacks to this scope's token, so stopping the
   * scope on detach drops them.
   */
  public final AsyncScope postScope = NSAsyncScope.user();

  /**
   * Drops window-content-changed and view-selected events from the seek bar. Every other event
   * type still gets the default initialization.
   */
  private static final View.AccessibilityDelegate BLOCKING_A11Y_DELEGATE =
      new View.AccessibilityDelegate() {
        @Override
        public void onInitializeAccessibilityEvent(View host, AccessibilityEvent event) {
          if (event.getEventType() != AccessibilityEvent.TYPE_WINDOW_CONTENT_CHANGED
              && event.getEventType() != AccessibilityEvent.TYPE_VIEW_SELECTED) {
            super.onInitializeAccessibilityEvent(host, event);
          }
        }
      };
}
